/*
 * Runs the app's home screen: it wires a grid RecyclerView to the injected HomeController, feeds
 * it the view states from the activity-scoped HomeViewModel, and draws the delivery bar, the cart
 * badge and the consent and T1 bottom sheets. In onViewCreated the order matters. The app bar, the
 * list and every controller relay are set up first, then the LiveData observers start, and
 * loadInit asks for data last. Clicks from the toolbar, the sheets and each home section arrive as
 * Rx streams. They are mapped to NavDirections or deep links and added to the inherited
 * subscriptions. Each stream logs its errors through Timber, most of them via the small logger
 * classes at the end of the file.
 */
package tech.valteno.tops.v2.home

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.LocalDate
import tech.valteno.analytics.EventName
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.model.constant.AnalyticBannerType
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.base.event.observe
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration
import tech.valteno.tops.base.extension.isWeekAgo
import tech.valteno.tops.base.extension.showThe1
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsConsentInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.view.TopsCartButton
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.databinding.FragmentNewHomeV2Binding
import tech.valteno.tops.delivery_bar.DeliveryBarViewModel
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration
import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.home.model.TopsInAppDeepLink
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder
import tech.valteno.tops.t1connect.TopsT1ConnectResultViewModel
import tech.valteno.tops.v2.home.controller.HomeController
import tech.valteno.tops.v2.home.controller.relay.ActionType
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.model.ProductDetails
import timber.log.Timber

/**
 * The app's first screen: the home sections that [HomeViewModel] loads, shown through
 * [HomeController], under the delivery bar and the search bar.
 */
open class HomeFragment : BaseFragment(R.layout.fragment_new_home_v2) {

    /**
     * TAG is built from HomeFragment's class, so a subclass that does not override this still
     * reports the same screen name.
     */
    override val screenName: String
        get() = TAG

    /**
     * Home is the top screen, so it asks for no up button.
     */
    override val showHomeAsUp: Boolean
        get() = false

    @Inject
    lateinit var mAppbarLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mAppbarSpacesDecoration: AppBarSpacesItemDecoration

    @Inject
    lateinit var mController: HomeController

    /**
     * Read once per view in initInstance, where its span count is also handed to the controller's
     * adapter.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<GridLayoutManager>

    /**
     * Added to each new RecyclerView in initInstance, so the same decoration instance is reused
     * across view recreations.
     */
    @Inject
    lateinit var mSpacesDecoration: HomeSpacesItemDecoration

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    /**
     * Attached to the list in initInstance and detached in onDestroyView, once each per view.
     */
    @Inject
    lateinit var mEpoxyVisibilityTracker: EpoxyVisibilityTracker

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    /**
     * Stores the last T1 sheet close date. The close button writes it and the T1 popup observer
     * reads it.
     */
    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    /**
     * Parses the stored last-close date for the T1 remind check.
     */
    @Inject
    lateinit var dateProvider: DateProvider

    @Inject
    lateinit var provideUserIdManager: ProvideUserIdManager

    /**
     * Shared with the activity here; the sub home screen keeps its own.
     */
    open val mHomeViewModel: HomeViewModel by activityViewModels { viewModelProviderFactory }

    /**
     * Activity-scoped like the view models below, so these are the same instances other fragments
     * of this activity get, and they outlive this view.
     */
    protected val mMainViewModel: MainViewModel by activityViewModels { mViewModelFactory }

    protected val mTopsT1ConnectResultViewModel: TopsT1ConnectResultViewModel by activityViewModels { mViewModelFactory }

    protected val mAuthenticationViewModel: AuthenticationViewModel by activityViewModels { mViewModelFactory }

    private val deliveryBarViewModel: DeliveryBarViewModel by activityViewModels { mViewModelFactory }

    /**
     * Activity-scoped, so an order result set by the checkout screen is still held when the home
     * view starts observing it.
     */
    private val mCheckoutViewModel: NewCheckoutViewModel by activityViewModels { mViewModelFactory }

    /**
     * Only usable while the view exists, between onViewCreated and onDestroyView.
     */
    protected val binding: FragmentNewHomeV2Binding by viewBinding(FragmentNewHomeV2Binding::bind)

    /**
     * Set by setupAppBar to the search layout's cart button. While it is null, the cart count
     * observer and prepareToolbarOptionsMenu do nothing.
     */
    protected var mCartButton: TopsCartButton? = null

    /**
     * Goes through the open mHomeViewModel, so a subclass that overrides it adds its own home view
     * model here.
     */
    override val viewModelList: List<ViewModel>
        get() = super.viewModelList + mHomeViewModel

    /**
     * Order matters here. Controller state is restored before any observer can call setData.
     * setupAppBar runs before the observers because it sets mCartButton, which the cart count
     * observer reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null on a first creation, so nothing is restored then.
        savedInstanceState?.let(mController::onRestoreInstanceState)
        if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
            // Released once the list first draws, by PostponedEnterTransitionRunner below.
            postponeEnterTransition()
        }
        setupAppBar()
        initInstance()

        // Each new home view state is handed to the controller as its data.
        mHomeViewModel.homeViewStateLiveData.observe(viewLifecycleOwner, mController::setData)
        mHomeViewModel.appBarViewStateLiveData.observe(viewLifecycleOwner, ::renderDeliveryBar)
        // Without a cart button the count is dropped.
        mHomeViewModel.cartTotalNumberLiveData.observe(viewLifecycleOwner) { mCartButton?.currentCount = it }
        // Null cart infos are skipped; only a non-null one reaches the home view model.
        mCartViewModel.cartCurrentInfoLiveData.observe(viewLifecycleOwner) { info ->
            info?.let(mHomeViewModel::updateCartCurrentInfo)
        }
        // Each delivery bar info is forwarded into the home view model; it is reloaded on every
        // onResume.
        deliveryBarViewModel.deliveryBarInfoLiveData.observe(viewLifecycleOwner, mHomeViewModel::setDeliveryBarLiveData)
        // The checkout pops back here after placing an order; the order result shows over home.
        mCheckoutViewModel.orderConsequenceConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            findNavController().navigate(NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(it))
        }
        // Back from the wallet (tops://dolfin-process): the wallet payment's status decides the order result.
        mMainViewModel.dolfinAttachedConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            // The status check's outcome comes back through topsDofinStatusiveEvent, observed just
            // below.
            mCheckoutViewModel.performDofinStatus(it)
        }
        // A null status returns early, so only a non-null one opens the order result dialog.
        mCheckoutViewModel.topsDofinStatusiveEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(it ?: return@observe))
        }
        mHomeViewModel.shouldShowOnBoardingConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            // Only true opens onboarding; a false value is taken with no effect.
            if (it) findNavController().navigate(HomeFragmentDirections.actionGlobalOnBoardingFragment())
        }
        mTopsT1ConnectResultViewModel.isT1ConnectedLiveData.observe(viewLifecycleOwner, mHomeViewModel::setT1ConnectedFlag)
        // Worked example: with a remind day of 7 and a stored close date on the 1st, the date
        // handed to showThe1 is the 8th. An isConnect result is false before the date is even
        // parsed.
        mTopsT1ConnectResultViewModel.showT1PopupConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            // A connected account never sees the T1 sheet; otherwise it shows again once the
            // remind days since the last close have passed.
            val shouldShowT1 = !it.isConnect && dateProvider.parseLastT1Date(mPreferenceProvider.lastT1CloseDate)
                .plusDays(mRemoteConfigProvider.getT1PopupRemindDay().toLong()).showThe1
            if (shouldShowT1) {
                // The sheet gets the customer's T1 user type before it becomes visible.
                binding.viewConsentExistingCustomer.bottomSheetT1.topsT1UserType = userProfileProvider.topsCustomer.t1UserType
            }
            // Called with the result either way, so a false answer also hides a T1 sheet that was
            // showing.
            updateConsentVisibility(isShowT1 = shouldShowT1)
        }

        // Data is requested only after every observer above and every controller relay from
        // initInstance is in place.
        loadInit()
        provideUserIdManager.initializeUserId()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, not once per view, so a delivery change made on another screen
        // shows when home comes back.
        deliveryBarViewModel.loadInit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The controller's state goes into the same bundle that onViewCreated later hands to
        // onRestoreInstanceState.
        mController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The view's binding is bound afresh here: the binding delegate has already dropped its
        // binding, and reading it now would keep the old view's binding for the next view.
        mEpoxyVisibilityTracker.detach(FragmentNewHomeV2Binding.bind(requireView()).recyclerView)
        // The tracker is detached before super.onDestroyView, while requireView still returns the
        // view.
        super.onDestroyView()
    }

    /**
     * Loads the home page (strainer content first), asks whether onboarding is due, and makes back
     * scroll the list to the top before it leaves the app.
     */
    open fun loadInit() {
        // The page load and the onboarding check run each time a view is created, not once per
        // activity.
        mHomeViewModel.loadInit()
        mHomeViewModel.shouldShowOnBoarding()
        // The callback is bound to the view's lifecycle, so it is removed with the view and a
        // recreated view adds exactly one new callback.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // canScrollVertically(-1) is true when the list is not at its top. A first back then
            // jumps to position 0 without animation, and a back from the top finishes the
            // activity.
            if (binding.recyclerView.canScrollVertically(-1)) {
                binding.recyclerView.scrollToPosition(0)
            } else {
                nonNullActivity.finish()
            }
        }
    }

    /**
     * The home screen shows the search bar with its cart button and the delivery bar; the sub
     * home toolbar stays hidden.
     */
    open fun setupAppBar() {
        with(binding.appBarNewHome) {
            // The home toolbar shows and the sub home toolbar hides; a subclass overriding
            // setupAppBar decides its own mix.
            materialToolbar.isVisible = true
            subHomeToolbar.isVisible = false
            mCartButton = layoutSearch.cartButton
            // Must follow the mCartButton assignment, since prepareToolbarOptionsMenu returns at
            // once on a null button.
            prepareToolbarOptionsMenu()

            // Each click becomes NavDirections and is navigated with the NavController looked up
            // when the subscription is made.
            subscriptions += layoutSearch.buttonSearchScroll.clicks()
                .map { HomeFragmentDirections.actionGlobalInstantSearchFragment() }
                .subscribeBy(onError = { Timber.e(it) }, onNext = NavigateToDirections(findNavController()))
            subscriptions += layoutSearch.buttonBarcodeScroll.clicks()
                .map { HomeFragmentDirections.actionGlobalScanBarcodeFragment() }
                .subscribeBy(onError = { Timber.e(it) }, onNext = NavigateToDirections(findNavController()))
            // A guest is sent to login first; a user picks the delivery method.
            subscriptions += layoutDelivery.root.clicks()
                .map {
                    // userType is read on every click, so after logging in, the next tap picks the
                    // delivery method instead of opening login.
                    when (mUserProfileProvider.userType) {
                        is UserType.User -> HomeFragmentDirections.actionGlobalDeliveryBarMethodFragment()
                        else -> HomeFragmentDirections.actionGlobalLoginDialogFragment()
                    }
                }
                .subscribeBy(onError = DeliveryBarErrorHandler(Timber), onNext = NavigateToDirections(findNavController()))
        }
    }

    /**
     * The cart button opens the cart for a logged-in user and the login dialog for anyone else.
     */
    protected fun prepareToolbarOptionsMenu() {
        // With no cart button nothing is subscribed.
        val button = mCartButton ?: return
        subscriptions += button.bindCartClick()
            .map {
                // As with the delivery bar, the user type is checked at click time, not when the
                // stream is built.
                when (mUserProfileProvider.userType) {
                    is UserType.User -> HomeFragmentDirections.actionGlobalNewCartFragment()
                    else -> HomeFragmentDirections.actionGlobalLoginDialogFragment()
                }
            }
            .subscribeBy(onError = { Timber.e(it) }, onNext = NavigateToDirections(findNavController()))
    }

    /**
     * Called from onViewCreated before any observer, so the adapter, layout manager and relays
     * exist before the first setData.
     */
    private fun initInstance() {
        // Reads the binding delegate once into a local for the whole setup.
        val binding = binding
        val layoutManager = mLayoutManagerProvider.get()
        binding.recyclerView.apply {
            // The adapter's span count comes from the layout manager, so the controller's span
            // sizes and the grid use the same column count.
            adapter = mController.adapter.apply { setSpanCount(layoutManager.spanCount) }
            // The controller's span size lookup decides how many of those columns each model
            // takes.
            this.layoutManager = layoutManager.also { it.spanSizeLookup = mController.spanSizeLookup }
            addItemDecoration(mSpacesDecoration)
            onFlingListener = DeliveryBarFlingListener(binding.appBarNewHome.layoutDelivery)
            if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
                // Uses the same remote config check as the postponeEnterTransition call, so the
                // postponed transition and the listener that releases it are set up together.
                OneShotPreDrawListener.add(this, PostponedEnterTransitionRunner(this, this@HomeFragment))
            }
        }
        // Pairs with the detach in onDestroyView.
        mEpoxyVisibilityTracker.attach(binding.recyclerView)
        // Read once per view, so a change to the flag takes effect the next time the view is
        // built.
        mController.isDiscountedPriceHighlight = mMainViewModel.isCROFlagDiscountedPriceHighlightEnabled()

        setupConsent(binding)
        bindControllerRelays()
    }

    private fun setupConsent(binding: FragmentNewHomeV2Binding) {
        // The marketing consent sheet is asked again a week after the last answer, until allowed.
        val consentInfo = userProfileProvider.userType.consentInfo
        // All four conditions must hold. Consent info that is not a UserConsentInfo never asks,
        // and the smart cast lets the later lines use its marketing members.
        val shouldAskConsent = consentInfo is TopsConsentInfo.UserConsentInfo &&
                (consentInfo.lastUpdate.isWeekAgo || consentInfo.isFirstTimeToShowConsent()) &&
                consentInfo.consentMarketingStatus != PDPAStatusType.ALLOWED &&
                consentInfo.shouldDisplayMarketing()
        if (shouldAskConsent) {
            // The text is set only when the sheet will show; marketingDisplayText is parsed as
            // HTML in compact mode.
            binding.viewConsentExistingCustomer.checkBoxConsent.text =
                Html.fromHtml(consentInfo.marketingDisplayText(nonNullContext), Html.FROM_HTML_MODE_COMPACT)
        }
        // Called either way, so a false answer hides a consent sheet shown earlier.
        updateConsentVisibility(isShowConsent = shouldAskConsent)

        // For a user the T1 sheet is left to the popup observer in onViewCreated and the close
        // button; anyone else has it hidden here.
        when (userProfileProvider.userType) {
            is UserType.User -> if (featureFlagProvider.getFlagT1PEnable()) {
                mTopsT1ConnectResultViewModel.syncTopsT1Passport()
            }
            else -> updateConsentVisibility(isShowT1 = false)
        }

        // On continue, the checkbox is mapped through ConsentCheckedMapper and PdpaStatusMapper to
        // a status for updateConsent. doOnNext runs before onNext, so the sheet hides before the
        // update is sent.
        subscriptions += binding.viewConsentExistingCustomer.buttonContinue.clicks()
            .map(ConsentCheckedMapper(binding))
            .map(PdpaStatusMapper)
            .doOnNext { updateConsentVisibility(isShowConsent = false) }
            .subscribeBy(onError = { Timber.e(it) }, onNext = mMainViewModel::updateConsent)

        val t1Section = binding.viewConsentExistingCustomer.bottomSheetT1.binding
        // Connecting hands the activity and the HOME source label to the main view model.
        subscriptions += t1Section.buttonConnect.clicks()
            .subscribeBy(onError = { Timber.e(it) }, onNext = { mMainViewModel.connectT1Passport(nonNullActivity, HOME) })
        // Closing stores today's date in display format. The popup observer in onViewCreated
        // parses it back with parseLastT1Date for the remind check.
        subscriptions += t1Section.imageButtonClose.clicks()
            .subscribeBy(onError = { Timber.e(it) }, onNext = {
                mPreferenceProvider.updateLastT1CloseDate(LocalDate.now().toDisplayFormat)
                updateConsentVisibility(isShowT1 = false)
            })
    }

    /**
     * The delivery bar shows the chosen method and where it delivers to, or that nothing is chosen
     * yet (a guest, or a setup not complete).
     */
    private fun renderDeliveryBar(appBarViewState: HomeAppbarViewState?) {
        // A null state, or one without delivery bar info, leaves the bar as it was.
        val info = appBarViewState?.topsDeliveryBarInfo ?: return
        val method = info.topsCustomerShippingMethodType
        val isPickup = method == TopsCustomerShippingMethodType.PICKUP
        // Cases are tried in order. Worked example: a guest or an incomplete setup gets null
        // before the method is looked at. A complete user with PICKUP gets the store text, with
        // UNKNOWN gets null, and with any other method gets the address text.
        val deliverTo = when {
            info.userType !is UserType.User || !info.isComplete -> null
            isPickup -> info.topsStorePickupInfo?.displayDeliveryTo
            method == TopsCustomerShippingMethodType.UNKNOWN -> null
            else -> info.topsAddress?.displayDeliveryTo(nonNullContext)
        }
        with(binding.appBarNewHome.layoutDelivery) {
            // The title follows the method even when there is nothing to deliver to yet.
            tv1stLine.setText(method.titleRes)
            // A null from any branch, including a missing store or address, shows the unselected
            // text.
            tv2ndLine.text = deliverTo ?: getString(R.string.delivery_to_unselect)
            // Exactly one icon shows: the store for pickup and the pin for every other method,
            // UNKNOWN included.
            ivStore.isVisible = isPickup
            ivPin.isVisible = !isPickup
        }
    }

    /**
     * A null argument leaves that sheet as it is; the container shows while either sheet does.
     */
    private fun updateConsentVisibility(isShowConsent: Boolean? = null, isShowT1: Boolean? = null) {
        binding.viewConsentExistingCustomer.apply {
            isShowConsent?.let { bottomSheetConsent.isVisible = it }
            isShowT1?.let { bottomSheetT1.isVisible = it }
            // Worked example: hiding consent while T1 shows keeps the container visible; hiding
            // both hides it.
            containerBottomSheet.isVisible = bottomSheetConsent.isVisible || bottomSheetT1.isVisible
        }
    }

    /**
     * Called once per view from initInstance. Every stream goes into subscriptions, so none
     * outlives that container.
     */
    private fun bindControllerRelays() {
        // One navigator bound to the NavController looked up now, shared by the streams below that
        // pass it as onNext.
        val navigate = NavigateToDirections(findNavController())

        // The select item event is sent before navigating, with the list name and index the relay
        // carries.
        subscriptions += mController.bindProductRelay()
            .subscribeBy(onError = HomeProductErrorLogger(Timber), onNext = {
                mHomeViewModel.sendEventProduct(EventName.SELECT_ITEM, it.itemListName, it.index, it.productDetail)
                navigateToProduct(it.productDetail, it.itemListName)
            })
        // The view model turns item, quantity and list name into a cart update list. That list is
        // pushed into mCombineAddToCartRelay instead of being applied here.
        subscriptions += mController.bindAddToCartRelay()
            .map { mHomeViewModel.getTopUpdateCartItemList(it.item, it.qty, it.itemListName) }
            .subscribeBy(onError = AddToCartErrorLogger(Timber), onNext = mCombineAddToCartRelay::accept)
        // Only a logged-in user adds to the wish list; anyone else gets the login dialog.
        subscriptions += mController.bindAddToWishListRelay()
            .subscribeBy(onError = AddToWishListErrorLogger(Timber), onNext = {
                if (mUserProfileProvider.userType is UserType.User) mHomeViewModel.addToWishList(it)
                else openLoginDialog()
            })
        // ITEM_CLICK opens the product. ADD_CLICK adds a quantity of 1 through the same combined
        // cart relay as the add-to-cart stream.
        subscriptions += mController.bindHomePickOfTheWeekRelay()
            .subscribeBy(onError = HomePickOfTheWeekErrorLogger(Timber), onNext = {
                when (it.actionType) {
                    ActionType.ITEM_CLICK -> navigateToProduct(it.productDetails, it.itemListName)
                    ActionType.ADD_CLICK -> mCombineAddToCartRelay.accept(
                        mHomeViewModel.getTopUpdateCartItemList(it.productDetails, 1, it.itemListName)
                    )
                }
            })
        // Unlike navigateToProduct, no image URL is passed, and the list name fills both section
        // and list arguments.
        subscriptions += mController.bindExclusiveCampaignProductRelay()
            .subscribeBy(onError = ExclusiveCampaignProductErrorLogger(Timber), onNext = {
                navigate(HomeFragmentDirections.actionHomeFragmentToProductDetailFragment(
                    sku = it.product.sku, sectionName = it.itemListName, itemListName = it.itemListName
                ))
            })

        // A pending order opens its order detail.
        subscriptions += mController.bindDeliveryPendingOrderRelay()
            .map { DeliveryPendingOrderGetter().invoke(it) }
            .map(OrderIdMapper())
            .map(OrderDetailNavigation(NavGraphTopsDirections))
            .subscribeBy(onError = DeliveryPendingOrderErrorLogger(Timber), onNext = navigate)

        // The relay's coupon is the argument of the terms screen.
        subscriptions += mController.bindTermAndConditionRelay()
            .map { HomeFragmentDirections.actionCouponTermsAndCondition(it.coupon) }
            .subscribeBy(onError = TermAndConditionErrorLogger(Timber), onNext = navigate)
        // The relay's value goes straight to the campaign terms action.
        subscriptions += mController.bindCampaignTermAndConditionRelay()
            .map(HomeFragmentDirections::actionGlobalCampaignTermsAndCondition)
            .subscribeBy(onError = ExclusiveCampaignOtherErrorLogger(Timber), onNext = navigate)
        // Coupon clicks are passed to the view model with no navigation here.
        subscriptions += mController.bindCouponRelay()
            .subscribeBy(onError = CouponErrorLogger(Timber), onNext = mHomeViewModel::sendEventClickCoupon)
        // Promo code clicks are handed to the view model's filter.
        subscriptions += mController.bindPromoCodeRelay()
            .subscribeBy(onError = HomePromoCodeErrorLogger(Timber), onNext = mHomeViewModel::filterHomePromoCodeByRelay)
        // Only the expanded flag is passed to the view model.
        subscriptions += mController.bindHomePageCategoryRelay()
            .subscribeBy(onError = { Timber.e(it) }, onNext = { mHomeViewModel.setCategoryIsExpanded(it.isExpanded) })
        // When a countdown ends, the whole page is reloaded through the view model's loadInit.
        subscriptions += mController.bindComingThisMonthTimerEndsRelay()
            .subscribeBy(onError = ComingThisMonthTimerEndsErrorLogger(Timber), onNext = { mHomeViewModel.loadInit() })
        // Uses the same connect call and HOME label as the T1 sheet's connect button.
        subscriptions += mController.bindThe1SignInRelay()
            .subscribeBy(onError = The1SignInErrorLogger(Timber), onNext = {
                mMainViewModel.connectT1Passport(nonNullActivity, HOME)
            })
        // Sign-up opens the login dialog, whatever the user type.
        subscriptions += mController.bindSignUpBtnRelay()
            .subscribeBy(onError = SignUpButtonErrorLogger(Timber), onNext = { openLoginDialog() })

        // The sections below open their links through the activity's deep link handling.
        subscriptions += mController.bindTopsHeroBannerRelay()
            .subscribeBy(onError = TopsHeroBannerErrorLogger(Timber), onNext = {
                mHomeViewModel.sendEventClickHeroBanner(HOME, it.toAnalyticBannerType())
                openLink(it.banner.label, it.banner.slideDeepLink, it.banner.slideLink)
            })
        // The click is reported before the link opens, as for the hero banner above.
        subscriptions += mController.bindTopsStrippedBannerRelay()
            .subscribeBy(onError = TopsStrippedBannerErrorLogger(Timber), onNext = {
                mHomeViewModel.sendEventClickStripBanner(it)
                openLink(it.contentType, it.stripBanner.deepLink, it.stripBanner.showMoreLink)
            })
        // Category tiles use the tile title as the link name.
        subscriptions += mController.bindHomeCategoryRelay()
            .subscribeBy(onError = HomeCategoryErrorLogger(Timber), onNext = {
                mHomeViewModel.sendEventClickCategory(it)
                openLink(it.cdsHomeCircularIcon.tileTitle, it.cdsHomeCircularIcon.deepLink, it.cdsHomeCircularIcon.tileLink)
            })
        // Brands use the brand title as the link name.
        subscriptions += mController.bindFeaturedBrandRelay()
            .subscribeBy(onError = FeaturedBrandErrorLogger(Timber), onNext = {
                mHomeViewModel.sendEventClickBrand(it)
                openLink(it.brand.brandTitle, it.brand.brandDeepLink, it.brand.brandLink)
            })
        // No web link is passed, so url defaults to empty and an empty deeplink makes the click do
        // nothing.
        subscriptions += mController.bindHomeImageRelay()
            .subscribeBy(onError = HomeImageErrorLogger(Timber), onNext = { openLink(HOME, it.deeplink) })
        // The section type's enum name serves as the link name.
        subscriptions += mController.bindViewAllRelay()
            .subscribeBy(onError = { Timber.e(it) }, onNext = { openLink(it.type.name, it.deeplink, it.link) })
        subscriptions += mController.bindConceptStoreRelay()
            .subscribeBy(onError = ConceptStoreErrorLogger(Timber), onNext = { openLink(it.tileTitle, it.deepLink, it.tileLink) })
        subscriptions += mController.bindTrendingRecipeRelay()
            .subscribeBy(onError = TrendingRecipeErrorLogger(Timber), onNext = { openLink(it.contentType, it.tile.deepLink, it.tile.tileLink) })
        subscriptions += mController.bindInSeasonRelay()
            .subscribeBy(onError = InSeasonErrorLogger(Timber), onNext = { openLink(it.contentType, it.tile.deepLink, it.tile.tileLink) })
        subscriptions += mController.bindHomeWhyShopWithUsRelay()
            .subscribeBy(onError = HomeWhyShopWithUsErrorLogger(Timber), onNext = { openLink(it.contentType, it.tiles.deepLink, it.tiles.tileLink) })
        // it.link is passed as the deep link here, not as the web URL.
        subscriptions += mController.bindFlashSaleRelay()
            .subscribeBy(onError = FlashSaleErrorLogger(Timber), onNext = { openLink(HOME, it.link) })
        subscriptions += mController.bindExclusiveCampaignCardRelay()
            .subscribeBy(onError = ExclusiveCampaignErrorLogger(Timber), onNext = { openLink(it.slideTitle, it.deepLink, it.slideLink) })
        // onClickLink is passed as the deep link, with no web URL.
        subscriptions += mController.bindOnTapPrivilegesRelay()
            .subscribeBy(onError = OnTapPrivilegesErrorLogger(Timber), onNext = { openLink(it.title, it.onClickLink) })
    }

    /**
     * The NavController is looked up on each call, and the list name fills both sectionName and
     * itemListName.
     */
    private fun navigateToProduct(product: ProductDetails, itemListName: String) {
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToProductDetailFragment(
                sku = product.sku,
                imageUrl = product.image,
                sectionName = itemListName,
                itemListName = itemListName
            )
        )
    }

    /**
     * Hands the link to the activity's deep link handling; the deep link wins over the web link,
     * and an empty pair does nothing.
     */
    private fun openLink(name: String, deepLink: String, url: String = "") {
        // Worked example: an empty deep link with a set url goes on, and the event carries an
        // empty deepLinkUrl.
        if (deepLink.isEmpty() && url.isEmpty()) return
        // Every link opened from home keeps the header and footer visible.
        mMainCallbackViewModel.triggerDeepLink(
            TopsInAppDeepLink.Simple(name = name, shouldHideHeaderAndFooter = false, url = url, deepLinkUrl = deepLink)
        )
    }

    /**
     * Copies the relay's promotion fields; only the creative name needs the remote image base URL.
     */
    private fun HomeHeroBannerRelay.toAnalyticBannerType() = AnalyticBannerType.AnalyticsHomeHeroBanner(
        promotionId = promotionId,
        promotionName = promotionName,
        creativeName = getCreativeName(mRemoteConfigProvider.getImageBaseUrl()),
        creativeSlot = creativeSlot,
        locationId = locationId
    )

    /**
     * This and the getters below hand over the controller's tracking relays, maps of string to
     * relay lists, one per section kind.
     */
    override fun getTrackingProductRelay(): Relay<Map<String, List<HomeProductRelay>>>? =
        mController.bindProductTrackingRelay()

    override fun getTrackingHeroBannerRelay(): Relay<Map<String, List<HomeHeroBannerRelay>>>? =
        mController.bindTrackingHeroBannerRelay()

    override fun getTrackingHomeCouponRelay(): Relay<Map<String, List<HomeCouponRelay>>>? =
        mController.bindTrackingCouponRelay()

    override fun getTrackingHomeCategoryRelay(): Relay<Map<String, List<HomeCircularIconRelay>>>? =
        mController.bindTrackingHomeCategoryRelay()

    override fun getTrackingHomeBrandRelay(): Relay<Map<String, List<HomeBrandRelay>>>? =
        mController.bindTrackingHomeBrandRelay()

    companion object {
        // Private, so subclasses still report this class's name through screenName.
        private val TAG = HomeFragment::class.java.simpleName

        // Source label for T1 connect, screen name for the hero banner event, and link name for
        // image and flash sale links.
        private const val HOME = "Home"
    }
}

/**
 * An Rx Function step in the pending order stream, taking the order id for the order detail
 * navigation.
 */
private class OrderIdMapper : Function<DeliveryPendingOrder, String> {
        override fun apply(order: DeliveryPendingOrder): String {
            return order.orderId
        }
    }

/**
 * This and each logger class below forward the error to Timber.e; they differ only in name, so
 * each stream has its own named handler.
 */
private class HomeProductErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }
    }

/**
 * Error handler for the add-to-cart stream.
 */
private class AddToCartErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

/**
 * Error handler for the wish list stream.
 */
private class AddToWishListErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

/**
 * Same forwarding to Timber.e as the others.
 */
private class CombineAddToCartErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class ConceptStoreErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class TopsHeroBannerErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class TopsStrippedBannerErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class ComingThisMonthTimerEndsErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class CouponErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

/**
 * Error handler for the pending order stream, which covers failures in any of its map steps.
 */
private class DeliveryPendingOrderErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class ExclusiveCampaignProductErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class HomeImageErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class ExclusiveCampaignErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class ExclusiveCampaignOtherErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class FeaturedBrandErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class FlashSaleErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class HomeCategoryErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class HomePickOfTheWeekErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class HomePromoCodeErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class HomeWhyShopWithUsErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class InSeasonErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class OnTapPrivilegesErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class SignUpButtonErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class TermAndConditionErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class The1SignInErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

private class TrendingRecipeErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

/**
 * Navigates with the controller given at construction, not one looked up per click.
 */
private class NavigateToDirections(private var navController: NavController) : (NavDirections) -> Unit {
        override fun invoke(navDirections: NavDirections) {
            navController.navigate(navDirections)
        }

    }

/**
 * First map step of the pending order stream: unwraps the order from the relay.
 */
private class DeliveryPendingOrderGetter : (DeliveryPendingOrderRelay) -> DeliveryPendingOrder {
        override fun invoke(deliveryPendingOrderRelay: DeliveryPendingOrderRelay): DeliveryPendingOrder {
            return deliveryPendingOrderRelay.deliveryPendingOrder
        }

    }
