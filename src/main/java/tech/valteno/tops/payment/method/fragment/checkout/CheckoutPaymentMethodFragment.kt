/*
 * Shows the checkout screen's list of payment methods and turns the user's choice into a payment
 * result. Calling loadPaymentMethod at the end of onViewCreated fills the activity-scoped checkout
 * view model's view state. Its observer filters the method types, hands them to the controller's
 * adapter and refreshes the action button. Events from the controller's relays go to the
 * fragment-scoped payment method view model, and saved cards also go to the checkout view model. A
 * card that is not saved opens the add-card screen, whose result comes back through
 * mMainCallbackViewModel. The screen closes by publishing a callback on mMainCallbackViewModel and
 * popping the back stack, either when the payment method view model emits one or when the action
 * button is tapped with a saved card selected.
 */
package tech.valteno.tops.payment.method.fragment.checkout

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.extensions.list.functorFilter.filter
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.FixedAppBarFragment
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentNewPaymentMethodBinding
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.payment.method.controller.PaymentMethodController
import timber.log.Timber

class CheckoutPaymentMethodFragment : FixedAppBarFragment(R.layout.fragment_new_payment_method) {

    companion object {
        private val TAG = CheckoutPaymentMethodFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = CheckoutPaymentMethodFragment().apply {
            // Takes no parameters, so an empty bundle is attached.
            arguments = Bundle()
        }
    }

    override val screenName: String get() {
        return TAG
    }


    override val homeAsUpIndicator: Int get() {
        return R.drawable.ic_nav_arrow_back
    }

    override val titleText get() = getString(R.string.fragment_payment_method)

    /**
     * Kept so onDestroyView can detach the adapter and drop the reference when the view hierarchy
     * goes away.
     */
    private var recyclerView: RecyclerView? = null

    @Inject
    lateinit var mController: PaymentMethodController

    @Inject
    lateinit var mItemDecoration: DividerItemDecoration

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>
    /**
     * A RecyclerView rejects a LayoutManager already attached to another RecyclerView, so
     * setupViews takes a fresh instance from the provider for each new view.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    private val bindingDelegate = viewBinding(FragmentNewPaymentMethodBinding::bind)
    private val binding by bindingDelegate

    /**
     * Activity-scoped, so this fragment shares its payment state with other screens of the same
     * activity.
     */
    private val checkoutViewModelLazy =
        activityViewModels<NewCheckoutViewModel> { mViewModelFactory }
    private val mCheckoutViewModel by checkoutViewModelLazy

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    /**
     * Fragment-scoped and built by the injected factory, unlike the activity-scoped models, which
     * use mViewModelFactory.
     */
    private val paymentMethodViewModelLazy =
        viewModels<CheckoutPaymentMethodViewModel> { viewModelProviderFactory }
    private val mPaymentMethodViewModel by paymentMethodViewModelLazy

    private val creditCardViewModelLazy =
        activityViewModels<CreditCardViewModel> { mViewModelFactory }
    private val mCreditCardViewModel by creditCardViewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters the RecyclerView from the injected controller's
        // adapter, so the controller no longer keeps the destroyed views reachable.
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observers below, because their first emissions call
        // mController.setData and updateButtonEnabled, which need the adapter and button already
        // wired.
        setupViews()

        // A tap does nothing unless the current state has a selected card and a credit-card method
        // type; see popBackWithSavedCard.
        subscriptions += binding.btnAction.clicks()
            .subscribeBy(onError = Timber::e, onNext = {
                popBackWithSavedCard()
            })

        mCheckoutViewModel.triggerEnsureStoreConsumableLiveData.observeAndConsume(
            viewLifecycleOwner,
            {
                mCartViewModel.ensureStore()
            })

        // Any pending callback is cleared before the new one is published, so listeners see only
        // this result, and then the screen closes.
        mPaymentMethodViewModel.getCallbackConsumableLiveData().observeAndConsume(
            viewLifecycleOwner,
            { callback ->
                mMainCallbackViewModel.clearCallback()
                mMainCallbackViewModel.triggerCallback(callback)
                findNavController().popBackStack()
            })

        // An AddCreditCard result is applied as a payment method only when it carries a type and
        // its card info is complete; otherwise only the editing info is kept.
        mMainCallbackViewModel.topsCallbackLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is TopsCallback.AddCreditCard -> {
                    val creditCardInfo = it.topsCreditCard.topsCreditCardInfo
                    // Stored even when incomplete, so the add-card form can be filled again with
                    // what was entered.
                    mCreditCardViewModel.creditCardInfoEditingLiveData.value = creditCardInfo
                    if (it.topsPaymentMethodType != null) {
                        if (creditCardInfo.isComplete) {
                            mPaymentMethodViewModel.setCreditCardPaymentMode(
                                it.topsPaymentMethodType,
                                it.topsCreditCard
                            )
                            mCheckoutViewModel.setCreditCardPaymentMethod(
                                it.topsPaymentMethodType,
                                it.topsCreditCard
                            )
                        }
                    }
                }
                else -> Unit
            }
        })

        // copy keeps the rest of the state and swaps only the list. With a prime item in the cart,
        // types [CreditCard, other] become [CreditCard]; without one, the list is unchanged.
        mCheckoutViewModel.paymentMethodViewStateLiveData.observe(viewLifecycleOwner) {
            mController.setData(it.copy(
                paymentMethodTypes = it.paymentMethodTypes.filter { paymentMethodType ->
                    if (mCheckoutViewModel.isPrimeItemInCart) {
                        when (paymentMethodType) {
                            is TopsPaymentMethodType.CreditCard -> true
                            else -> false
                        }
                    }
                    else {
                        true
                    }
                }
            ))
            // Re-evaluated on each emission because button enablement depends on the newly loaded
            // cards and types.
            updateButtonEnabled()
        }

        // Called last so every observer above is registered before the load fills the live data.
        mCheckoutViewModel.loadPaymentMethod()
    }

    private fun popBackWithSavedCard() {
        // Returns without effect when there is no state, no selected card, or no credit-card type
        // in the list.
        mCheckoutViewModel.paymentMethodViewStateLiveData.value?.let { state ->
            state.creditCards.firstOrNull { it.isSelect }?.let { card ->
                if (card.isSelect) {
                    state.paymentMethodTypes.firstOrNull { it is TopsPaymentMethodType.CreditCard }?.let { type ->
                        when (type) {
                            is TopsPaymentMethodType.CreditCard -> {
                                mMainCallbackViewModel.clearCallback()
                                // Publishes the selected saved card under the credit-card type,
                                // after clearing the previous callback so that no stale result
                                // lingers.
                                mMainCallbackViewModel.triggerCallback(
                                    TopsCallback.PaymentMethod(
                                        "checkout_payment_method",
                                        type,
                                        null,
                                        TopsCreditCard.SavedCard(card),
                                        true
                                    )
                                )
                                findNavController().popBackStack()
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.tvPrime.isVisible = mCheckoutViewModel.isPrimeItemInCart

        binding.btnAction.text = getString(R.string.payment_method_button_pay)
        // INVISIBLE rather than GONE keeps the button in the layout for non-virtual carts.
        // isVisible is false then, so the padding falls back to the base value.
        binding.btnAction.visibility = when (mCheckoutViewModel.isCartVirtual()) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        // Computed now and again after each layout of the button, because measuredHeight is still
        // 0 before the first layout pass.
        updateContentPadding()
        binding.btnAction.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateContentPadding()
        }
        updateButtonEnabled()

        recyclerView = binding.recyclerView
        mLayoutManager = mLayoutManagerProvider.get()
        recyclerView?.apply {
            adapter = mController.adapter
            layoutManager = mLayoutManager
            addItemDecoration(mItemDecoration)
        }

        // A plain method selection only updates the fragment-scoped payment mode.
        subscriptions += mController.bindPaymentMethodRelay()
            .map { it.topsPaymentMethodType }
            .subscribeBy(onError = Timber::e, onNext = {
                mPaymentMethodViewModel.setPaymentMode(it)
            })
        // A saved card is applied to both view models at once. A missing saved card opens the
        // add-card screen, whose result returns through topsCallbackLiveData.
        subscriptions += mController.bindCreditCardRelay()
            .subscribeBy(onError = Timber::e, onNext = {
                if (it.savedCard != null) {
                    if (it.topsPaymentMethodType != null) {
                        mPaymentMethodViewModel.setCreditCardPaymentMode(
                            it.topsPaymentMethodType,
                            TopsCreditCard.SavedCard(it.savedCard)
                        )
                        mCheckoutViewModel.setCreditCardPaymentMethod(
                            it.topsPaymentMethodType,
                            TopsCreditCard.SavedCard(it.savedCard)
                        )
                    }
                }
                else {
                    findNavController().navigate(
                        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
                            false,
                            true,
                            mCheckoutViewModel.isPrimeItemInCart,
                            it.topsPaymentMethodType
                        )
                    )
                }
            })
        // CCOD selections update only the fragment-scoped view model, not the checkout view model.
        subscriptions += mController.bindCCODRelay()
            .subscribeBy(onError = Timber::e, onNext = {
                mPaymentMethodViewModel.setCCODPaymentMode(it.topsPaymentMethodType, it.topsCCODItem)
            })
    }

    private fun updateButtonEnabled() {
        val actionBtn = binding.btnAction
        val viewState = mCheckoutViewModel.paymentMethodViewStateLiveData.value
        // Enabled only when some card is selected and a credit-card type exists, the same
        // conditions popBackWithSavedCard needs. A null state gives false. The check reads the
        // unfiltered list held in the live data, not the filtered copy given to the controller.
        actionBtn.isEnabled = viewState?.creditCards?.any { it.isSelect } == true
            && mCheckoutViewModel.paymentMethodViewStateLiveData.value?.paymentMethodTypes?.any {
                when (it) {
                    is TopsPaymentMethodType.CreditCard -> true
                    else -> false
                }
            } == true
    }

    private fun updateContentPadding() {
        // With base padding 16 px and a visible 48 px button, the bottom padding is 16 + 16 + 48 =
        // 80 px. With the button hidden, it is 16 px.
        val basePadding = nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
        binding.llList.setPadding(
            0,
            0,
            0,
            when (binding.btnAction.isVisible) {
                true -> basePadding + basePadding + binding.btnAction.measuredHeight
                false -> basePadding
            }
        )
    }

    /**
     * Print saved state bundle.
     *
     * @param savedInstanceState Saved state.
     */
    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override val contentView: ViewGroup? get() {
        // Returns null before the view is created and after it is destroyed.
        return view?.findViewById<ViewGroup>(R.id.clContent)
    }
}
