// Stands in for androidx.activity.ComponentActivity (AndroidX activity): an Activity with a
// lifecycle, a back-press dispatcher and result launchers that start the Intent with
// startActivityForResult and hand the result to their callback.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private final OnBackPressedDispatcher mOnBackPressedDispatcher =
            new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
    /**
     * Kept only in memory here; AndroidX saves pending registrations in onSaveInstanceState,
     * whereas in this stub a result arriving after the activity is recreated finds no target and
     * goes to the superclass.
     */
    private final SparseArray<ResultTarget> mResultTargets = new SparseArray<>();
    // Above the 16 bits the app's own request codes use.
    private int mNextRequestCode = 0x10000;

    /** Receives the result of a start made through {@link #startForResult}. */
    protected interface ResultTarget {
        void onResult(int resultCode, Intent data);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    /**
     * Allowed at any lifecycle state in this stub; AndroidX throws when it is called once the
     * activity is already started.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startForResult(contract.createIntent(ComponentActivity.this, input),
                        (resultCode, data) -> callback.onActivityResult(contract.parseResult(resultCode, data)));
            }
        };
    }

    /** Starts the intent with a request code of its own and routes its result to the target. */
    protected void startForResult(Intent intent, ResultTarget target) {
        // Codes count up from 0x10000 in this stub, while AndroidX picks random unused codes from
        // that value upward.
        int requestCode = mNextRequestCode++;
        mResultTargets.put(requestCode, target);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultTarget target = mResultTargets.get(requestCode);
        if (target != null) {
            mResultTargets.remove(requestCode);
            target.onResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
