package tech.valteno.tops.base.event

import androidx.annotation.MainThread

/**
 * ConsumableLiveData whose value can be set from outside.
 */
class MutableConsumableLiveData<T> : ConsumableLiveData<T>() {

    /**
     * Makes the protected setters public. The parent still clears the consumed flag.
     */
    public override fun postValue(value: T?) {
        super.postValue(value)
    }

    @MainThread
    public override fun setValue(t: T?) {
        super.setValue(t)
    }
}
