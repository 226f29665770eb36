/*
 * Base for dialog fragments: injects dependencies on attach, reports the screen to Firebase
 * Analytics on resume, and offers an alert helper and a blocking progress dialog. Cancellation is
 * passed to the screen underneath by writing a flag into the previous back stack entry's saved
 * state before dismissing. Subscriptions go into a CompositeDisposable that is cleared in onPause
 * and replaced in onResume, so anything added while resumed is disposed at the next pause.
 */
package tech.valteno.tops.base

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController

import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.interfaces.ConsumableEvent

import timber.log.Timber

abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : AppCompatDialogFragment(layoutId), ConsumableEvent {

    companion object {
        private val TAG = BaseDialogFragment::class.java.simpleName
        /**
         * BaseFragment.openDialog observes this same "dialog_cancelled" key on the opener's back
         * stack entry.
         */
        const val BACK_STACK_KEY_DIALOG_CANCELED = "dialog_cancelled"
    }

    protected abstract val screenName: String

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var schedulersFacade: SchedulersFacade

    @Inject
    lateinit var epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    // Subscription container, cleared in onPause() and recreated in onResume()
    protected var subscriptions = CompositeDisposable()

    private var progressDialog: ProgressDialog? = null

    /**
     * The flag goes on the previous entry, the screen that opened this dialog, so that screen's
     * observer fires; with no previous entry only the dismissal happens.
     */
    protected fun cancelDialog() {
        findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set(BACK_STACK_KEY_DIALOG_CANCELED, true)
        dismiss()
    }

    val nonNullContext: Context
        @JvmName("getNonNullContext")
        get() = requireContext()

    val nonNullActivity: FragmentActivity
        @JvmName("getNonNullActivity")
        get() = requireActivity()

    val nonNullFragmentManager: FragmentManager
        @JvmName("getNonNullFragmentManager")
        get() = parentFragmentManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        // Suffixes are stripped in this order, so "CartDialogFragment" becomes "Cart"; removing
        // "Fragment" first would leave "CartDialog".
        firebaseAnalytics.setCurrentScreen(
            nonNullActivity,
            screenName
                .replace("Activity", "")
                .replace("DialogFragment", "")
                .replace("Fragment", ""),
            null
        )
        // A fresh container takes over from the one cleared in onPause, for subscriptions added
        // from here on.
        subscriptions = CompositeDisposable()
    }

    protected fun showAlertDialog(@StringRes titleId: Int, message: String, shouldFinish: Boolean) {
        AlertDialog
            .Builder(nonNullContext)
            .setTitle(getString(titleId))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if (shouldFinish) {
                    nonNullActivity.supportFinishAfterTransition()
                }
            }
            .show()
    }

    protected fun showProgressDialog() {
        // The dialog is built once and reused until hideProgressDialog releases it; show() runs on
        // every call, and a BadTokenException from a window that can no longer host dialogs is
        // logged rather than thrown.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(nonNullContext)
        }
        progressDialog?.run {
            try {
                show()
            } catch (e: WindowManager.BadTokenException) {
                Timber.e(e)
            }

            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.view_progress_dialog)
        }
    }

    protected fun hideProgressDialog() {
        // Clearing the reference makes the next showProgressDialog build a new dialog; nothing
        // happens when none exists.
        progressDialog?.run {
            dismiss()
            progressDialog = null
        }
    }
}
