/*
 * Shows a prime member's membership screen: an FAQ list, a minimum-order info line, the
 * auto-renewal switch with its price and prolongation date, and the saved card used for renewal.
 * Two activity-scoped view models feed it: the membership one supplies FAQ data, the minimum order
 * cost and prime status, while the credit card one supplies customer prime data and the renewal
 * card; LiveData observers push each value into the views. Every user action, and the
 * payment-method callback, first calls getPrimeEnabled and pops this screen when primeEnabled is
 * not true. A payment-method result from the main callback view model sets the renewal card,
 * reloads the card list and opens a confirmation dialog.
 */
package tech.valteno.tops.prime.fragment.membership

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.FixedAppBarFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.model.constant.CardType
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentPrimeMembershipDetailBinding
import tech.valteno.tops.prime.controller.PrimeFaqController
import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration
import tech.valteno.tops.prime.fragment.membership.model.CustomerPrimeData
import timber.log.Timber

class PrimeMembershipDetailFragment :
    FixedAppBarFragment(R.layout.fragment_prime_membership_detail) {

    private val binding by viewBinding(FragmentPrimeMembershipDetailBinding::bind)

    /**
     * Both view models come from the activity scope, so other fragments of the same activity that
     * use this factory see the same instances and data.
     */
    private val primeMembershipViewModel: PrimeMembershipDetailViewModel by activityViewModels {
        mViewModelFactory
    }

    private val creditCardViewModel: CreditCardViewModel by activityViewModels {
        mViewModelFactory
    }

    @Inject
    lateinit var mFaqController: PrimeFaqController

    @Inject
    lateinit var mFaqLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mFaqItemDecoration: PrimeFaqItemDecoration

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * Filled from the provider in onViewCreated; it is lateinit, so it must not be read before the
     * view is created.
     */
    private lateinit var mFaqLayoutManager: LinearLayoutManager

    /**
     * Looked up on each access, so it is null before the view exists or after it is destroyed.
     */
    override val contentView: ViewGroup? get() {
        return view?.findViewById(R.id.clContent)
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels, for example 56dp at a density of 3
     * gives 168 pixels; returns 0 when the theme does not resolve the attribute.
     */
    override val actionBarHeight: Int get() {
        val typedValue = TypedValue()
        return if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true
            )
        ) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            0
        }
    }

    override val screenName get() = TAG

    override val titleText: String get() = getString(R.string.prime_membership_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("info $savedInstanceState")
    }

    /**
     * A cancelled dialog, such as the turn-off-renewal confirmation, leaves the switch where the
     * user moved it while the stored data is unchanged; re-rendering from the last customer prime
     * data puts the switch back.
     */
    override fun onDialogCancelled() {
        super.onDialogCancelled()
        updateRenewalView((creditCardViewModel.customerPrimeData.value))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        // Setup faq list view
        mFaqLayoutManager = mFaqLayoutManagerProvider.get()
        binding.rvFaq.let {
            it.adapter = mFaqController.adapter
            it.layoutManager = mFaqLayoutManager
            it.addItemDecoration(mFaqItemDecoration)
        }

        // init method
        primeMembershipViewModel.init()
        creditCardViewModel.loadInit()

        // Listener
        primeMembershipViewModel.minOrderCost.observe(viewLifecycleOwner) {
            // A null cost hides the info line; otherwise the cost is formatted into the info
            // string.
            if (it != null) {
                binding.tvInfo.text = getString(R.string.prime_membership_info2, it)
                binding.tvInfo.visibility = View.VISIBLE
            } else {
                binding.tvInfo.visibility = View.GONE
            }
        }
        creditCardViewModel.customerPrimeData.observe(viewLifecycleOwner) {
            updateRenewalView(it)
        }
        primeMembershipViewModel.faqViewState.observe(viewLifecycleOwner) {
            mFaqController.setData(it)
        }
        creditCardViewModel.primeRenewalCard.observe(viewLifecycleOwner) {
            updateRenewalCardView(it)
        }
        // Callback observer
        mMainCallbackViewModel.topsCallbackLiveData.observe(viewLifecycleOwner) {
            handleCallback(it)
        }

        // Listener
        subscriptions += binding.sRenewal.checkedChanges()
            .subscribeBy(
                onError = Timber::e
            ) {
                // checkedChanges emits the current state on subscription, which happens here
                // before the fragment is resumed, so that first value is ignored.
                if (isResumed) {
                    primeMembershipViewModel.getPrimeEnabled {
                        if (primeMembershipViewModel.primeEnabled == true) {
                            // User manually change
                            val data = creditCardViewModel.customerPrimeData.value
                            if (data != null) {
                                val isAutoRenewal = data.isAutoRenewal == true
                                // Only a mismatch with the stored renewal flag counts as a user
                                // change; updateRenewalView sets the switch to match the data, so
                                // its programmatic updates pass through without action.
                                if (binding.sRenewal.isChecked != isAutoRenewal) {
                                    // Turning renewal off is not sent directly; it goes through a
                                    // confirmation dialog, and if that is cancelled
                                    // onDialogCancelled restores the switch.
                                    if (isAutoRenewal) {
                                        val action =
                                            PrimeMembershipDetailFragmentDirections.actionPrimeMembershipDetailFragmentToPrimeTurnOffRenewalDialogFragment()
                                        openDialog(action)
                                    } else {
                                        // Turn on Renew
                                        if (creditCardViewModel.isPrimeRenewalCardValid()) {
                                            // After renewal is enabled, customer prime data is
                                            // reloaded and its observer re-renders the switch and
                                            // the renewal text.
                                            primeMembershipViewModel.enableAutoRenew(true) {
                                                creditCardViewModel.loadCustomerPrimeData()
                                            }
                                        } else {
                                            // Resetting the switch emits one more change, but it
                                            // now equals the stored false flag, so the mismatch
                                            // check above ignores it.
                                            binding.sRenewal.isChecked = false
                                            showAlertDialog(R.string.error_turn_on_renewal, R.string.empty, false)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Not prime member!!
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        subscriptions += binding.btnPayment.clicks().subscribeBy(
            onError = Timber::e
        ) {
            primeMembershipViewModel.getPrimeEnabled {
                if (primeMembershipViewModel.primeEnabled == true) {
                    // Passes the current renewal card converted to a TopsCreditCard, or null when
                    // no renewal card is loaded.
                    val action = PrimeMembershipDetailFragmentDirections
                        .actionPrimeMembershipDetailFragmentToChangePaymentMethodFragment(
                            creditCardViewModel.primeRenewalCard.value?.toTopsCreditCard()
                        )
                    findNavController().navigate(action)
                } else {
                    // Not prime member!!
                    findNavController().popBackStack()
                }

            }
        }

        subscriptions += binding.tvMoreFaq.clicks().subscribeBy(
            onError = Timber::e
        ) {
            primeMembershipViewModel.getPrimeEnabled {
                if (primeMembershipViewModel.primeEnabled == true) {
                    findNavController().navigate(
                        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()
                    )
                } else {
                    // Not prime member!!
                    findNavController().popBackStack()
                }

            }

        }

    }

    /**
     * Shows the card logo, bank name and masked number for the renewal card; a null card clears
     * all three views.
     */
    private fun updateRenewalCardView(topsSavedCard: TopsSavedCard?) {
        val binding = binding
        if (topsSavedCard != null) {

            binding.ivCardLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    nonNullContext,
                    when (CardType.fromSlug(topsSavedCard.cardType)) {
                        CardType.VISA -> R.drawable.ic_visa

                        CardType.AMEX -> R.drawable.ic_amex

                        CardType.JCB -> R.drawable.ic_jcb

                        CardType.MASTERCARD -> R.drawable.ic_master

                        else -> R.drawable.ic_default_cards_none_border
                    }
                )
            )
            binding.tvCardBank.text = topsSavedCard.bankName.withLanguage(nonNullContext)
            // Only the last four digits are shown after an asterisk, for example "* 1234".
            binding.tvCardDigit.text = "* ${topsSavedCard.last4Digits}"
        } else {
            binding.ivCardLogo.setImageBitmap(null)
            binding.tvCardBank.text = null
            binding.tvCardDigit.text = null
        }
    }

    private fun handleCallback(callback: TopsCallback?) {
        when (callback) {
            is TopsCallback.PaymentMethod -> {
                // The callback is cleared before any other work so that a re-attached observer
                // does not receive and handle the same payment result again.
                mMainCallbackViewModel.clearCallback()
                primeMembershipViewModel.getPrimeEnabled {
                    if (primeMembershipViewModel.primeEnabled == true) {
                        // A payment method that is not a saved card turns into null through the
                        // safe cast. The card list reloads only after the renewal card is set, but
                        // the confirmation dialog opens right away without waiting for that.
                        primeMembershipViewModel.setPrimeRenewalCard(callback.topsCreditCard as? TopsCreditCard.SavedCard) {
                            creditCardViewModel.loadCreditCardList()
                        }
                        findNavController().navigate(
                            PrimeMembershipDetailFragmentDirections.actionPrimeMembershipDetailFragmentToPrimePaymentUpdatedDialogFragment()
                        )
                    } else {
                        // Not prime member!!
                        findNavController().popBackStack()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Null data hides the renewal text and leaves the switch as it is. With auto-renewal on, the
     * text shows the fixed price and prolongation date; with it off, it shows only the date. The
     * date uses a Locale built from the stored language code.
     */
    private fun updateRenewalView(data: CustomerPrimeData?) {
        if (data != null) {
            binding.tvRenewal.visibility = View.VISIBLE
            if (data.isAutoRenewal == true) {
                binding.sRenewal.isChecked = true
                val renewalString = getString(
                    R.string.prime_membership_auto_renew_on,
                    data.formatFixedPrice(),
                    data.formatProlongationDate(Locale(preferenceProvider.languageCode))
                )
                binding.tvRenewal.text = renewalString
            } else {
                binding.sRenewal.isChecked = false
                val payDateString = getString(
                    R.string.prime_membership_auto_renew_off,
                    data.formatProlongationDate(Locale(preferenceProvider.languageCode))
                )
                // The off-state string is parsed as HTML, so markup in the resource renders as
                // styled text rather than raw tags.
                val payDate = HtmlCompat.fromHtml(payDateString, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.tvRenewal.text = payDate
            }
        } else {
            binding.tvRenewal.visibility = View.GONE
        }
    }

    override val lightStatusBarIcon: Boolean get() = true

    companion object {

        /**
         * Used as this screen's name through screenName.
         */
        private val TAG = PrimeMembershipDetailFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): PrimeMembershipDetailFragment {
            // Builds the fragment with an empty arguments bundle.
            return PrimeMembershipDetailFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override val homeAsUpIndicator: Int get() = R.drawable.ic_nav_arrow_back

}
