/*
 * Base screen for the SDK. It injects dependencies and applies the saved language before the
 * context is attached, and it keeps only the night-mode flag from any override configuration.
 * After creation it listens to the loading and error events of every view model in viewModelList,
 * showing a shared progress dialog or an error alert. On destroy it clears subscriptions and
 * dismisses the progress dialog if one was ever created.
 */
package tech.valteno.t1p_sdk.base

import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.applyLanguage
import tech.valteno.t1p_sdk.base.interfaces.ConsumableEvent
import timber.log.Timber

@Instrumented
abstract class BaseActivity : AppCompatActivity(), ConsumableEvent{

    /**
     * Filled in by attachBaseContext, so it is ready before onCreate runs.
     */
    @Inject
    lateinit var schedulerFacade: T1PSchedulersFacade

    /**
     * Held as a Lazy so onDestroy can ask isInitialized() instead of building an object just to
     * tear it down.
     */
    private val subscriptionLazy = lazy { CompositeDisposable() }
    private val progressDialogLazy: Lazy<ProgressDialog> = lazy {
        ProgressDialog(this@BaseActivity)
    }


    protected val subscription: CompositeDisposable by subscriptionLazy

    companion object {

        private val TAG = BaseActivity::class.java.simpleName
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * If the window token is no longer valid, show() throws BadTokenException. It is logged and
     * setup still continues. After showing, the default content is replaced by the custom layout
     * on a transparent background.
     */
    private fun showProgressDialog() {
        try {
            progressDialog.show()
        } catch (ex: WindowManager.BadTokenException) {
            Timber.e(ex)
        }
        progressDialog.setCancelable(false)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setContentView(R.layout.view_t1p_progress_dialog);
    }

    private val progressDialog: ProgressDialog by progressDialogLazy

    /**
     * Copies the base context's current configuration, including the locale set in
     * attachBaseContext, then puts back only the requested uiMode. For example, an override asking
     * for night mode ends up as the base configuration with night mode.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(this.baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Injection runs before super so injected fields exist early. A null newBase stays null.
     */
    override fun attachBaseContext(newBase: Context?) {
        T1PSDK.t1PComponent.inject(this)
        super.attachBaseContext(newBase?.applyLanguage(T1PSDK.preferenceProvider.languageCode))
    }

    /**
     * Does nothing when no view has focus.
     */
    fun hideSoftKeyboard() {
        currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onDestroy() {
        // clear() disposes current subscriptions but leaves the composite usable. Reading
        // subscription here creates it if it was never used.
        subscription.clear()
        if (progressDialogLazy.isInitialized()) progressDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Runs after onCreate, so view models set up by subclasses are already in the list. Entries
     * that are neither base type are skipped.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        viewModelList.forEach {
            when (it) {
                is BaseViewModel -> {
                    // true shows the progress dialog and false hides it. Repeated shows reuse the
                    // same dialog instance.
                    it.loadingLiveEvent.observe(this) { isShow ->
                        if (isShow)
                            showProgressDialog()
                        else
                            hideProgressDialog()
                    }
                    // The showErrorDialog overload is chosen by the event's payload type.
                    it.errorLiveEvent.observe(this) { error ->
                        showErrorDialog(error)
                    }
                    it.errorMessageLiveEvent.observe(this) { error ->
                        showErrorDialog(error)
                    }
                }

                is BaseAndroidViewModel -> {
                    it.loadingLiveEvent.observe(this) { isShow ->
                        if (isShow)
                            showProgressDialog()
                        else
                            hideProgressDialog()
                    }
                    it.errorLiveEvent.observe(this) { error ->
                        showErrorDialog(error)
                    }
                    it.errorMessageLiveEvent.observe(this) { error ->
                        showErrorDialog(error)
                    }
                }
            }
        }
    }

    /**
     * The message is a string resource id. OK only dismisses the dialog.
     */
    protected fun showErrorDialog(@StringRes messageRes: Int) {
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Same alert, but with literal message text.
     */
    protected fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

}
