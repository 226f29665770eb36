package tech.valteno.tops.base.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class ConsumableLiveData<T> : LiveData<T>() {

    /**
     * One flag is shared by every observer. The first observer to receive a value consumes it, and
     * the others get nothing until the next set or post.
     */
    private val consumed = AtomicBoolean(false)

    /**
     * Observe liveData ensuring value will be delivered only once
     */
    @MainThread
    fun observeAndConsume(owner: LifecycleOwner, observer: Observer<T>) {
        super.observe(owner) { value ->
            if (consumed.compareAndSet(false, true)) {
                observer.onChanged(value)
            }
        }
    }

    /**
     * Observe liveData ensuring value will be delivered only once
     */
    @MainThread
    fun observeAndConsume(owner: LifecycleOwner, onChanged: (T) -> Unit) {
        super.observe(owner) { value ->
            if (consumed.compareAndSet(false, true)) {
                onChanged(value)
            }
        }
    }

    /**
     * Observe liveData ensuring a non-null value will be delivered only once
     */
    @MainThread
    fun observeAndConsumeNonNull(owner: LifecycleOwner, onChanged: (T) -> Unit) {
        super.observe(owner) { value ->
            if (value != null && consumed.compareAndSet(false, true)) {
                onChanged(value)
            }
        }
    }

    override fun postValue(value: T?) {
        // The flag is cleared here, before the value is delivered, so a new value can be consumed
        // again even if the previous one was.
        consumed.set(false)
        super.postValue(value)
    }

    @MainThread
    override fun setValue(t: T?) {
        consumed.set(false)
        super.setValue(t)
    }
}
