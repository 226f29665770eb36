/*
 * A base view model that keeps one CompositeDisposable for subclasses' subscriptions and two
 * consumable streams, one for loading flags and one for TopsError values. Views obtain the streams
 * through the bind methods, typed as ConsumableLiveData, while subclasses post into them through
 * the protected mutable accessors. Every loading or error update goes through postValue, and
 * onCleared clears the disposables before the base cleanup.
 */
package tech.valteno.tops.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import tech.valteno.tops.base.event.ConsumableLiveData
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsError

abstract class BaseViewModel : ViewModel() {

    /**
     * Built lazily on first use. Clearing it in onCleared disposes every subscription added to it,
     * while the container itself stays usable.
     */
    protected val disposables by lazy {
        CompositeDisposable()
    }

    private val loadingLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    private val errorLiveData by lazy { MutableConsumableLiveData<TopsError>() }
    /**
     * These protected getters return the private lazy instances, so subclasses and the bind
     * methods share the same stream objects.
     */
    protected val loadingConsumableLiveData: MutableConsumableLiveData<Boolean> get() = loadingLiveData
    protected val errorConsumableLiveData: MutableConsumableLiveData<TopsError> get() = errorLiveData

    fun bindErrorConsumableLiveData(): ConsumableLiveData<TopsError> = errorConsumableLiveData
    fun bindLoadingConsumableLiveData(): ConsumableLiveData<Boolean> = loadingConsumableLiveData

    fun hideLoading() {
        loadingConsumableLiveData.postValue(false)
    }

    fun showLoading() {
        loadingConsumableLiveData.postValue(true)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * formats defaults to an empty list and is passed with the resource id into
     * TopsError.Resource.
     */
    protected fun showError(@StringRes error: Int, formats: List<String> = emptyList()) {
        errorConsumableLiveData.postValue(TopsError.Resource(error, formats))
    }

    protected fun showErrorWithTitleRes(
        @StringRes title: Int,
        @StringRes error: Int
    ) {
        errorConsumableLiveData.postValue(
            TopsError.MessageWithTitleRes(title, error)
        )
    }

    protected fun showError(error: String) {
        errorConsumableLiveData.postValue(
            TopsError.Message(error)
        )
    }

}
