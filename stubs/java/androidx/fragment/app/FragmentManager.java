// Stands in for androidx.fragment.app.FragmentManager (AndroidX fragment): keeps the fragments of
// an activity (or of a parent fragment), runs committed transactions on the main thread and
// moves every fragment to the state of its host.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    private final FragmentActivity mActivity;
    private final Fragment mParent;
    private final ArrayList<Fragment> mAdded = new ArrayList<>();
    // Added and detached fragments: findFragmentByTag finds both.
    private final ArrayList<Fragment> mActive = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurState = Fragment.INITIALIZING;
    private boolean mExecuting;
    private boolean mScheduled;
    private boolean mDestroyed;

    private final Runnable mExecCommit = () -> {
        mScheduled = false;
        execPendingActions();
    };

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    private FragmentActivity host() {
        return mActivity != null ? mActivity : mParent.mHost;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            if (tag.equals(mActive.get(i).mTag)) {
                return mActive.get(i);
            }
        }
        return null;
    }

    // ---- transactions ----

    void enqueue(FragmentTransaction transaction, boolean allowStateLoss) {
        // Unlike AndroidX, no check is made here for a host whose state has been saved: a commit()
        // made after onSaveInstanceState is queued and runs later, where AndroidX throws
        // IllegalStateException.
        if (mDestroyed) {
            if (allowStateLoss) {
                return;
            }
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        mPending.add(transaction);
        if (!mScheduled) {
            mScheduled = true;
            mHandler.post(mExecCommit);
        }
    }

    void execNow(FragmentTransaction transaction) {
        // There is no check here for a manager that is already executing: the transaction runs at
        // once, nested inside it. AndroidX throws IllegalStateException ("FragmentManager is
        // already executing transactions") for a commitNow made then.
        if (mDestroyed) {
            return;
        }
        transaction.executeOps();
    }

    private void execPendingActions() {
        if (mExecuting) {
            return;
        }
        mExecuting = true;
        try {
            while (!mPending.isEmpty() && !mDestroyed) {
                mPending.remove(0).executeOps();
            }
        } finally {
            mExecuting = false;
        }
    }

    void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is attached to a different FragmentManager");
        }
        f.mFragmentManager = this;
        mAdded.add(f);
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        f.mAdded = true;
        f.mRemoving = false;
        f.mDetached = false;
        moveToState(f);
    }

    void removeFragment(Fragment f) {
        if (f.mFragmentManager != this) {
            return;
        }
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
        moveToState(f);
        mActive.remove(f);
        f.mFragmentManager = null;
        f.mRemoving = false;
    }

    void replaceFragments(int containerId, Fragment f) {
        for (Fragment old : new ArrayList<>(mAdded)) {
            if (old != f && old.mContainerId == containerId) {
                removeFragment(old);
            }
        }
        if (!mAdded.contains(f)) {
            addFragment(f);
        }
    }

    void hideFragment(Fragment f) {
        if (f.mHidden) {
            return;
        }
        // Only the flag and the view's visibility change here. AndroidX also calls the fragment's
        // onHiddenChanged(true) (and onHiddenChanged(false) when showing), which this stub never
        // calls.
        f.mHidden = true;
        if (f.mView != null) {
            f.mView.setVisibility(View.GONE);
        }
    }

    void showFragment(Fragment f) {
        if (!f.mHidden) {
            return;
        }
        f.mHidden = false;
        if (f.mView != null) {
            f.mView.setVisibility(View.VISIBLE);
        }
    }

    void detachFragment(Fragment f) {
        if (f.mDetached || f.mFragmentManager != this) {
            return;
        }
        f.mDetached = true;
        mAdded.remove(f);
        f.mAdded = false;
        moveToState(f);
    }

    void attachFragment(Fragment f) {
        if (!f.mDetached) {
            return;
        }
        f.mDetached = false;
        if (!mAdded.contains(f)) {
            mAdded.add(f);
            f.mAdded = true;
        }
        moveToState(f);
    }

    // ---- states ----

    void dispatchCreate() {
        moveToState(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        moveToState(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        moveToState(Fragment.STARTED);
    }

    void dispatchResume() {
        moveToState(Fragment.RESUMED);
    }

    void dispatchPause() {
        moveToState(Fragment.STARTED);
    }

    void dispatchStop() {
        moveToState(Fragment.VIEW_CREATED);
    }

    void dispatchDestroyView() {
        moveToState(Fragment.CREATED);
    }

    void dispatchDestroy() {
        mDestroyed = true;
        mPending.clear();
        moveToState(Fragment.INITIALIZING);
        for (Fragment f : mActive) {
            f.mFragmentManager = null;
            f.mAdded = false;
        }
        mAdded.clear();
        mActive.clear();
    }

    private void moveToState(int newState) {
        if (newState > mCurState) {
            // Transactions committed before the host moved up run first, as on a device.
            execPendingActions();
        }
        mCurState = newState;
        for (Fragment f : new ArrayList<>(mActive)) {
            if (mActive.contains(f)) {
                moveToState(f);
            }
        }
    }

    private void moveToState(Fragment f) {
        int target = mCurState;
        if (f.mDetached) {
            target = Math.min(target, Fragment.CREATED);
        } else if (!f.mAdded) {
            target = Fragment.INITIALIZING;
        }
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(host(), this, mParent);
                    break;
                case Fragment.ATTACHED:
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    break;
                default:
                    f.performDetach();
                    break;
            }
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) {
            return null;
        }
        View root = mParent != null ? mParent.getView() : null;
        View container = mParent != null
                ? (root == null ? null : root.findViewById(f.mContainerId))
                : mActivity.findViewById(f.mContainerId);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) container;
    }
}
