// Stands in for androidx.lifecycle.Observer (AndroidX lifecycle-livedata-core, an AAR): what a
// LiveData hands its values to.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
