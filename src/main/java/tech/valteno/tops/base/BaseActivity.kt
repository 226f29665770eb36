/*
 * Provides a shared base activity that sets the locale, injects dependencies and turns view-model
 * loading and error events into a progress dialog and error dialogs. In onPostCreate each base
 * view model in viewModelList gets a loading observer and an error observer. The loading observer
 * shows or hides a single reusable progress dialog, and the error observer routes each TopsError
 * to a showErrorDialog overload. Most dialog helpers first try the global multi-purpose dialog
 * destination on the navHostFragment controller; when that throws, they fall back to an
 * AlertDialog or TopsErrorDialog through the fragment manager. Rx subscriptions live in one
 * CompositeDisposable that onDestroy clears.
 */
package tech.valteno.tops.base

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.TopsApplication
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.base.extension.wrap
import tech.valteno.tops.base.interfaces.ConsumableEvent
import tech.valteno.tops.base.model.TopsError
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.choice_dialog.MultiPurposeDialogFragment
import tech.valteno.tops.choice_dialog.model.DialogType
import timber.log.Timber

/**
 * Subclasses inherit dependency injection, a per-activity locale, dialog helpers and automatic
 * wiring of loading and error events from their base view models.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector, ConsumableEvent {

    // -----------------------------------------------------------------------------------------------------------------
    // Injections

    @Inject lateinit var analyticsProvider: AnalyticsProvider
    @Inject lateinit var deepLinkProvider: DeepLinkProvider
    /**
     * Returned by androidInjector so that fragments hosted here can be injected.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var remoteConfigProvider: RemoteConfigProvider
    /**
     * Supplies the computation and ui schedulers used by the dismiss subscription in
     * showAlertDialog(messageResId, shouldFinish).
     */
    @Inject lateinit var schedulersFacade: SchedulersFacade

    /**
     * Holds at most one progress dialog; null means none is shown, and showProgressDialog creates
     * one on demand.
     */
    private var progressDialog: ProgressDialog? = null

    // -----------------------------------------------------------------------------------------------------------------
    // Fields

    protected var subscriptions = CompositeDisposable()

    // -----------------------------------------------------------------------------------------------------------------
    // Utils

    private fun handleError(it: TopsError) {
        // Maps each error variant to a dialog. For example, MessageWithTitleRes resolves both
        // resources and calls the three-parameter String overload with error = message and title =
        // title, and key keeps its default.
        when (it) {
            is TopsError.Message -> showErrorDialog(it.errorMessage)
            is TopsError.Resource -> showErrorDialog(it.errorRes, it.formats)
            is TopsError.MessageWithTitleRes -> showErrorDialog(getString(it.errorRes), getString(it.titleRes))
        }
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the reference makes the next showProgressDialog build a new dialog instead of
        // reusing a dismissed one.
        progressDialog = null
    }

    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }

        progressDialog?.apply {
            // show can throw BadTokenException when the activity's window token is no longer
            // valid; it is logged instead of crashing.
            try {
                show()
            } catch (e: WindowManager.BadTokenException) {
                Timber.e(e)
            }

            // Non-cancelable, so back presses cannot hide it; it stays until hideProgressDialog
            // runs, through the loading observer or onDestroy.
            setCancelable(false)
            // A transparent window background lets only the custom progress layout set on the next
            // line show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.view_progress_dialog)
        }
    }

    /**
     * Looks up the dialog by the same "force_update" tag that showForceUpdate uses; the safe cast
     * makes this a no-op when no such fragment exists or it is of another type.
     */
    protected fun hideForceUpdate() {
        (supportFragmentManager.findFragmentByTag("force_update") as? BaseDialogFragment)
            ?.dismiss()
    }

    protected fun showSnackbarError(
        view: View,
        @StringRes messageResId: Int
    ) {
        Snackbar.make(view, messageResId, Snackbar.LENGTH_SHORT).show()
    }

    protected fun showSnackbarError(
        view: View,
        anchorView: View,
        message: String
    ) {
        // Setting anchorView places the snackbar above that view rather than at the bottom of
        // view's parent.
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            .also { it.anchorView = anchorView }
            .show()
    }

    protected fun showForceUpdate(currentVersion: String) {
        // currentVersion is formatted into the forced_update_message string, and the dialog is
        // added under the "force_update" tag that hideForceUpdate relies on.
        MultiPurposeDialogFragment.newInstance(
            DialogType.Alert(
                originKey = "DIALOG_ALERT_FORCE_UPDATE",
                isSticky = false,
                originTitle = getString(R.string.update),
                originDescription = getString(R.string.forced_update_message, currentVersion),
                singleButtonText = getString(R.string.ok)
            )
        ).show(supportFragmentManager, "force_update")
    }

    protected fun showRootedDeviceDialog() {
        val title = getString(R.string.error)
        val message = getString(R.string.error_rooted_device)
        MultiPurposeDialogFragment.newInstance(
            DialogType.Alert(
                originKey = "",
                isSticky = false,
                originTitle = title,
                originDescription = message,
                singleButtonText = getString(R.string.ok)
            )
        ).show(supportFragmentManager, "rooted_device")
    }

    protected fun showAlertDialog(message: String, shouldFinish: Boolean = true) {
        try {
            // Navigation is attempted first; if the controller lookup or navigate throws any
            // Exception, the plain AlertDialog below is shown instead.
            val navController = findNavController(R.id.navHostFragment)
            navController.navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originDescription = message,
                        originKey = "",
                        originTitle = "",
                        singleButtonText = getString(R.string.ok)
                    )
                )
            )
        } catch (e: Exception) {
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // shouldFinish takes effect only in this fallback, where OK ends the activity
                    // with its exit transition.
                    if (shouldFinish) supportFinishAfterTransition()
                }
                .show()
        }
    }

    protected fun showErrorDialog(
        @StringRes messageRes: Int,
        formats: List<String> = emptyList()
    ) {
        try {
            val navController = findNavController(R.id.navHostFragment)
            navController.navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originDescription = getString(messageRes, *formats.toTypedArray()),
                        originKey = "",
                        originTitle = "",
                        singleButtonText = getString(R.string.ok)
                    )
                )
            )
        } catch (e: IllegalStateException) {
            // Only IllegalStateException triggers this fallback; other exceptions from lookup or
            // navigation propagate to the caller.
            TopsErrorDialog.newInstance(getString(messageRes, *formats.toTypedArray()))
                .show(supportFragmentManager, null)
        }
    }

    /**
     * Puts the formatted text in the dialog title with an empty description; the fallback dialog
     * shows that same text as its message.
     */
    protected fun showTitleErrorDialog(
        @StringRes titleRes: Int,
        formats: List<String> = emptyList()
    ) {
        try {
            val navController = findNavController(R.id.navHostFragment)
            navController.navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originDescription = "",
                        originKey = "",
                        singleButtonText = getString(R.string.ok),
                        originTitle = getString(titleRes, *formats.toTypedArray())
                    )
                )
            )
        } catch (e: IllegalStateException) {
            TopsErrorDialog.newInstance(getString(titleRes, *formats.toTypedArray()))
                .show(supportFragmentManager, null)
        }
    }

    /**
     * title and key default to empty and are passed as originTitle and originKey. A call with a
     * single String argument binds to the one-parameter overload below instead, as handleError
     * does for TopsError.Message.
     */
    protected fun showErrorDialog(error: String, title: String = "", key: String = "") {
        try {
            val navController = findNavController(R.id.navHostFragment)
            navController.navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originDescription = error,
                        originKey = key,
                        singleButtonText = getString(R.string.ok),
                        originTitle = title
                    )
                )
            )
        } catch (e: IllegalStateException) {
            // Only the error text reaches the fallback; title and key are dropped.
            TopsErrorDialog.newInstance(error).show(supportFragmentManager, null)
        }
    }

    /**
     * Unlike the three-parameter overload, this one falls back on any Exception, not only
     * IllegalStateException.
     */
    protected fun showErrorDialog(error: String) {
        try {
            val navController = findNavController(R.id.navHostFragment)
            navController.navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originDescription = error,
                        originKey = "",
                        originTitle = "",
                        singleButtonText = getString(R.string.ok)
                    )
                )
            )
        } catch (e: Exception) {
            TopsErrorDialog.newInstance(error).show(supportFragmentManager, null)
        }
    }

    protected fun showRetryDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        successPredicate: (DialogInterface) -> Unit,
        failPredicate: (DialogInterface) -> Unit
    ) {
        // Always a plain AlertDialog with no navigation attempt; setCancelable(false) forces the
        // user to choose retry or cancel so one of the two callbacks runs.
        AlertDialog.Builder(this)
            .setTitle(titleResId)
            .setCancelable(false)
            .setMessage(getString(messageResId))
            .setPositiveButton(R.string.error_retry) { d, _ -> successPredicate(d) }
            .setNegativeButton(android.R.string.cancel) { d, _ -> failPredicate(d) }
            .show()
    }

    protected fun showOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        predicate: (DialogInterface) -> Unit
    ) {
        // Navigation goes to a Choice dialog tagged with DIALOG_OPTION_CHOICE_BASE_ACTIVITY;
        // predicate is invoked only by the fallback AlertDialog's OK button.
        try {
            val navController = findNavController(R.id.navHostFragment)
            navController.navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Choice(
                        positiveButtonText = getString(R.string.ok),
                        negativeButtonText = getString(R.string.cancel),
                        originKey = DIALOG_OPTION_CHOICE_BASE_ACTIVITY,
                        originTitle = getString(titleResId),
                        originDescription = getString(messageResId)
                    )
                )
            )
        } catch (e: Exception) {
            AlertDialog.Builder(this)
                .setTitle(titleResId)
                .setCancelable(false)
                .setMessage(getString(messageResId))
                .setPositiveButton(android.R.string.ok) { d, _ -> predicate(d) }
                .setNegativeButton(android.R.string.cancel) { d, _ -> d.dismiss() }
                .show()
        }
    }

    protected fun showMultipleOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        successPredicate: (DialogInterface) -> Unit,
        failPredicate: (DialogInterface) -> Unit
    ) {
        // Same flow as showOptionDialog but with DIALOG_MULTIPLE_CHOICE_BASE_ACTIVITY as the key;
        // both callbacks are invoked only in the fallback, one per button.
        try {
            val navController = findNavController(R.id.navHostFragment)
            navController.navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Choice(
                        positiveButtonText = getString(R.string.ok),
                        negativeButtonText = getString(R.string.cancel),
                        originKey = DIALOG_MULTIPLE_CHOICE_BASE_ACTIVITY,
                        originTitle = getString(titleResId),
                        originDescription = getString(messageResId)
                    )
                )
            )
        } catch (e: Exception) {
            AlertDialog.Builder(this)
                .setTitle(titleResId)
                .setCancelable(false)
                .setMessage(getString(messageResId))
                .setPositiveButton(android.R.string.ok) { d, _ -> successPredicate(d) }
                .setNegativeButton(android.R.string.cancel) { d, _ -> failPredicate(d) }
                .show()
        }
    }

    protected fun showAlertDialog(
        @StringRes messageResId: Int,
        shouldFinish: Boolean
    ) {
        try {
            val navController = findNavController(R.id.navHostFragment)
            navController.navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originDescription = getString(messageResId),
                        originKey = "",
                        originTitle = "",
                        singleButtonText = getString(R.string.ok)
                    )
                )
            )
        } catch (e: Exception) {
            // In the fallback the dialog's dismiss stream is subscribed before show, so the first
            // dismissal cannot be missed.
            TopsErrorDialog.newInstance(getString(messageResId)).run {
                // The subscription joins subscriptions and so is disposed in onDestroy. It is
                // observed on the ui scheduler because finishing the activity must happen on the
                // main thread.
                subscriptions += bindDismissRelay()
                    .subscribeOn(schedulersFacade.computation)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                        onNext = { if (shouldFinish) supportFinishAfterTransition() }
                    )

                show(supportFragmentManager, null)
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Observers

    private fun createErrorObserver() = Observer<TopsError> {
        handleError(it)
    }

    private fun createLoadingObserver() = Observer<Boolean> {
        // true shows the reusable progress dialog and false hides it, so repeated true values do
        // not stack dialogs.
        if (it) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Same wiring as observeViewModel, kept separate because the two base view model types share
     * no common type here.
     */
    private fun observeAndroidViewModel(viewModelAndroid: BaseAndroidViewModel) {
        viewModelAndroid.apply {
            // Uses this activity as lifecycle owner, so observation follows the activity's
            // lifecycle.
            bindLoadingConsumableLiveData().observeAndConsume(this@BaseActivity, createLoadingObserver())
            bindErrorConsumableLiveData().observeAndConsume(this@BaseActivity, createErrorObserver())
        }
    }

    private fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.apply {
            bindLoadingConsumableLiveData().observeAndConsume(this@BaseActivity, createLoadingObserver())
            bindErrorConsumableLiveData().observeAndConsume(this@BaseActivity, createErrorObserver())
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Hooks

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields, including the fragment
        // injector, are set before fragments are restored and request injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A fresh composite is created on every onCreate, so subscriptions never starts out
        // holding earlier entries.
        subscriptions = CompositeDisposable()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs after the subclass's onCreate has completed; entries that are neither BaseViewModel
        // nor BaseAndroidViewModel are ignored.
        viewModelList.forEach { viewModel ->
            when (viewModel) {
                is BaseViewModel -> observeViewModel(viewModel)
                is BaseAndroidViewModel -> observeAndroidViewModel(viewModel)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        newBase?.run {
            // The application context is cast, not assumed: if it is not a TopsApplication, or
            // newBase is null, the context is attached unchanged.
            val topsApplication = applicationContext as? TopsApplication

            if (topsApplication != null) {
                val preferenceProvider = topsApplication.preferenceProvider
                // The stored languageCode becomes a Locale, and the base context is wrapped with
                // it so this activity's resources resolve in that language.
                val locale = Locale(preferenceProvider.languageCode)
                super.attachBaseContext(newBase.wrap(locale))
            } else {
                super.attachBaseContext(newBase)
            }
        } ?: run {
            super.attachBaseContext(newBase)
        }
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the activity with its exit transition; super is still
        // called and its result is returned.
        if (item.itemId == android.R.id.home) {
            super.supportFinishAfterTransition()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Hide the soft keyboard.
     */
    protected fun hideSoftKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onDestroy() {
        // clear disposes every tracked subscription, including the dismiss observer from
        // showAlertDialog, before the activity goes away.
        subscriptions.clear()
        // Dismissing here keeps a still-visible progress dialog from outliving its window.
        hideProgressDialog()
        super.onDestroy()
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Statics

    companion object {

        private val TAG = BaseActivity::class.java.simpleName
        /**
         * Passed as originKey so the dialog opened by showOptionDialog can be told apart from
         * other dialogs.
         */
        const val DIALOG_OPTION_CHOICE_BASE_ACTIVITY = "DIALOG_OPTION_CHOICE_BASE_ACTIVITY"
        /**
         * Passed as originKey for the dialog opened by showMultipleOptionDialog.
         */
        const val DIALOG_MULTIPLE_CHOICE_BASE_ACTIVITY = "DIALOG_MULTIPLE_CHOICE_BASE_ACTIVITY"
    }
}
