// Stands in for androidx.lifecycle.MutableLiveData (AndroidX lifecycle-livedata-core, an AAR): a
// LiveData whose value anyone may set.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
