// Stands in for androidx.activity.OnBackPressedDispatcher (AndroidX activity): the newest enabled
// callback takes the back press; with none, the activity's own back handling runs.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final Runnable mFallback;
    private final List<OnBackPressedCallback> mCallbacks = new ArrayList<>();

    OnBackPressedDispatcher(Runnable fallback) {
        mFallback = fallback;
    }

    /** The callback takes part while the owner is started and goes away when it is destroyed. */
    public void addCallback(LifecycleOwner owner, final OnBackPressedCallback callback) {
        final Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                add(callback);
            } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                mCallbacks.remove(callback);
            }
        });
    }

    private void add(OnBackPressedCallback callback) {
        mCallbacks.remove(callback);
        mCallbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = mCallbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = mCallbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        mFallback.run();
    }
}
