/*
 * Runs the checkout screen, which has a main list drawn by CheckoutController and a cart summary
 * bottom sheet drawn by CartBottomSheetController. Both are fed from LiveData in the
 * activity-scoped NewCheckoutViewModel and the cart view model, and from delivery-method state
 * collected out of a nav-graph-scoped DeliveryMethodViewModel. User input flows back the other
 * way: controller relays and fragment-result listeners push notes, CVV, collector info, T1 fields,
 * addresses and section taps into the view models or onto navigation. Placing an order runs a
 * mixed-cart check, then triggerCheckout; the validation result returns through
 * triggerCheckoutLiveEvent to either scroll to a failed section or submit. The order outcome
 * returns through the cart view model's regenerateCompleteLiveEvent, and values picked on other
 * screens come back through mMainCallbackViewModel under string keys that must match the ones
 * passed when navigating.
 */
package tech.valteno.tops.checkout

import arrow.core.orNull
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ComposeView
import arrow.core.Either
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.skydoves.balloon.showAlignTop
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.analytics.model.AnalyticCheckoutViewState
import tech.valteno.tops.base.BaseBottomSheetCollapsingToolbarFragment
import tech.valteno.tops.base.decoration.BottomSheetSpacesItemDecoration
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.event.observe
import tech.valteno.tops.base.extension.append
import tech.valteno.tops.base.extension.appendSpace
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.displayPriceWithoutUnit
import tech.valteno.tops.base.extension.navigateSafe
import tech.valteno.tops.base.extension.styleTypeface
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.model.TopsCartSegment
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.cart.controller.CartBottomSheetController
import tech.valteno.tops.cart.model.CartBottomSheetViewState
import tech.valteno.tops.cart.model.TopsT1Redeem
import tech.valteno.tops.cart.relay.CartHintRelay
import tech.valteno.tops.checkout.controller.CheckoutController
import tech.valteno.tops.checkout.dialog.T1PointRedemptionBottomSheetDialogFragment
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.model.CheckoutViewState
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsCheckoutSectionValidationResult
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.model.constant.CheckoutSectionValidationResultType
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay
import tech.valteno.tops.checkout.relay.CheckoutCollectorInfoRelay
import tech.valteno.tops.checkout.relay.CheckoutConnectT1AccountRelay
import tech.valteno.tops.checkout.relay.CheckoutCvvRelay
import tech.valteno.tops.checkout.relay.CheckoutHintCvvRelay
import tech.valteno.tops.checkout.relay.CheckoutNoteRelay
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationFieldRelay
import tech.valteno.tops.checkout.section.delivery_slot.model.DeliverySlotMode
import tech.valteno.tops.choice_dialog.MultiPurposeDialogFragment
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentNewCheckoutBinding
import tech.valteno.tops.databinding.ViewBottomSheetBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import timber.log.Timber

class NewCheckoutFragment :
    BaseBottomSheetCollapsingToolbarFragment(R.layout.fragment_new_checkout) {

    /**
     * Draws the main checkout list and exposes the relays (note, CVV, section taps, T1 fields,
     * collector info and more) that initViews subscribes to.
     */
    @Inject
    lateinit var mController: CheckoutController

    /**
     * Each RecyclerView needs a LayoutManager of its own, so initViews calls get() once for the
     * main list and once for the bottom sheet list.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>
    /**
     * Kept so handleSectionValidation can scroll the main list to a failed section; it is null
     * before initViews and after onDestroyView, and the scroll calls use safe access.
     */
    private var mainLayoutManager: LinearLayoutManager? = null

    @Inject
    lateinit var mCartBottomSheetController: CartBottomSheetController

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    /**
     * Added to the bottom sheet list in initViews; the main list uses a SpacesItemDecoration built
     * there instead.
     */
    @Inject
    lateinit var mBottomSheetSpacesItemDecoration: BottomSheetSpacesItemDecoration

    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider

    /**
     * Activity-scoped, so the checkout selections outlive this fragment and its view; onDestroy
     * and onDetach clear them explicitly so a later checkout does not start with stale choices.
     */
    internal val mCheckoutViewModel: NewCheckoutViewModel by activityViewModels { checkoutViewModelFactory() }

    private val binding by viewBinding(FragmentNewCheckoutBinding::bind)
    private val viewBottomSheetBinding by viewBinding(ViewBottomSheetBinding::bind)
    private var bottomSheetLayoutManager: LinearLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    private var shimmerComposeView: ComposeView? = null
    /**
     * Shared by the CVV hint and the cart hint balloons. Whichever balloon is showing, the next
     * hint tap of either kind only dismisses it instead of opening another one.
     */
    internal var mTooltipBalloon: Balloon? = null

    private val mMainViewModel: MainViewModel by activityViewModels { mainViewModelFactory() }

    private val myAccountViewModel: MyAccountViewModel by activityViewModels { myAccountViewModelFactory() }
    private val creditCardViewModel: CreditCardViewModel by activityViewModels { creditCardViewModelFactory() }

    /**
     * Scoped to the navigationCheckout graph, so every destination inside that graph gets this
     * same instance, and it lives until the graph leaves the back stack.
     */
    internal val deliveryMethodViewModel: DeliveryMethodViewModel by navGraphViewModels(R.id.navigationCheckout) {
        deliveryMethodViewModelFactory()
    }

    internal val newStoreChangeViewModel: NewStoreChangeViewModel by activityViewModels { newStoreChangeViewModelFactory() }

    /**
     * Runs when the fragment itself is destroyed, not merely its view. Because of this, moving
     * forward to a child screen and coming back keeps shipping, card, CVV and T1 choices in the
     * shared view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCheckoutViewModel.clearShippingMethod()
        mCheckoutViewModel.clearCreditCardRequireCvv()
        mCheckoutViewModel.clearCreditCardCvv()
        mCheckoutViewModel.clearIsSeasonal()
        mCheckoutViewModel.clearT1Information()
        mCheckoutViewModel.clearT1PointRedemptionInfo()
        // Clear temporary selected information
        mCheckoutViewModel.clearCreditCard()
    }

    /**
     * The fragment can outlive its view while it sits on the back stack, so view and
     * layout-manager references are dropped here, with the adapter detached from the list first.
     */
    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        shimmerComposeView = null
        mainLayoutManager = null
        mBottomSheetBehavior = null
        bottomSheetLayoutManager = null

        // Clear the cart view model subscriptions
        mCartViewModel.clearDisposables()

        super.onDestroyView()
    }

    /**
     * onDetach comes after onDestroy, so clearing every selection here is the last reset the
     * shared checkout view model gets from this screen.
     */
    override fun onDetach() {
        // Clear the checkout view model
        mCheckoutViewModel.clearAllSelections()

        super.onDetach()
    }

    override val bottomSheetPeekHeightRes: Int get() = R.dimen.default_bottom_sheet_peek_height

    override fun isCartPage(): Boolean = false

    override fun isCheckoutPage(): Boolean = true

    /**
     * Passed to the collapsing-toolbar base as the pixel size of the default app bar overlap
     * dimension.
     */
    override val overlapHeight: Int
        get() = resources.getDimensionPixelSize(R.dimen.default_app_bar_overlap)

    /**
     * TAG also tags the initial checkout measurement started in onCreate.
     */
    override val screenName: String
        get() = TAG

    /**
     * The measurement starts once per fragment instance, not on every view creation, so coming
     * back from a child screen does not restart it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Start the initial checkout measurement
        mCheckoutViewModel.startInitialCheckoutMeasurement(TAG)
    }

    override fun onPause() {
        super.onPause()
        // The in-app message manager is registered again while this screen is paused and
        // unregistered in onResume, so Braze in-app messages are not displayed while checkout is
        // in the foreground.
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(nonNullActivity)
    }

    override fun onResume() {
        super.onResume()
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(nonNullActivity)
    }

    /**
     * initViews runs first because it assigns recyclerView, shimmerComposeView and
     * mainLayoutManager, which the observers registered below read. LiveData hands each observer
     * its latest value once the view lifecycle is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // The address form answers under this request key, with the address parcel stored in
        // RESULT_ADDRESS; a missing parcel leaves the current selection unchanged.
        setFragmentResultListener("ADDRESS_FORM_RESULT") { _, bundle ->
            val address = bundle.getParcelable<TopsAddress>("RESULT_ADDRESS")

            if (address != null) {
                mCheckoutViewModel.updateSelectedShippingAddress(address)
            }
        }

        // The same constant serves as the request key and as the bundle entry that holds the
        // billing address.
        setFragmentResultListener(RESULT_BILLING_ADDRESS) { _, bundle ->
            val address = bundle.getParcelable<TopsAddress>(RESULT_BILLING_ADDRESS)

            if (address != null) {
                mCheckoutViewModel.updateSelectedBillingAddress(address)
            }
        }

        // Starts loading the checkout state; its results arrive through checkoutViewStateLiveData,
        // which is observed below.
        mCheckoutViewModel.loadInit()

        // Collected in the view's lifecycleScope, so collection stops when the view is destroyed
        // and a recreated view starts its own.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission maps the delivery-method selection onto the shipping address or
            // pickup store held in the checkout view model.
            deliveryMethodViewModel.uiState.collect(CheckoutStateCollector(this@NewCheckoutFragment))
        }

        // A store-change request asks the user to confirm before changeStore runs; a shipping-info
        // update reloads the checkout cart with refresh set.
        newStoreChangeViewModel.triggerProceedChangeConsumableLiveData.observeAndConsume(this, ::onProceedChange)
        newStoreChangeViewModel.shippingInfoUpdatedConsumableLiveData.observeAndConsume(this, ::onShippingInfoUpdated)

        // Any change of shipping method type, null included, reinitialises the nav-graph-scoped
        // delivery method view model.
        mCheckoutViewModel.selectedTopsShippingMethodTypeLiveData
            .observe(
                viewLifecycleOwner,
                ::onShippingMethodTypeChanged,
            )

        mCheckoutViewModel.checkoutViewStateLiveData
            .observe(
                viewLifecycleOwner,
                ::onCheckoutViewStateChanged,
            )

        mCheckoutViewModel.checkoutLoadingConsumableLiveData
            .observeAndConsume(
                viewLifecycleOwner,
                ::onCheckoutLoadingChanged,
            )

        // A null event is ignored. Otherwise the result is pushed into the cart view model's
        // regenerateCompleteLiveEvent, which is observed below and routed to onCheckoutResult.
        mCheckoutViewModel.topsCheckoutResultLiveEvent.observe(viewLifecycleOwner) { it?.let(::onRegenerateComplete) }

        mCartViewModel.cartLiveData
            .observe(
                viewLifecycleOwner,
                ::onCartChanged,
            )

        mCartViewModel.regenerateCompleteLiveEvent.observe(viewLifecycleOwner, ::onCheckoutResult)

        // Results picked on other screens arrive here. Each handler clears the callback after use,
        // so a new observer does not get the latest value replayed and act on it a second time.
        mMainCallbackViewModel.topsCallbackLiveData
            .observe(
                viewLifecycleOwner,
                ::onMainCallback,
            )

        mCartViewModel.bottomSheetViewStateLiveData
            .observe(
                viewLifecycleOwner,
                ::onBottomSheetStateChanged,
            )

        mCartViewModel.cartTotalLiveData
            .observe(
                viewLifecycleOwner,
                ::onCartTotalChanged,
            )

        mCheckoutViewModel.selectedPaymentMethodTypeLiveData
            .observe(
                viewLifecycleOwner,
                ::onPaymentMethodChanged,
            )

        mCheckoutViewModel.autoUpdateConsumableLiveData
            .observeAndConsume(
                viewLifecycleOwner,
                ::onAutoUpdateRequested,
            )

        mCheckoutViewModel.triggerEnsureStoreConsumableLiveData
            .observeAndConsume(
                viewLifecycleOwner,
                ::onEnsureStoreRequested,
            )

        mCheckoutViewModel.refreshCartConsumableLiveData
            .observeAndConsume(
                viewLifecycleOwner,
                ::onRefreshCartRequested,
            )

        // Carries the section validation produced by triggerCheckout; null values are ignored.
        mCheckoutViewModel.triggerCheckoutLiveEvent.observe(viewLifecycleOwner) { it?.let(::onTriggerCheckout) }

        mCheckoutViewModel.checkoutButtonStateLiveData
            .observe(
                viewLifecycleOwner,
                ::onCheckoutButtonStateChanged,
            )

        // Consumed once per trigger. onLoadProfileTriggered also clears the trigger in the view
        // model before loading.
        mCheckoutViewModel.triggerMyAccountLoadProfile
            .observeAndConsume(
                viewLifecycleOwner,
                ::onLoadProfileTriggered
            )

        mCheckoutViewModel.t1RedeemPointsVerificationViewStateLiveData
            .observe(
                viewLifecycleOwner,
                ::onT1RedeemVerificationChanged,
            )

        mCheckoutViewModel.checkoutAnalyticViewStateLiveData
            .observe(
                viewLifecycleOwner,
                ::onAnalyticStateChanged,
            )
    }

    /**
     * Every view model in this fragment is built by the same mViewModelFactory, and each of these
     * getters just returns it.
     */
    private fun checkoutViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun creditCardViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun mainViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun myAccountViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun newStoreChangeViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun deliveryMethodViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    /**
     * Wires both lists, the consent text and all relay subscriptions. Each subscription is added
     * to subscriptions, and the relay values are forwarded to view-model calls or to the handlers
     * in this class.
     */
    private fun initViews() {
        recyclerView = binding.recyclerView
        shimmerComposeView = binding.shimmerComposeView

        mainLayoutManager = mLayoutManagerProvider.get()

        recyclerView?.let { rView ->
            rView.adapter = mController.adapter
            rView.layoutManager = mainLayoutManager
            rView.addItemDecoration(
                SpacesItemDecoration(
                    rView.context,
                    R.dimen.margin_sixteen,
                    R.dimen.margin_twelve,
                ),
            )
        }

        // Needs recyclerView to be set already; the listener toggles the app bar decoration by
        // scroll position.
        attachRecyclerScrollListener()

        // Sets the shimmer placeholder content once; onCheckoutViewStateChanged only switches its
        // visibility.
        shimmerComposeView?.setContent(TopsThemeLambda.lambda)

        // Builds one spanned text: the first paragraph, a bold tappable terms title, the second
        // paragraph and a bold tappable privacy-policy title, each joined by a single space.
        viewBottomSheetBinding.textViewConsent.apply {
            text =
                buildSpannedString {
                    append(nonNullContext, R.string.place_order_paragraph_first)
                    appendSpace()
                    append(
                        context = nonNullContext,
                        textRes = R.string.place_order_terms_and_conditions_title,
                        isBold = true,
                        textSizeRes = R.dimen.register_consent_text_size,
                    ) {
                        onTermsClicked()
                    }
                    appendSpace()
                    append(nonNullContext, R.string.place_order_paragraph_second)
                    appendSpace()
                    append(
                        context = nonNullContext,
                        textRes = R.string.place_order_privacy_policy_title,
                        isBold = true,
                        textSizeRes = R.dimen.register_consent_text_size,
                    ) {
                        onPrivacyPolicyClicked()
                    }
                }
        }
        // Without LinkMovementMethod, the clickable spans in the consent text would not react to
        // taps.
        viewBottomSheetBinding.textViewConsent.movementMethod = LinkMovementMethod.getInstance()
        viewBottomSheetBinding.textViewConsent.apply {
            // Changes the font family but passes the TextView's current typeface style, so any
            // bold or italic set in the layout stays.
            styleTypeface(R.font.than_regular, viewBottomSheetBinding.textViewConsent.typeface.style)
        }

        // Trigger the bottom sheet
        mCartViewModel.triggerBottomSheetRefresh()

        // Bottom Sheet
        bottomSheetLayoutManager = mLayoutManagerProvider.get()

        // Uses the second layout manager from the provider; the main list keeps its own instance.
        viewBottomSheetBinding.recyclerViewBottomSheet.apply {
            adapter = mCartBottomSheetController.adapter
            layoutManager = bottomSheetLayoutManager
            addItemDecoration(mBottomSheetSpacesItemDecoration)
        }

        // Bottom Sheet View
        subscriptions +=
            mCartBottomSheetController.bindShowMoreRelay()
                .subscribeBy(
                    onError = Timber::e,
                ) { isShowMore ->
                    onShowMoreToggled(isShowMore)
                }

        // Checkout
        subscriptions +=
            mController.bindCheckoutNoteRelay()
                .map(CheckoutNoteRelay::note)
                .subscribeBy { note ->
                    mCheckoutViewModel.updateNote(note)
                }

        // The call-me toggle becomes a localized substitution sentence in onCallMeEnabledChanged
        // rather than a stored boolean.
        subscriptions +=
            mController.bindIsCallMeEnabledRelay().subscribeBy { isCallMeEnabled ->
                onCallMeEnabledChanged(isCallMeEnabled)
            }

        // The billing checkbox turns the billing section on or off in the checkout view model.
        subscriptions +=
            mController.bindCheckoutBillingEnableRelay()
                .map(CheckoutBillingEnableRelay::isChecked)
                .subscribeBy { billingEnabled ->
                    mCheckoutViewModel.enableBillingSection(billingEnabled)
                }

        // The T1 checkbox state decides later, in handleSectionValidation and submitCheckout,
        // whether T1 data is checked and sent with the profile.
        subscriptions +=
            mController.bindT1InformationEnableRelay()
                .map(CheckoutT1InformationEnableRelay::isChecked)
                .subscribeBy { t1EnableInformation ->
                    mCheckoutViewModel.enableT1Information(t1EnableInformation)
                }

        // Field edits are moved onto the UI scheduler before they reach myAccountViewModel and the
        // checkout view model; errors are only logged.
        subscriptions +=
            mController.bindT1InformationFieldRelay().observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                ) {
                    onT1InformationFieldChanged(it)
                }

        // Opens the T1 terms consent sheet.
        subscriptions +=
            mController.bindT1ReadMore().subscribeBy {
                onT1ReadMoreClicked()
            }

        // Opens the tax invoice consent sheet.
        subscriptions +=
            mController.bindTaxInvoiceReadMore().subscribeBy {
                onTaxInvoiceReadMoreClicked()
            }

        // Each CVV edit is moved onto the UI scheduler and stored in the checkout view model;
        // stream errors are only logged.
        subscriptions +=
            mController.bindCreditCardCvvRelay()
                .map(CheckoutCvvRelay::cvv)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                ) { cvv ->
                    mCheckoutViewModel.updateCvv(cvv)
                }

        // Toggles the CVV hint balloon anchored to the view carried by the relay.
        subscriptions +=
            mController.bindHintCvv().subscribeBy(
                onError = Timber::e,
            ) { hintCvv ->
                onHintCvvRequested(hintCvv)
            }

        // Section taps from the list go to onCheckoutSectionClicked, which either navigates or
        // first asks for confirmation.
        subscriptions +=
            mController.bindCheckoutSectionRelay()
                .map(CheckoutSectionRelay::checkoutSection)
                .subscribeBy { section ->
                    onCheckoutSectionClicked(section)
                }

        // Collector info from this path always passes false as the second argument of
        // updateCollectorInfo.
        subscriptions +=
            mController.bindCheckoutCollectorInfoRelay()
                .map(CheckoutCollectorInfoRelay::collectorInfo)
                .observeOn(schedulersFacade.ui)
                .subscribeBy { collectorInfo ->
                    mCheckoutViewModel.updateCollectorInfo(collectorInfo, false)
                }

        // CartBottomSheet
        subscriptions +=
            mCartBottomSheetController.bindCartHintRelay().subscribeBy(
                onError = { onCartHintError(it) },
                onNext = {
                    onCartHintRelay(it)
                },
            )

        // Checkout Button
        subscriptions +=
            viewBottomSheetBinding.cardViewButton.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                ) {
                    // throttleFirst keeps only the first tap in each 1000 ms window, so taps at 0
                    // ms and 600 ms start one order check, while a tap at 1200 ms starts another.
                    onPlaceOrderClicked(it)
                }

        // The relay payload is not read; every emission starts the T1 account connection.
        subscriptions +=
            mController.bindCheckoutConnectT1AccountRelay().subscribeBy(
                onError = Timber::e,
                onComplete = {
                    // Do Nothing
                },
                onNext = {
                    onConnectT1Account(it)
                },
            )

        // With no pending verification, the tap opens the redemption dialog. Once the view model
        // holds a verification pair, the tap goes straight to the OTP screen with the phone and
        // both pair values.
        subscriptions +=
            mController.bindCheckoutRedeemRelay().subscribeBy(
                onError = Timber::e,
                onComplete = {
                    // Do Nothing
                },
                onNext = {
                    if (mCheckoutViewModel.t1RedeemPointsVerificationViewStateLiveData.value == null) {
                        showT1PointRedemptionDialog()
                    } else {
                        mCheckoutViewModel.t1RedeemPointsVerificationViewStateLiveData.value?.let {
                            findNavController().navigate(
                                NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(getT1RedeemPhone(), it.first, it.second)
                            )
                        }
                    }
                },
            )
    }

    /**
     * Falls back to an empty string when the view state is missing, holds an error, or has no
     * redemption info or phone.
     */
    private fun getT1RedeemPhone(): String =
        mCheckoutViewModel.checkoutViewStateLiveData.value?.orNull()?.t1PointRedemptionInfo?.phone ?: ""

    /**
     * A tap while mTooltipBalloon is showing only dismisses it. Otherwise a balloon at 80% of the
     * screen width is built, with a height equal to the full screen height in dp (2400 px at
     * density 3.0 gives 800), and shown below the tapped view.
     */
    private fun showCvvHintBalloon(relay: CheckoutHintCvvRelay) {
        val displayMetrics: DisplayMetrics = nonNullActivity.applicationContext.resources.displayMetrics
        // Screen height in dp
        val appHeight = (displayMetrics.heightPixels / displayMetrics.density)

        if (mTooltipBalloon?.isShowing == true) {
            mTooltipBalloon?.dismiss()
        } else {
            // Build Tooltip
            val balloon =
                Balloon.Builder(nonNullContext)
                    .setLayout(R.layout.view_cvv_hint_balloon)
                    .setWidthRatio(0.8f)
                    .setHeight((appHeight * 1).roundToInt())
                    .setIsVisibleArrow(false)
                    .setOnBalloonOutsideTouchListener { _, _ ->
                        mTooltipBalloon?.dismiss()
                    }
                    .setLifecycleOwner(this@NewCheckoutFragment)
                    .build()
            relay.view.showAlignBottom(balloon)
            mTooltipBalloon = balloon
        }
    }

    /**
     * A named FlowCollector that holds the fragment so that delivery-method emissions can reach
     * its view models; onViewCreated starts one per view.
     */
    private class CheckoutStateCollector(
        private val fragment: NewCheckoutFragment,
    ) : FlowCollector<DeliveryMethodUiState> {
        /**
         * Standard and Express follow the same address path, Pickup updates the pickup store, and
         * any other method leaves both the shipping address and the pickup store untouched.
         */
        override suspend fun emit(value: DeliveryMethodUiState) {
            with(fragment.mCheckoutViewModel) {
                // Set address based on selected method
                when (value.selectedMethod) {
                    is DeliveryMethod.Standard -> {
                        // Only an address that findAddress resolves by id is applied, so a missing
                        // selection or an id it cannot match clears the checkout's shipping
                        // address.
                        val savedAddress = value.selectedAddress?.let { fragment.deliveryMethodViewModel.findAddress(it.id) }
                        if (savedAddress != null) {
                            updateSelectedShippingAddress(savedAddress)
                        } else {
                            clearSelectedShippingAddress()
                        }
                    }
                    is DeliveryMethod.Express -> {
                        // Same resolution as the standard branch: an express selection that cannot
                        // be matched clears the shipping address instead of keeping the old one.
                        val expressSavedAddress = value.selectedAddress?.let { fragment.deliveryMethodViewModel.findAddress(it.id) }
                        if (expressSavedAddress != null) {
                            updateSelectedShippingAddress(expressSavedAddress)
                        } else {
                            clearSelectedShippingAddress()
                        }
                    }
                    is DeliveryMethod.Pickup -> {
                        // The pickup store is converted into TopsStorePickupInfo, and a store
                        // without a distance is stored with distance 0.0.
                        val selectedPickupStore = value.selectedPickupStore?.let {
                            TopsStorePickupInfo(id = it.id, name = it.name, storeCode = it.code, distance = it.distance ?: 0.0)
                        }
                        if (selectedPickupStore != null) {
                            updateSelectedPickupStore(selectedPickupStore)
                        } else {
                            clearSelectedPickupStore()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The flag's value is not read; every emission asks the cart view model to auto-update the
     * cart.
     */
    private fun onAutoUpdateRequested(triggerAutoUpdate: Boolean) {
        mCartViewModel.autoUpdateCart()
    }

    /**
     * Runs for every bottom-sheet state. Besides redrawing the sheet, it re-fetches the points
     * used and recomputes the seasonal flag from the cart items.
     */
    private fun onBottomSheetStateChanged(bottomSheetViewState: CartBottomSheetViewState?) {
        // An error or missing checkout state gives no time slot and counts as not loading.
        val checkoutViewState = mCheckoutViewModel.checkoutViewStateLiveData.value?.orNull()
        mCheckoutViewModel.fetchPointsUsed()
        val timeSlot = checkoutViewState?.selectedTopsDeliveryTimeSlotInfoItem
        val isCheckoutLoading = checkoutViewState?.isCheckoutLoading ?: false

        updateBottomSheet(bottomSheetViewState, timeSlot, isCheckoutLoading)

        bottomSheetViewState?.let {
            // The button shows the formatted grand total, or an empty text when the total or its
            // formatted value is null or empty.
            viewBottomSheetBinding.textViewButtonPrice.text =
                it.cartTotal?.baseGrandTotal?.displayPriceSuffix.takeIf { price ->
                    !price.isNullOrEmpty()
                } ?: ""

            // Seasonal is true when any item's product is seasonal, and false for an empty item
            // list.
            it.cartTotal?.let { cartTotal ->
                mCheckoutViewModel.triggerIsSeasonal(
                    cartTotal.items.any { item -> item.coreProduct.isSeasonal },
                )
            }
        }
    }

    /**
     * An error result passes null to setCartVirtual and skips updating the tracking cart.
     */
    private fun onCartChanged(result: Either<Throwable, TopsCart>) {
        // Handle isVirtual
        mCheckoutViewModel.setCartVirtual(result.orNull()?.isVirtual)

        result.orNull()?.let {
            mCheckoutViewModel.updateTrackingCart(it)
        }
    }

    private fun onCartHintError(it: Throwable) {
    }

    /**
     * Same toggle as showCvvHintBalloon, but for the delivery-fee hint: half the screen height (an
     * 800 dp screen gives 400), rounded corners, and shown above the tapped view.
     */
    private fun onCartHintRelay(cartHint: CartHintRelay) {
        val displayMetrics: DisplayMetrics = nonNullActivity.applicationContext.resources.displayMetrics
        // Screen height in dp
        val appHeight = (displayMetrics.heightPixels / displayMetrics.density)

        if (mTooltipBalloon?.isShowing == true) {
            mTooltipBalloon?.dismiss()
        } else {
            val balloon =
                Balloon.Builder(nonNullContext)
                    .setLayout(R.layout.view_delivery_fee_hint_balloon)
                    .setWidthRatio(0.8f)
                    .setIsVisibleArrow(false)
                    .setHeight((appHeight * 0.5).roundToInt())
                    .setCornerRadius(12f)
                    .setOnBalloonOutsideTouchListener { _, _ ->
                        mTooltipBalloon?.dismiss()
                    }
                    .setLifecycleOwner(this@NewCheckoutFragment)
                    .build()
            cartHint.view.showAlignTop(balloon)
            mTooltipBalloon = balloon
        }
    }

    /**
     * Recomputes whether the card needs a CVV from the grand total; an error result passes null.
     */
    private fun onCartTotalChanged(cartTotal: Either<Throwable, TopsCartTotal>) {
        mCheckoutViewModel.triggerCreditCardRequireCvv(cartTotal.orNull()?.baseGrandTotal)
    }

    /**
     * The localized sentence itself, not the boolean, is what gets stored as the substitution
     * choice.
     */
    private fun onCallMeEnabledChanged(isCallMeEnabled: Boolean) {
        val substitution = if (isCallMeEnabled) {
            resources.getString(R.string.checkout_if_product_out_of_stock_inform_customer)
        } else {
            resources.getString(R.string.checkout_if_product_out_of_stock_dont_inform_customer)
        }
        mCheckoutViewModel.updateSubstitution(substitution)
    }

    private fun onCheckoutButtonStateChanged(checkoutSectionValidation: TopsCheckoutSectionValidationResult) {
    }

    /**
     * A null or error result counts as not loading and hands null to the controller. The bottom
     * sheet is redrawn with the cart view model's current state, so a new delivery slot also
     * updates the delivery-fee row.
     */
    private fun onCheckoutViewStateChanged(result: Either<Throwable, CheckoutViewState>?) {
        val isCheckoutLoading = result?.orNull()?.isCheckoutLoading ?: false
        updateRedeemResult()
        updateCheckoutButton()
        // The shimmer placeholder is visible only while the checkout state says it is loading.
        shimmerComposeView?.isVisible = isCheckoutLoading
        mController.setData(result?.orNull(), deliveryMethodViewModel.uiState.value)
        updateBottomSheet(
            mCartViewModel.bottomSheetViewStateLiveData.value,
            result?.orNull()?.selectedTopsDeliveryTimeSlotInfoItem,
            isCheckoutLoading,
        )
    }

    /**
     * Shows the blocking progress dialog while checkout is loading and hides it otherwise.
     */
    private fun onCheckoutLoadingChanged(isCheckoutLoading: Boolean) {
        if (isCheckoutLoading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Success and Failed both clear card editing state, return to home and report the order's
     * incrementId as Complete or Cancel. 3DS opens the payment screen with the redirect URL, the
     * wallet redirect is handed to the view model, and any other result is ignored.
     */
    private fun onCheckoutResult(topsCheckoutResult: TopsCheckoutResult) {
        when (topsCheckoutResult) {
            is TopsCheckoutResult.PaymentSuccess -> {
                // Clear all view models
                creditCardViewModel.clearCreditCardInfoEditingLiveData()

                // With inclusive false, every destination above home is popped, this screen
                // included, while home stays on the stack.
                findNavController().popBackStack(R.id.homeFragment, false)

                mCheckoutViewModel.triggerOrderConsequence(
                    OrderConsequence.Complete(topsCheckoutResult.originTopsOrder.incrementId),
                )
            }

            is TopsCheckoutResult.Payment3DS -> {
                // The payment screen gets the redirect URL and the order's incrementId.
                val directions =
                    NewCheckoutFragmentDirections.actionNewCheckoutFragmentToPaymentFragment(
                        topsCheckoutResult.redirectUrl,
                        topsCheckoutResult.originTopsOrder.incrementId,
                    )
                findNavController().navigate(directions)
            }

            is TopsCheckoutResult.DolfinRedirect -> {
                mCheckoutViewModel.triggerDolfinWallet(topsCheckoutResult.topsDolfinRedirect)
            }

            is TopsCheckoutResult.Failed -> {
                // Clear all view models
                creditCardViewModel.clearCreditCardInfoEditingLiveData()

                findNavController().popBackStack(R.id.homeFragment, false)

                mCheckoutViewModel.triggerOrderConsequence(
                    OrderConsequence.Cancel(topsCheckoutResult.originTopsOrder.incrementId),
                )
            }

            else -> Unit
        }
    }

    /**
     * Each list section maps to a screen. Switching away from pickup, or into pickup, first shows
     * the proceed-change dialog, and the action runs only after the positive button is tapped.
     */
    private fun onCheckoutSectionClicked(section: CheckoutSection) {
        when (section) {
            CheckoutSection.DELIVERY_METHOD_EXPRESS -> {
                val currentSelected = deliveryMethodViewModel.uiState.value.selectedMethod
                // When leaving pickup, onExpressConfirmed opens the address step directly after
                // confirmation, without the express-store check in the else branch.
                if (currentSelected is DeliveryMethod.Pickup) {
                    // If current method is pickup, we need to reset it before opening express form
                    showProceedChangeDialog(::onExpressConfirmed)
                } else {
                    // Runs in the fragment's lifecycleScope; with no express store, the user lands
                    // on the express-unavailable screen instead of the address step.
                    lifecycleScope.launch {
                        if (deliveryMethodViewModel.getDeliveryExpressStore() == null) {
                            val directions = NewCheckoutFragmentDirections.actionNewCheckoutFragmentToExpressUnavailableFragment()
                            findNavController().navigate(directions)
                        } else {
                            navigateToShippingAddress(true)
                        }
                    }
                }
            }
            CheckoutSection.DELIVERY_METHOD_STANDARD -> {
                val currentSelected = deliveryMethodViewModel.uiState.value.selectedMethod
                if (currentSelected is DeliveryMethod.Pickup) {
                    showProceedChangeDialog(::onStandardConfirmed)
                } else {
                    // A null store-change mode means the tap does nothing; otherwise the
                    // store-change view model reviews the switch to standard delivery.
                    deliveryMethodViewModel.getStoreChangeMode(DeliveryMethod.Standard())?.let { mode ->
                        newStoreChangeViewModel.v2ReviewShippingChange(mode)
                    }
                }
            }

            CheckoutSection.DELIVERY_METHOD_PICKUP -> {
                // Choosing pickup always asks for confirmation, whatever the current method is.
                showProceedChangeDialog(::navigateToPickupStore)
            }
            CheckoutSection.DELIVERY_ADDRESS -> {
                // The address book gets the express flag only when the current delivery method is
                // express.
                val isExpress = deliveryMethodViewModel.uiState.value.selectedMethod is DeliveryMethod.Express
                navigateToShippingAddress(isExpress)
            }
            CheckoutSection.DELIVERY_ADDRESS_CONFIRM_PIN -> {
                // Opens the address form with the selected address so its pin can be confirmed;
                // nothing happens when no address is selected.
                mCheckoutViewModel.selectedShippingAddressLiveData.value?.let { address ->
                    navigateNavGraphNewAddress(address = address)
                }
            }
            CheckoutSection.DELIVERY_SLOT -> {
                navigateToShippingSlot()
            }
            CheckoutSection.PICKUP_LOCATION -> {
                val direction = NewCheckoutFragmentDirections.actionGlobalPickupStoreFragment()
                findNavController().navigate(direction)
            }
            CheckoutSection.PICKUP_SLOT -> {
                navigateToPickupSlot()
            }
            CheckoutSection.PAYMENT_METHOD -> {
                // The payment method screen opens only after a shipping method type exists in the
                // current view state; otherwise the tap does nothing.
                if (mCheckoutViewModel.checkoutViewStateLiveData.value?.orNull()?.selectedTopsShippingMethodType != null) {
                    val direction = NewCheckoutFragmentDirections.actionNewCheckoutFragmentToCheckoutPaymentMethodFragment()
                    findNavController().navigate(direction)
                }
            }
            CheckoutSection.BILLING_ADDRESS -> {
                navigateToBillingAddress()
            }
            CheckoutSection.T1_INFORMATION -> {
                // handleT1InformationMethodCallback matches this same key when the chosen T1
                // method comes back.
                val direction =
                    NewCheckoutFragmentDirections.actionNewCheckoutFragmentToT1InformationMethodFragment(
                        "checkout_t1_information_method",
                    )
                findNavController().navigate(direction)
            }
            else -> {
                Timber.i("No more Checkout section!")
            }
        }
    }

    /**
     * The flag's value is not read; every emission asks the cart view model to ensure the store.
     */
    private fun onEnsureStoreRequested(triggerEnsureStore: Boolean) {
        mCartViewModel.ensureStore()
    }

    private fun onExpressConfirmed() {
        navigateToShippingAddress(true)
    }

    /**
     * A null callback is ignored.
     */
    private fun onMainCallback(topsCallback: TopsCallback?) {
        handleCallback(topsCallback ?: return)
    }

    /**
     * Sends each callback type to its handler. Unknown types are ignored and are not cleared here.
     */
    private fun handleCallback(
        topsCallback: TopsCallback,
        ignoreStoreValidation: Boolean = false,
    ) {
        when (topsCallback) {
            is TopsCallback.ShippingMethod -> onShippingMethodTypeCallback(topsCallback)
            is TopsCallback.TimeSlot -> handleSlotCallback(topsCallback)
            is TopsCallback.PaymentMethod -> handlePaymentMethodCallback(topsCallback)
            is TopsCallback.T1InformationMethod -> handleT1InformationMethodCallback(topsCallback)
            else -> Unit
        }
    }

    /**
     * Re-evaluates the CVV requirement for the new method from the last loaded cart total; nothing
     * happens while no total, or an error, is held.
     */
    private fun onPaymentMethodChanged(paymentMethodType: TopsPaymentMethodType?) {
        mCartViewModel.cartTotalLiveData.value?.let {
            val cartTotal = it.orNull() ?: return
            mCheckoutViewModel.triggerCreditCardRequireCvv(cartTotal.baseGrandTotal)
        }
    }

    /**
     * Entry point for placing an order: the mixed-cart check runs first, and only its callback
     * triggers checkout, whose validation returns through triggerCheckoutLiveEvent.
     */
    private fun onPlaceOrderClicked(unit: Unit) {
        mCartViewModel.validatePrimeAndNybMixedCart { onPrimeMixedCartValidated() }
    }

    private fun onPrimeMixedCartValidated() {
        mCheckoutViewModel.triggerCheckout()
    }

    private fun onPrivacyPolicyClicked() {
        openPrivacyPolicy()
    }

    /**
     * The flag is not read; every store-change trigger asks for confirmation before changing the
     * store.
     */
    private fun onProceedChange(triggerProceedChange: Boolean) {
        // Trigger Proceed Change
        showProceedChangeDialog(::onChangeStoreConfirmed)
    }

    /**
     * Only the positive button runs the confirmed action; cancel and outside taps do nothing.
     */
    private fun onProceedChangeCallback(
        changeConfirmed: () -> Unit,
        callback: TopsDialogCallback.MultiPurposeDialogCallback,
    ) {
        when (callback) {
            is TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton -> {
                changeConfirmed()
            }
            else -> Unit
        }
    }

    /**
     * Reloads the cart with the given flag and refreshes the button at once from the current slot
     * and virtual-cart values.
     */
    private fun onRefreshCartRequested(triggerCartRefresh: Boolean) {
        mCartViewModel.loadCart(triggerCartRefresh)
        updateCheckoutButton()
    }

    /**
     * Hands the result to the cart view model's event, which onCheckoutResult handles, then
     * reinitialises checkout state.
     */
    private fun onRegenerateComplete(result: TopsCheckoutResult) {
        mCartViewModel.regenerateCompleteLiveEvent.emit(result)
        mCheckoutViewModel.reinitialize()
    }

    /**
     * Any shipping-info update reloads the checkout cart with refresh set.
     */
    private fun onShippingInfoUpdated(triggerProceedChange: Boolean) {
        mCheckoutViewModel.loadCart(true)
    }

    private fun onShippingMethodTypeChanged(selectedTopsShippingMethodType: TopsShippingMethodType?) {
        deliveryMethodViewModel.init()
    }

    /**
     * Expanding shows every discount row and adds bottom padding so the last rows clear the
     * button: button height plus peek height, for example 180 px + 200 px = 380 px. Collapsing to
     * half-expanded removes the padding. measuredHeight is 0 before the button is laid out.
     */
    private fun onShowMoreToggled(isShowMore: Boolean) {
        mCartViewModel.triggerShowMoreDiscount(isShowMore)

        var bottomOffset = 0

        with(viewBottomSheetBinding.recyclerViewBottomSheet) {
            if (isShowMore) {
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                bottomOffset =
                    viewBottomSheetBinding.layoutBottomSheetButton.measuredHeight +
                    context.resources.getDimensionPixelSize(R.dimen.default_bottom_sheet_peek_height)
            } else {
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                bottomOffset = 0
            }

            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomOffset,
            )
        }
    }

    /**
     * Only the checkout_shipping_method key is handled, and only then is the callback cleared;
     * other keys stay in place.
     */
    private fun onShippingMethodTypeCallback(topsCallback: TopsCallback.ShippingMethod) {
        when (topsCallback.key) {
            "checkout_shipping_method" -> {
                mCheckoutViewModel.updateSelectedShippingMethod(topsCallback.topsShippingMethodType)

                // Clear callback to prevent re-entry
                mMainCallbackViewModel.clearCallback()
            }
        }
    }

    /**
     * The keys match those passed by navigateToShippingSlot and navigateToPickupSlot. The callback
     * is cleared for any key, matched or not.
     */
    private fun handleSlotCallback(topsCallback: TopsCallback.TimeSlot) {
        when (topsCallback.key) {
            "checkout_shipping_slot" -> {
                mCheckoutViewModel.updateSelectedShippingTimeSlot(topsCallback.topsDeliveryTimeSlotInfoItem)
            }

            "checkout_pickup_slot" -> {
                mCheckoutViewModel.updateSelectedPickupTimeSlot(topsCallback.topsDeliveryTimeSlotInfoItem)

                // Focus on collector info on the UI thread
                subscriptions +=
                    Completable.complete()
                        .observeOn(schedulersFacade.ui)
                        .subscribe {
                            // Scheduled through Completable on schedulersFacade.ui rather than
                            // called inline, after the pickup slot update has been stored.
                            onCollectorFocusRequested()
                        }
            }
        }

        // Clear callback to prevent re-entry
        mMainCallbackViewModel.clearCallback()
    }

    /**
     * Only CALLBACK_PAYMENT_METHOD is acted on, but the callback is cleared for any key.
     */
    private fun handlePaymentMethodCallback(topsCallback: TopsCallback.PaymentMethod) {
        when (topsCallback.key) {
            CALLBACK_PAYMENT_METHOD -> {
                mCheckoutViewModel.updateSelectedPaymentMethod(topsCallback)

                // With pay set, choosing a method runs the same mixed-cart check as the
                // place-order button, so checkout can start straight from the payment screen.
                if (topsCallback.pay) {
                    mCartViewModel.validatePrimeAndNybMixedCart { onPrimeMixedCartValidated() }
                }
            }
        }

        // Clear callback to prevent re-entry
        mMainCallbackViewModel.clearCallback()
    }

    private fun handleT1InformationMethodCallback(topsCallback: TopsCallback.T1InformationMethod) {
        when (topsCallback.key) {
            "checkout_t1_information_method" -> {
                mCheckoutViewModel.updateT1InformationMethod(topsCallback.tops1InformationMethodType)
            }
        }
        // After any T1 method callback, the field is reset to invalid and empty, so the user
        // re-enters it for the new method.
        mCheckoutViewModel.updateT1InformationField(false, "")

        // Clear callback to prevent re-entry
        mMainCallbackViewModel.clearCallback()
    }

    /**
     * Switches the card type on the account view model before storing the field text and its
     * validity in the checkout view model.
     */
    private fun onT1InformationFieldChanged(t1InformationField: CheckoutT1InformationFieldRelay) {
        with(myAccountViewModel) {
            changeTypeT1Card(t1InformationField.the1cardType)
        }

        mCheckoutViewModel.updateT1InformationField(
            t1InformationField.isFieldValidate,
            t1InformationField.field,
        )
    }

    private fun onT1ReadMoreClicked() {
        showT1TermsConsent()
    }

    private fun onT1RedeemVerificationChanged(redeemVerification: Pair<Int, T1RedeemPointsVerification>?) {
    }

    private fun onAnalyticStateChanged(analyticCheckoutViewState: AnalyticCheckoutViewState) {
    }

    /**
     * The trigger is cleared before loading so the same request is not repeated; a false value
     * does nothing.
     */
    private fun onLoadProfileTriggered(triggerLoadProfile: Boolean) {
        if (triggerLoadProfile) {
            mCheckoutViewModel.clearTriggerMyAccountLoadProfile()
            myAccountViewModel.loadProfile()
        }
    }

    private fun onTaxInvoiceReadMoreClicked() {
        showTaxInvoiceConsent()
    }

    private fun onTermsClicked() {
        openTermsAnsCondition()
    }

    private fun showT1TermsConsent() {
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(TopsConsentType.T1_TERMS_AD_CONDITIONS),
        )
    }

    private fun showTaxInvoiceConsent() {
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(TopsConsentType.TAX_INVOICE_INFORMATION),
        )
    }

    /**
     * A result without a type is ignored.
     */
    private fun onTriggerCheckout(validationResult: TopsCheckoutSectionValidationResult) {
        validationResult.checkoutSectionValidationResultType?.let { checkoutValidationResultType ->
            handleSectionValidation(
                checkoutSectionValidation = validationResult,
                checkoutSectionValidationResultType = checkoutValidationResultType,
            )
        }
    }

    /**
     * Every failure type scrolls to its section and shows the T1 popup error. SUCCESS submits when
     * T1 is off, when T1 is on and no popup error shows, or when T1 is on and the T1P flag is off.
     * With T1 on, the error showing and the flag on, nothing is submitted, and a null enabled
     * value submits nothing.
     */
    private fun handleSectionValidation(
        checkoutSectionValidation: TopsCheckoutSectionValidationResult,
        checkoutSectionValidationResultType: CheckoutSectionValidationResultType,
    ) {
        when (checkoutSectionValidationResultType) {
            CheckoutSectionValidationResultType.FAIL_COLLECTOR,
            CheckoutSectionValidationResultType.FAIL_DELIVERY_METHOD,
            CheckoutSectionValidationResultType.FAIL_PAYMENT_METHOD,
            CheckoutSectionValidationResultType.FAIL_BILLING_ADDRESS,
            CheckoutSectionValidationResultType.FAIL_ORDER_REQUIRE_CVV,
            CheckoutSectionValidationResultType.FAIL_T1_INFORMATION,
            -> {
                // Scroll to the failed section
                when (checkoutSectionValidation.topsShippingMethodType) {
                    is TopsShippingMethodType.HomeDelivery -> {
                        // Section positions differ between the home-delivery and pickup layouts,
                        // so each result type carries one position for each.
                        val scrollPosition = checkoutSectionValidationResultType.deliveryPosition
                        mainLayoutManager?.scrollToPosition(scrollPosition)
                    }

                    is TopsShippingMethodType.PickupLocation -> {
                        val scrollPosition = checkoutSectionValidationResultType.pickupPosition
                        mainLayoutManager?.scrollToPosition(scrollPosition)
                    }

                    else -> {
                        // A shipping method type that is neither home delivery nor pickup leaves
                        // the list where it is and is only logged.
                        Timber.e("This is checkout error that does not suppose to happen.")
                    }
                }

                // Called for every failure type listed above, not only FAIL_T1_INFORMATION.
                mCheckoutViewModel.makeT1PopupErrorVisible()
            }

            CheckoutSectionValidationResultType.SUCCESS -> {
                if (mCheckoutViewModel.isT1InformationEnabledLiveData().value == false) {
                    submitCheckout(mCartViewModel.cartLiveData.value?.orNull())
                } else if (mCheckoutViewModel.isT1InformationEnabledLiveData().value == true &&
                    mCheckoutViewModel.t1IsPopupErrorVisibleLiveData.value == false
                ) {
                    submitCheckout(mCartViewModel.cartLiveData.value?.orNull())
                } else if (mCheckoutViewModel.isT1InformationEnabledLiveData().value == true &&
                    featureFlagProvider.flagT1PEnable.not()
                ) {
                    submitCheckout(mCartViewModel.cartLiveData.value?.orNull())
                }
            }
        }
    }

    /**
     * When the T1 field is valid and T1 is on, the profile is updated first. With the T1P flag,
     * only name and mobile are sent, each blank when unknown; without it, the T1 field and its
     * type code are also sent, and a missing method counts as phone.
     */
    private fun submitCheckout(cart: TopsCart?) {
        if (mCheckoutViewModel.t1InformationFieldValidateLiveData.value == true &&
            mCheckoutViewModel.isT1InformationEnabledLiveData().value == true
        ) {
            if (featureFlagProvider.flagT1PEnable) {
                myAccountViewModel.updateProfile(
                    myAccountViewModel.topsCustomerLiveData.value?.firstName ?: "",
                    myAccountViewModel.topsCustomerLiveData.value?.lastName ?: "",
                    myAccountViewModel.topsCustomerLiveData.value?.mobileNo ?: "",
                )
            } else {
                myAccountViewModel.updateProfile(
                    myAccountViewModel.topsCustomerLiveData.value?.firstName ?: "",
                    myAccountViewModel.topsCustomerLiveData.value?.lastName ?: "",
                    myAccountViewModel.topsCustomerLiveData.value?.mobileNo ?: "",
                    mCheckoutViewModel.t1InformationFieldLiveData.value ?: "",
                    when (mCheckoutViewModel.selectT1InformationMethodTypeLiveData.value) {
                        is TopsT1InformationMethodType.T1Card -> {
                            "t1c_card"
                        }

                        is TopsT1InformationMethodType.T1Phone, null -> {
                            "t1c_phone"
                        }
                    },
                )
            }
        }

        // Disabled before the slot validation so a second tap cannot start another order;
        // updateCheckoutButton, run from onCheckoutViewStateChanged and onRefreshCartRequested,
        // can enable it again.
        viewBottomSheetBinding.cardViewButton.isEnabled = false
        mCheckoutViewModel.validateTimeSlotAndCheckout(cart)
    }

    /**
     * The button is grey, not checkable and disabled only when no delivery slot is selected and
     * the cart is not virtual; a virtual cart needs no slot.
     */
    private fun updateCheckoutButton() {
        with(viewBottomSheetBinding.cardViewButton) {
            // Update enable or disable button

            if (!mCheckoutViewModel.isTopsDeliveryTimeSlotSelected() && !mCheckoutViewModel.isCartVirtual) {
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.greyDisableButton)
                isCheckable = false
                isEnabled = false
            } else {
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorPrimary)
                isCheckable = true
                isEnabled = true
            }
        }
    }

    /**
     * Only the first redemption result is shown, and with none the result row is hidden. Points go
     * through the same number formatting as prices, and the amount may be null.
     */
    private fun updateRedeemResult() {
        val t1Redeem: TopsT1Redeem? = mCartViewModel.t1RedeemPointResult.firstOrNull()
        t1Redeem?.let {
            with(viewBottomSheetBinding.layoutRedeemResult) {
                visibility = View.VISIBLE

                viewBottomSheetBinding.cardViewT1Redemption.textViewRedemptionTitle
                    .text =
                    String.format(
                        this@NewCheckoutFragment.resources.getString(R.string.redemption_applied_information_title),
                        it.points.toDouble().displayPriceWithoutUnit,
                        it.amount?.let { amount ->
                            amount.displayPriceWithoutUnit
                        },
                    )
            }
        } ?: run {
            with(viewBottomSheetBinding.layoutRedeemResult) {
                visibility = View.GONE
            }
        }
    }

    /**
     * Merges checkout state into the cart bottom sheet. Loading is true when either checkout or
     * the cart is loading, and show-more is allowed only once a delivery slot is selected.
     */
    private fun updateBottomSheet(
        bottomSheetViewState: CartBottomSheetViewState?,
        timeSlot: TopsDeliveryTimeSlotInfoItem?,
        isCheckoutLoading: Boolean,
    ) {
        bottomSheetViewState?.let { viewState ->
            // Hide and show view
            val isLoading = isCheckoutLoading || viewState.isCartLoading

            viewState.isShowMoreEnabled = mCheckoutViewModel.isTopsDeliveryTimeSlotSelected()

            // Handle add delivery fee
            viewState.cartSegments.forEach { item ->
                if (item is TopsCartSegment.DeliveryFee) {
                    // The delivery-fee segment is changed in place from the slot. A cost of
                    // exactly 0.0 keeps the segment's existing cost, while any other value
                    // replaces it; with no slot, cost, fullCost and isPrime all become null,
                    // because null != 0.0.
                    if (timeSlot?.cost != 0.0) {
                        item.cost = timeSlot?.cost
                    }
                    item.fullCost = timeSlot?.fullCost
                    item.isPrime = timeSlot?.isPrime
                }
            }

            viewBottomSheetBinding.apply {
                // isInvisible keeps the views' space in the layout, so the sheet does not change
                // height while loading.
                layoutBottomContent.isInvisible = isLoading
                layoutBottomSheetButton.isInvisible = isLoading
            }

            // The controller gets a copy carrying the merged loading flag, and isCartPage() is
            // false on this screen.
            mCartBottomSheetController.setData(
                viewState.copy(isCartLoading = isLoading),
                isCartPage(),
            )
        }
    }

    /**
     * The dialog is built from the view model's current redemption info and shown under the dialog
     * class's canonical name as its tag.
     */
    private fun showT1PointRedemptionDialog() {
        val dialog = T1PointRedemptionBottomSheetDialogFragment.newInstance(
            mCheckoutViewModel.t1PointRedemptionInfo
        )
        dialog.show(
            nonNullFragmentManager,
            T1PointRedemptionBottomSheetDialogFragment::class.java.canonicalName
        )
    }

    /**
     * Guests always go to the new-address flow. A signed-in user with at least one SHIPPING
     * address goes to the address book in shipping mode, carrying the express flag; otherwise they
     * go to the new-address flow.
     */
    private fun navigateToShippingAddress(isExpress: Boolean) {
        when (val userType = mUserProfileProvider.userType) {
            is UserType.Guest -> {
                navigateNavGraphNewAddress()
            }

            is UserType.User -> {
                val addresses = userType.topsCustomer.addresses
                if (addresses.any { it.addressType == AddressType.SHIPPING }) {
                    findNavController().navigate(
                        NewCheckoutFragmentDirections.actionNewCheckoutFragmentToAddressBookFragment(
                            AddressBookMode.SHIPPING,
                            isExpress = isExpress,
                        ),
                    )
                } else {
                    navigateNavGraphNewAddress()
                }
            }
        }
    }

    /**
     * Needs both a shipping method and an address, otherwise nothing happens. Express uses the
     * selected express store id, or 0 when there is none. Other methods parse subDistrictId as a
     * decimal integer, so it must hold only digits.
     */
    private fun navigateToShippingSlot() {
        val method = mCheckoutViewModel.selectedTopsShippingMethodTypeLiveData.value
        val address = mCheckoutViewModel.selectedShippingAddressLiveData.value
        if (method != null && address != null) {
            val currentSlot = mCheckoutViewModel.selectedTopsDeliveryTimeSlotInfoItemLiveData.value
            if (deliveryMethodViewModel.uiState.value.selectedMethod is DeliveryMethod.Express) {
                val storeId = deliveryMethodViewModel.uiState.value.selectedExpressStore?.id ?: 0
                val action = NewCheckoutFragmentDirections.actionNewCheckoutFragmentToDeliverySlotExpressFragment(
                    DeliverySlotMode.ExpressDelivery(method, storeId, currentSlot),
                    "checkout_shipping_slot"
                )
                // The result comes back under checkout_shipping_slot and is stored by
                // handleSlotCallback.
                findNavController().navigate(action)
            } else {
                findNavController().navigate(
                    NewCheckoutFragmentDirections.actionNewCheckoutFragmentToNewDeliverySlotFragment(
                        DeliverySlotMode.StandardDelivery(
                            method,
                            Integer.parseInt(address.subDistrictId),
                            currentSlot
                        ),
                        "checkout_shipping_slot"
                    ),
                )
            }
        }
    }

    /**
     * Needs both a shipping method and a pickup store, otherwise nothing happens; the chosen slot
     * comes back under checkout_pickup_slot.
     */
    private fun navigateToPickupSlot() {
        val method = mCheckoutViewModel.selectedTopsShippingMethodTypeLiveData.value
        val store = mCheckoutViewModel.selectedStorePickupInfoLiveData.value
        if (method != null && store != null) {
            val currentSlot = mCheckoutViewModel.selectedPickupTimeSlotInfoItemLiveData.value
            findNavController().navigate(
                NewCheckoutFragmentDirections.actionNewCheckoutFragmentToNewDeliverySlotFragment(
                    DeliverySlotMode.Pickup(
                        method,
                        store.id,
                        currentSlot
                    ),
                    "checkout_pickup_slot"
                ),
            )
        }
    }

    /**
     * Guests go to the billing form. A signed-in user with at least one BILLING address goes to
     * the address book with the selected billing id, or 0 when none is selected; otherwise they
     * also go to the billing form.
     */
    private fun navigateToBillingAddress() {
        when (val user = mUserProfileProvider.userType) {
            is UserType.Guest -> {
                findNavController().navigate(
                    NewCheckoutFragmentDirections.actionGlobalAddressBillingFragment(),
                )
            }

            is UserType.User -> {
                val addresses = user.topsCustomer.addresses
                if (addresses.any { it.addressType == AddressType.BILLING }) {
                    val selectedBillingAddress = mCheckoutViewModel.selectedBillingAddressLiveData.value
                    findNavController().navigate(
                        NewCheckoutFragmentDirections.actionNewCheckoutFragmentToAddressBookFragment(
                            AddressBookMode.BILLING,
                            selectedBillingAddress?.id ?: 0,
                        ),
                    )
                } else {
                    findNavController().navigate(
                        NewCheckoutFragmentDirections.actionGlobalAddressBillingFragment(),
                    )
                }
            }
        }
    }

    private fun navigateToPickupStore() {
        findNavController().navigateSafe(
            NewCheckoutFragmentDirections.actionGlobalPickupStoreFragment(),
        )
    }

    companion object {
        /**
         * handlePaymentMethodCallback acts only on payment callbacks that carry this key.
         */
        const val CALLBACK_PAYMENT_METHOD = "checkout_payment_method"
        /**
         * Used both as the fragment-result request key and as the bundle key for the billing
         * address.
         */
        const val RESULT_BILLING_ADDRESS = "billing_address"

        /**
         * Also returned as screenName and passed as the measurement tag in onCreate.
         */
        private val TAG: String = NewCheckoutFragment::class.java.simpleName

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance() =
            NewCheckoutFragment().apply {
                arguments =
                    Bundle()
            }
    }

    /**
     * Opens the address step in standard mode once the user has confirmed leaving pickup.
     */
    private fun onStandardConfirmed() {
        navigateToShippingAddress(false)
    }

    /**
     * Builds a two-button choice dialog from string resources that can be dismissed by tapping
     * outside it.
     */
    private fun showProceedChangeDialog(changeConfirmed: () -> Unit) {
        val title = getString(R.string.proceed_change_title)
        val desc = getString(R.string.proceed_change_message)
        val negativeText = getString(R.string.cancel)
        val positiveText = getString(R.string.proceed_change)

        val dialogType = DialogType.Choice(
            originKey = "",
            originTitle = title,
            originDescription = desc,
            negativeButtonText = negativeText,
            positiveButtonText = positiveText,
            isCancelableWhenTouchOutside = true,
        )

        // The dialog's callback goes to onProceedChangeCallback, which runs changeConfirmed only
        // for the positive button; the dialog is shown without a tag.
        MultiPurposeDialogFragment.newInstance(dialogType) { callback ->
            onProceedChangeCallback(changeConfirmed, callback)
        }.show(nonNullFragmentManager, null)
    }

    private fun onChangeStoreConfirmed() {
        newStoreChangeViewModel.changeStore()
    }

    /**
     * The relay payload is not read; every emission starts the T1 passport connection with the
     * origin string "checkout".
     */
    private fun onConnectT1Account(checkoutConnectT1AccountRelay: CheckoutConnectT1AccountRelay) {
        mMainViewModel.connectT1Passport(nonNullActivity, "checkout")
    }

    private fun onHintCvvRequested(hintCvvRelay: CheckoutHintCvvRelay) {
        showCvvHintBalloon(hintCvvRelay)
    }

    private fun onCollectorFocusRequested() {
        mController.requestCollectorFocus()
    }

    /**
     * The app bar decoration shows only when the list cannot scroll further up and the last scroll
     * was not downward (dy <= 0). Scrolling down, or being anywhere below the top, hides it.
     */
    private fun attachRecyclerScrollListener() {
        recyclerView?.let {
            it.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        binding.appBarCollapsingContent.vAppBarDecor.apply {
                            isVisible = !recyclerView.canScrollVertically(-1) && dy <= 0
                        }
                    }
                },
            )
        }
    }
}
