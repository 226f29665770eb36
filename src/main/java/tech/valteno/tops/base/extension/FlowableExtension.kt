package tech.valteno.tops.base.extension

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 *  Pick which delayed function to execute based on User Type:
 *  throttleFirst for a guest, debounce otherwise
 */
fun <T: Any> Observable<T>.pickDelayedTypeBaseOnUserType(
    isGuest : Boolean,
    duration : Long
) : Observable<T> {
    // A guest gets the first emission of each window, and later ones inside it are dropped.
    // Otherwise only the last value is emitted, after a quiet period of duration ms.
    return if (isGuest){
        this.throttleFirst(duration, TimeUnit.MILLISECONDS)
    } else {
        this.debounce(duration, TimeUnit.MILLISECONDS)
    }
}

// Re-emit the current value so that observers update the view again
// `postRefresh` posts it and skips a null value, `refresh` sets it directly
fun <T> MutableLiveData<T>.postRefresh() {
    if (value == null) return
    // The value is read now and delivered later on the main thread.
    this.postValue(value)
}
fun <T> MutableLiveData<T>.refresh() {
    // setValue must run on the main thread; LiveData throws otherwise.
    value = value
}
