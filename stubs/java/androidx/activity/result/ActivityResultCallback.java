// Stands in for androidx.activity.result.ActivityResultCallback (AndroidX activity).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
