/*
 * Shows a cancelable dialog with a transparent, untitled window whose close button dismisses it.
 * onCreateDialog styles the window, onViewCreated subscribes to close-button clicks through
 * RxBinding and keeps the subscription in the base class's subscriptions, and onCreate logs any
 * restored state. Instances come from newInstance, which sets an empty arguments bundle.
 */
package tech.valteno.tops.prime.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.DialogFragmentPrimePaymentUpdatedBinding
import timber.log.Timber

class PrimePaymentUpdatedDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_prime_payment_updated) {

    override val screenName get() = TAG

    private val binding: DialogFragmentPrimePaymentUpdatedBinding by viewBinding(DialogFragmentPrimePaymentUpdatedBinding::bind)

    // | ---- Lifecycle ---- |

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeCloseClicks()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before content is added to the dialog, so this
            // belongs here rather than after the view exists.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when the fragment is recreated with saved state.
        savedInstanceState?.let(::logSavedState)
    }

    // | ---- Subscription ---- |

    private fun subscribeCloseClicks() {
        // Besides the button, this lets the back press dismiss the dialog.
        isCancelable = true
        // Each click emits Unit and dismisses the dialog; errors are logged rather than thrown.
        subscriptions += binding.btnClose.clicks()
            .subscribeBy(
                onError = Timber::e,
                onNext = ::dismissOnClose
            )
    }

    /**
     * The unused parameter only makes the signature fit the onNext method reference.
     */
    private fun dismissOnClose(unit: Unit) {
        dismiss()
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    companion object {
        private val TAG = PrimePaymentUpdatedDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): PrimePaymentUpdatedDialogFragment {
            return PrimePaymentUpdatedDialogFragment().apply {
                // Arguments are non-null but hold no values.
                arguments = Bundle()
            }
        }
    }
}
