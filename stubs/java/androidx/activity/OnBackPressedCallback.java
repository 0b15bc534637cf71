// Stands in for androidx.activity.OnBackPressedCallback (AndroidX activity).
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Fixed at construction here; AndroidX lets setEnabled change it and remove() unregister the
     * callback.
     */
    private final boolean mEnabled;

    public OnBackPressedCallback(boolean enabled) {
        mEnabled = enabled;
    }

    public final boolean isEnabled() {
        return mEnabled;
    }

    public abstract void handleOnBackPressed();
}
