/*
 * Base view model that gives subclasses a shared disposable container, one-shot loading and error
 * streams for the UI, and conversion of failures into user-facing messages. Loading and error
 * values go through postValue, so they can be set from any thread. showError(Throwable) takes a
 * non-HTTP throwable's own message, or the error field parsed from an HttpException's body, and
 * falls back to a string resource when that text is blank. Subscriptions added to disposables are
 * cleared in onCleared.
 */
package tech.valteno.tops.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import tech.valteno.tops.R
import tech.valteno.tops.base.event.ConsumableLiveData
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.APIError
import tech.valteno.tops.base.model.TopsError

abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    private val app: Application = application
    /**
     * Each holder is built lazily, on first access by a subclass or a bind function.
     */
    protected val disposables by lazy { createDisposables() }
    private val moshiLazy by lazy { createMoshi() }
    protected val loadingConsumableLiveData by lazy { createLoadingLiveData() }
    protected val errorConsumableLiveData by lazy { createErrorLiveData() }

    private fun getMoshi(): Moshi {
        return moshiLazy
    }

    fun bindLoadingConsumableLiveData(): ConsumableLiveData<Boolean> {
        return loadingConsumableLiveData
    }

    fun bindErrorConsumableLiveData(): ConsumableLiveData<TopsError> {
        return errorConsumableLiveData
    }

    fun showLoading() {
        loadingConsumableLiveData.postValue(true)
    }

    fun hideLoading() {
        loadingConsumableLiveData.postValue(false)
    }

    override fun onCleared() {
        // clear disposes the current subscriptions but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

    private fun createDisposables(): CompositeDisposable {
        return CompositeDisposable()
    }

    private fun createLoadingLiveData(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    private fun createErrorLiveData(): MutableConsumableLiveData<TopsError> {
        return MutableConsumableLiveData()
    }

    private fun createMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    protected fun showError(error: String) {
        errorConsumableLiveData.postValue(TopsError.Message(error))
    }

    /**
     * Example: an HttpException whose body parses to an APIError with error "Out of stock" shows
     * that text, while an IOException with a null or blank message shows the text of
     * defaultMessage.
     */
    protected fun showError(throwable: Throwable, @StringRes defaultMessage: Int = R.string.error_general) {
        val defaultMessageText = app.applicationContext.resources.getString(defaultMessage)
        if (throwable !is HttpException) {
            // The !! is reached only after the message was checked non-blank.
            showError(if (throwable.message.isNullOrBlank()) defaultMessageText else throwable.message!!)
            return
        }
        val error = toApiError(throwable)
        showError(if (error.error.isNotBlank()) error.error else defaultMessageText)
    }

    protected fun showErrorWithTitleRes(@StringRes title: Int, @StringRes error: Int) {
        errorConsumableLiveData.postValue(TopsError.MessageWithTitleRes(title, error))
    }

    /**
     * showError(Throwable) calls this only with an HttpException. For other throwables, a
     * SocketTimeoutException or other IOException keeps its message, and anything else gives an
     * empty APIError.
     */
    private fun toApiError(throwable: Throwable): APIError {
        if (throwable !is HttpException) {
            return if (throwable is SocketTimeoutException) {
                APIError(error = throwable.message ?: "")
            } else if (throwable !is IOException) {
                APIError()
            } else {
                APIError(error = throwable.message ?: "")
            }
        }
        return try {
            val build = getMoshi().adapter(APIError::class.java)
            // A missing response or error body is parsed as an empty string. A JSON null makes
            // fromJson return null, which falls back to the default APIError.
            build.fromJson(throwable.response()?.errorBody()?.string() ?: "") ?: APIError()
        } catch (e: IOException) {
            APIError()
        }
    }

    /**
     * The resource id and format arguments are posted as they are, for the observer to resolve.
     */
    protected fun showError(@StringRes error: Int, formats: List<String> = emptyList()) {
        errorConsumableLiveData.postValue(TopsError.Resource(error, formats))
    }
}
