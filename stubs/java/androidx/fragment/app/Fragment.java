// Stands in for androidx.fragment.app.Fragment (AndroidX fragment): a piece of a screen whose
// lifecycle its FragmentManager drives with the host activity (attach, create, view into its
// container, start, resume and back down), with arguments, a child manager, visibility hints and
// result routing through the host.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Unlike the AndroidX Fragment, this stub is not a LifecycleOwner itself; only its view has a
 * lifecycle, through getViewLifecycleOwner.
 */
public class Fragment {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    Bundle mArguments;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mRemoving;
    boolean mDetached;
    boolean mHidden;
    boolean mUserVisibleHint = true;
    ViewGroup mContainer;
    View mView;
    LayoutInflater mLayoutInflater;
    private LifecycleRegistry mViewLifecycle;
    private final LifecycleOwner mViewLifecycleOwner = () -> mViewLifecycle;

    public Fragment() {
    }

    // ---- host and managers ----

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final FragmentManager getChildFragmentManager() {
        // Made here even before the fragment is attached; AndroidX throws IllegalStateException
        // when there is no host yet.
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(null, this);
        }
        return mChildFragmentManager;
    }

    public void setArguments(Bundle args) {
        // Accepted at any time here; AndroidX throws once the fragment is added and its state has
        // been saved.
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mContainerId;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public View getView() {
        return mView;
    }

    // ---- visibility hints ----

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only stored in this stub; AndroidX also uses a false hint to hold back starting a
        // fragment that is not yet started.
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    // ---- lifecycle callbacks ----

    public void onCreate(Bundle savedInstanceState) {
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(mHost);
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = onGetLayoutInflater(null);
        }
        return mLayoutInflater;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    // ---- activities and results ----

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    /**
     * The answer reaches this fragment's onRequestPermissionsResult.
     */
    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The launcher starts through the activity this fragment is attached to when it is launched. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                // Each launch registers anew with the activity here; AndroidX registers once, when
                // this method is called, and throws if that happens after the fragment is created.
                requireActivity().registerForActivityResult(contract, callback).launch(input);
            }
        };
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycle == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return mViewLifecycleOwner;
    }

    // ---- steps, called by the FragmentManager ----

    void performAttach(FragmentActivity host, FragmentManager manager, Fragment parent) {
        // No onAttach or onDetach in this stub; AndroidX calls onAttach(Context) at this step and
        // onDetach when detaching.
        mHost = host;
        mFragmentManager = manager;
        mParentFragment = parent;
        mState = ATTACHED;
    }

    void performCreate() {
        mState = CREATED;
        // Always gets null from this stub; AndroidX passes the saved Bundle when the fragment is
        // recreated.
        onCreate(null);
        getChildFragmentManager().dispatchCreate();
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mViewLifecycle = new LifecycleRegistry(mViewLifecycleOwner);
        View view = onCreateView(getLayoutInflater(), container, null);
        mView = view;
        mState = VIEW_CREATED;
        if (view != null) {
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
            if (mHidden) {
                view.setVisibility(View.GONE);
            }
            onViewCreated(view, null);
            mViewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        } else {
            mViewLifecycle = null;
        }
        onActivityCreated(null);
        getChildFragmentManager().dispatchActivityCreated();
    }

    void performStart() {
        mState = STARTED;
        onStart();
        if (mViewLifecycle != null) {
            mViewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        getChildFragmentManager().dispatchStart();
    }

    void performResume() {
        mState = RESUMED;
        onResume();
        if (mViewLifecycle != null) {
            mViewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        getChildFragmentManager().dispatchResume();
    }

    void performPause() {
        getChildFragmentManager().dispatchPause();
        if (mViewLifecycle != null) {
            mViewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mState = STARTED;
        onPause();
    }

    void performStop() {
        getChildFragmentManager().dispatchStop();
        if (mViewLifecycle != null) {
            mViewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mState = VIEW_CREATED;
        onStop();
    }

    void performDestroyView() {
        getChildFragmentManager().dispatchDestroyView();
        if (mViewLifecycle != null) {
            mViewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        mState = CREATED;
        onDestroyView();
        if (mView != null && mView.getParent() == mContainer && mContainer != null) {
            mContainer.removeView(mView);
        }
        mView = null;
        mContainer = null;
        mViewLifecycle = null;
    }

    void performDestroy() {
        getChildFragmentManager().dispatchDestroy();
        mState = ATTACHED;
        onDestroy();
    }

    void performDetach() {
        mState = INITIALIZING;
        mHost = null;
        mParentFragment = null;
        mLayoutInflater = null;
        // A fragment added again starts with a new child manager.
        mChildFragmentManager = null;
    }
}
