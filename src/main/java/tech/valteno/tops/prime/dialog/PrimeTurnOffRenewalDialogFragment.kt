/*
 * A confirmation dialog for turning off automatic renewal of the Prime membership. Two
 * activity-scoped view models work together: CreditCardViewModel provides the customer prime data
 * that fills the message, and PrimeMembershipDetailViewModel changes the renewal setting. Pressing
 * turn off calls enableAutoRenew(false) with a lambda that reloads the prime data, and the
 * observer reacts to the reloaded data. Button clicks come from RxBinding streams added to the
 * base class's subscriptions.
 */
package tech.valteno.tops.prime.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.DialogFragmentPrimeTurnOffRenewalBinding
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailViewModel
import tech.valteno.tops.prime.fragment.membership.model.CustomerPrimeData
import timber.log.Timber

class PrimeTurnOffRenewalDialogFragment @Inject constructor() :
    BaseDialogFragment(R.layout.dialog_fragment_prime_turn_off_renewal) {

    companion object {
        private val TAG = PrimeTurnOffRenewalDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): PrimeTurnOffRenewalDialogFragment {
            return PrimeTurnOffRenewalDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(DialogFragmentPrimeTurnOffRenewalBinding::bind)

    /**
     * Activity scope means this instance is shared with other fragments in the same activity, so a
     * reload started here reaches this fragment's observer.
     */
    private val creditCardViewModel by activityViewModels<CreditCardViewModel> { mViewModelFactory }

    private val membershipViewModel by activityViewModels<PrimeMembershipDetailViewModel> { mViewModelFactory }

    override val screenName: String get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { logSavedState(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A transparent window background lets only the layout's own drawing show, and the
            // title feature is requested before any content is added, as Window.requestFeature
            // requires.
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Observing with viewLifecycleOwner keeps updates from reaching the binding after the
        // dialog's view is destroyed.
        creditCardViewModel.customerPrimeData.observe(viewLifecycleOwner) {
            onCustomerPrimeDataChanged(it)
        }
    }

    private fun onCustomerPrimeDataChanged(data: CustomerPrimeData?) {
        if (data != null) {
            with(binding) {
                tvText.visibility = View.VISIBLE
                // When the switch-off date formats to an empty string, the prolongation date is
                // shown instead.
                val formattedSwitchOffDate =
                    data.formatSwitchOffDate(Locale(preferenceProvider.languageCode)).ifEmpty {
                        data.formatProlongationDate(Locale(preferenceProvider.languageCode))
                    }
                tvText.text =
                    getString(R.string.dialog_prime_turn_off_renewal_text, formattedSwitchOffDate)
                // Any value other than an explicit false keeps the dialog open. Data that already
                // reports false when the dialog opens sends the user straight to the cancel
                // screen.
                if (data.isAutoRenewal == false) {
                    findNavController().navigate(PrimeTurnOffRenewalDialogFragmentDirections.actionPrimeTurnOffRenewalDialogFragmentToPrimeSubscriptionCancelFragment())
                    dismiss()
                }
            }
        } else {
            // Null data hides the message instead of showing it with no date.
            binding.tvText.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        // Back presses and outside touches no longer close the dialog, so it can only be left
        // through its buttons or the navigation above.
        isCancelable = false
        subscriptions += binding.btnCancel.clicks().subscribeBy(
            onNext = ::onCancelClicked,
            onError = Timber::e
        )

        subscriptions += binding.btnTurnOff.clicks().subscribeBy(
            onNext = ::onTurnOffClicked,
            onError = Timber::e
        )
    }

    private fun onCancelClicked(unit: Unit) {
        cancelDialog()
    }

    private fun onTurnOffClicked(unit: Unit) {
        // The lambda reloads the prime data, and the observer then sees the new renewal state.
        membershipViewModel.enableAutoRenew(false) {
            reloadCustomerPrimeData()
        }
    }

    private fun reloadCustomerPrimeData() {
        creditCardViewModel.loadCustomerPrimeData()
    }
}
