/*
 * Shows a dialog that the user cannot cancel and that has two buttons for confirming age before
 * alcohol. Each click first sends a callback to the activity-scoped MainCallbackViewModel and then
 * pops the dialog off the navigation back stack. The callback carries the key and bundle the
 * caller passed in the navigation arguments, so the caller can tell which request was answered.
 * Only the callback type differs between the two buttons. The window has a transparent background
 * and no title.
 */
package tech.valteno.tops.productlist.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.databinding.DialogFragmentAlcoholConfirmAgeBinding
import timber.log.Timber

class AlcoholConfirmAgeFragmentDialog : BaseDialogFragment(R.layout.dialog_fragment_alcohol_confirm_age) {

    companion object {
        private val TAG = AlcoholConfirmAgeFragmentDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(): AlcoholCmsDialogFragment {
            return AlcoholCmsDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var storeConfigProvider: StoreConfigProvider

    private val binding by viewBinding(DialogFragmentAlcoholConfirmAgeBinding::bind)

    /**
     * Scoped to the host activity, so the screen that opened the dialog shares this instance and
     * sees the callback. The injected factory is only read when this is first used, which is on a
     * click, after injection.
     */
    private val mMainCallbackViewModel by activityViewModels<MainCallbackViewModel> { provideViewModelFactory() }

    private val args by navArgs<AlcoholConfirmAgeFragmentDialogArgs>()

    private fun provideViewModelFactory() = mViewModelFactory

    private fun bindButtons(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
        with(binding) {
            // doOnNext sends the callback before subscribeBy pops the back stack, so the callback
            // is triggered while the dialog is still on top.
            subscriptions += buttonNegative.clicks()
                .doOnNext {
                    mMainCallbackViewModel.triggerDialogCallback(
                        TopsDialogCallback.MultiPurposeDialogCallback.NegativeButton(
                            originKey = args.alcoholBundle.key,
                            originBundle = args.alcoholBundle.bundle
                        )
                    )
                }
                .subscribeBy { navigateBackOnNegative(it) }
            subscriptions += buttonPositive.clicks()
                .doOnNext {
                    mMainCallbackViewModel.triggerDialogCallback(
                        TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton(
                            originKey = args.alcoholBundle.key,
                            originBundle = args.alcoholBundle.bundle
                        )
                    )
                }
                .subscribeBy { navigateBackOnPositive(it) }
        }
    }

    /**
     * The Unit parameter is unused. Both buttons pop the same way, and the result is told apart
     * only by the callback sent before.
     */
    private fun navigateBackOnNegative(it: Unit) {
        findNavController().popBackStack()
    }

    private fun navigateBackOnPositive(it: Unit) {
        findNavController().popBackStack()
    }

    private fun logSavedInstanceState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    override val screenName get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not dismiss the dialog, so in this class it closes only
        // through a button, and each button sends a callback.
        isCancelable = false
        savedInstanceState?.let(::logSavedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default window background is cleared, so only the layout draws visible edges.
        return super.onCreateDialog(savedInstanceState).also { created ->
            created.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Android requires a window feature to be requested before content is added, which is
                // why this happens in onCreateDialog.
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are bound here because the view binding needs the created view.
        bindButtons(view, savedInstanceState)
    }
}
