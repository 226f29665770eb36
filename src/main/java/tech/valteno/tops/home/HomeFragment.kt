/*
 * Runs the home screen. It fills two Epoxy lists from view states that HomeViewModel publishes: a
 * horizontal app bar list built by HomeAppbarController and a grid built by HomeController. Taps
 * on their items become navigation, deep links and analytics events. onCreate restores both
 * controllers' saved state. onViewCreated then builds the toolbar, runs initInstance to attach
 * adapters, the search header and the relay subscriptions, registers the LiveData observers, and
 * only then asks the view model to load. The consent and T1 bottom sheets share one container, and
 * updateConsentVisibility keeps its visibility in step with theirs.
 */
package tech.valteno.tops.home

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.addGlidePreloader
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.LocalDate
import tech.valteno.paymentnetworking.model.contant.DolfinAttached
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.tops.MainActivity
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.analytics.model.AnalyticsProductClick
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration
import tech.valteno.tops.base.event.observe
import tech.valteno.tops.base.extension.append
import tech.valteno.tops.base.extension.appendSpace
import tech.valteno.tops.base.extension.isEnglish
import tech.valteno.tops.base.extension.isWeekAgo
import tech.valteno.tops.base.extension.showThe1
import tech.valteno.tops.base.extension.styleTypeface
import tech.valteno.tops.base.extension.toAnalyticScreenName
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.model.TopsConsentInfo
import tech.valteno.tops.base.model.TopsPicksShowALL
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.view.TopsCartButton
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.databinding.FragmentNewHomeBinding
import tech.valteno.tops.delivery_bar.DeliveryBarViewModel
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.home.controller.HomeAppbarController
import tech.valteno.tops.home.controller.HomeController
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.t1connect.TopsT1ConnectResultViewModel
import timber.log.Timber

/**
 * Home screen fragment. Its Rx subscriptions go into the base class's subscriptions container, and
 * its fragment-scoped view model is exposed to the base class through viewModelList.
 */
class HomeFragment : BaseFragment(R.layout.fragment_new_home) {

    /**
     * Uses the banner arc height dimension as the action bar height the base class works with.
     */
    override val actionBarHeight: Int
        get() = resources.getDimensionPixelSize(R.dimen.home_banner_arc_height)

    /**
     * Card elevation dimension in pixels, converted to Float for the app bar.
     */
    override val appBarElevation: Float
        get() = nonNullContext.resources.getDimensionPixelSize(R.dimen.default_card_elevation).toFloat()

    /**
     * The class's simple name. It is also the screen tag passed to mMainViewModel in onCreate and,
     * after toAnalyticScreenName, the prefix of product click screen names.
     */
    override val screenName: String
        get() = TAG

    /**
     * Hides the up arrow. Back presses are handled by the dispatcher callback registered in
     * initInstance.
     */
    override val showHomeAsUp: Boolean
        get() = false

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    /**
     * initInstance calls get on each view creation, so the app bar layout manager is fetched per
     * view rather than held from injection.
     */
    @Inject
    lateinit var mAppbarLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mAppbarSpacesDecoration: AppBarSpacesItemDecoration

    /**
     * Builds the main grid's models. Its adapter, span size lookup and relays are wired in
     * initInstance, and its state is saved and restored with the fragment's bundle.
     */
    @Inject
    lateinit var mController: HomeController

    /**
     * Attached to both lists in initInstance, so visibility events fire for app bar items and grid
     * items.
     */
    @Inject
    lateinit var mEpoxyVisibilityTracker: EpoxyVisibilityTracker

    /**
     * Builds the app bar list. It also receives the CRO level, header search box and banner
     * progress flags before data arrives.
     */
    @Inject
    lateinit var mHomeAppbarController: HomeAppbarController

    /**
     * Fetched in initInstance. Its span count is copied to the grid adapter so that adapter and
     * layout manager agree on columns.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<GridLayoutManager>

    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var mSpacesDecoration: HomeSpacesItemDecoration

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var provideUserIdManager: ProvideUserIdManager

    /**
     * Parses the stored T1 close date for the T1 reminder check in onViewCreated.
     */
    @Inject
    lateinit var dateProvider: DateProvider

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    /**
     * Adds homeViewModel to the base class's list. A new list is built on each read.
     */
    override val viewModelList: List<ViewModel>
        get() = super.viewModelList.toMutableList().also {
            it.add(homeViewModel)
        }

    /**
     * Scoped to this fragment and built with viewModelProviderFactory, unlike the activity-scoped
     * models below, which use mViewModelFactory.
     */
    private val homeViewModel: HomeViewModel by viewModels {
        viewModelProviderFactory
    }

    /**
     * Activity scoped, so delivery bar state is shared with other fragments of the same activity.
     */
    private val deliveryBarViewModel: DeliveryBarViewModel by activityViewModels {
        mViewModelFactory
    }

    /**
     * Activity scoped. Holds the Dolfin attached result, consent updates, shop-by section names
     * and T1 connect calls used here.
     */
    internal val mMainViewModel: MainViewModel by activityViewModels {
        mViewModelFactory
    }

    /**
     * Activity-scoped checkout model. This fragment feeds it payment results and shows the order
     * consequences it emits.
     */
    private val mCheckoutViewModel: NewCheckoutViewModel by activityViewModels {
        mViewModelFactory
    }

    private val mTopsT1ConnectResultViewModel: TopsT1ConnectResultViewModel by activityViewModels {
        mViewModelFactory
    }

    private val binding: FragmentNewHomeBinding by viewBinding(FragmentNewHomeBinding::bind)

    /**
     * Cart badge button that setupAppBar finds inside the cart menu item's action view. It is null
     * when the menu has no such view, in which case the count observer and the cart click wiring
     * do nothing.
     */
    private var cartButton: TopsCartButton? = null

    private var cartMenuItem: MenuItem? = null

    /**
     * Grid layout manager assigned in initInstance. The adapter data observer scrolls it back to
     * the top.
     */
    private lateinit var mLayoutManager: GridLayoutManager

    private lateinit var mAppbarLayoutManager: LinearLayoutManager

    /**
     * Chosen by setupSearchHeader from two layouts. bindButtonClicks reads it, so
     * setupSearchHeader must run first or the lateinit access throws.
     */
    internal lateinit var buttonSearchView: MaterialButton

    /**
     * Barcode counterpart of buttonSearchView, chosen by the same visibility check.
     */
    internal lateinit var buttonBarcodeView: MaterialButton

    /**
     * Tags the screen name through mMainViewModel. On recreation it restores both controllers'
     * saved state before the view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMainViewModel.tagScreenNameUXCam(TAG)
        if (savedInstanceState != null) {
            restoreAppBarState(savedInstanceState)
        }
    }

    /**
     * Sets the status bar back to transparent, undoing the primary colour set in onViewCreated,
     * before the base class tears down the view.
     */
    override fun onDestroyView() {
        requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireContext(), android.R.color.transparent)

        super.onDestroyView()
    }

    /**
     * Sends a fresh empty bundle through onSaveInstanceState on every pause, which runs both
     * controllers' save code.
     */
    override fun onPause() {
        onSaveInstanceState(bundleOf())
        super.onPause()
    }

    /**
     * Reloads delivery bar info on every resume. The result reaches the home state through the
     * deliveryBarInfoLiveData observer registered in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        deliveryBarViewModel.loadInit()
    }

    /**
     * Writes both controllers' state into the bundle that onCreate later hands to
     * restoreAppBarState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mHomeAppbarController.onSaveInstanceState(outState)
        mController.onSaveInstanceState(outState)
    }

    /**
     * The order of steps matters. setupAppBar creates the cart button the count observer uses,
     * controller flags are set before any data arrives, initInstance creates the lateinit search
     * buttons and the subscriptions, the observers come next, and homeViewModel.loadInit runs
     * after them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Local copy, so the lambdas registered below capture this view's binding.
        val binding = binding
        // Primary status bar colour while home is shown; onDestroyView resets it.
        requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()

        // Postpones the enter transition. The same flag check in initInstance restarts it in
        // doOnPreDraw just before the grid draws.
        if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
            postponeEnterTransition()
        }

        mController.run {
            // The discounted price highlight flag is set on the controller before any view state
            // reaches it.
            mController.isDiscountedPriceHighlight = mMainViewModel.isCROFlagDiscountedPriceHighlightEnabled()
        }

        mHomeAppbarController.run {
            // Both flags shape how the app bar controller builds its models and are set before its
            // first setData.
            shouldUseCroHeaderSearchBox = homeViewModel.isHeaderSearchBoxFlagEnable
            showBannerProgressView = mMainViewModel.showBannerProgressView()
        }

        arguments?.apply {
            // The Dolfin result passed in the arguments is handed to mMainViewModel before the
            // dolfinAttached observer below is registered. It is then taken out of the arguments,
            // so a view made again later does not hand the same result on twice.
            getParcelable<DolfinAttached>(DOLFIN_ORDER_RESULT)?.let {
                mMainViewModel.updateDolfinAttached(it)
                remove(DOLFIN_ORDER_RESULT)
            }
        }

        initInstance(view, savedInstanceState)

        // Opens the order result dialog for each order consequence the checkout model emits,
        // including those triggered by the regenerateCompleteLiveEvent observer below.
        mCheckoutViewModel.orderConsequenceConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            findNavController().navigate(
                    NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(it)
            )
        }

        // Hands each Dolfin attached result, including one taken from the arguments above, to the
        // checkout model to check its status.
        mMainViewModel.dolfinAttachedConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            mCheckoutViewModel.performDofinStatus(it)
        }

        // Both controllers are driven only by these view state observers, each receiving whatever
        // value the view model last posted.
        homeViewModel.appBarViewStateLiveData.observe(viewLifecycleOwner, mHomeAppbarController::setData)

        homeViewModel.homeViewStateLiveData.observe(viewLifecycleOwner, mController::setData)

        // The count reaches the badge only when the cart menu item has an action view; otherwise
        // the value is dropped.
        homeViewModel.cartTotalNumberLiveData.observe(viewLifecycleOwner) { count ->
            cartMenuItem?.actionView?.let {
                cartButton?.currentCount = count
            }
        }

        // Only a true value loads the cart total; false and null leave the badge unchanged.
        homeViewModel.isUserLoggedInLiveData.observe(viewLifecycleOwner) { isUserLoggedIn ->
            if (isUserLoggedIn == true) {
                homeViewModel.loadCartTotal()
            }
        }

        // Any cart view state change rebuilds the app bar from the last app bar state, which can
        // still be null if none was posted yet.
        mCartViewModel.cartViewStateLiveData.observe(viewLifecycleOwner) {
            mHomeAppbarController.setData(homeViewModel.appBarViewStateLiveData.value)
        }

        // Null cart info is skipped; any non-null info goes to homeViewModel.
        mCartViewModel.cartCurrentInfoLiveData.observe(viewLifecycleOwner) { cartCurrentInfo ->
            cartCurrentInfo?.let(homeViewModel::updateCartCurrentInfo)
        }

        // Resets the checkout model after each checkout result event.
        mCheckoutViewModel.topsCheckoutResultLiveEvent.observe(viewLifecycleOwner) {
            mCheckoutViewModel.reinitialize()
        }

        // Maps a regenerated cart result to a checkout action. For example, PaymentSuccess for an
        // order with incrementId X becomes OrderConsequence.Complete(X), which the consequence
        // observer above shows as the order result dialog. Failed becomes Cancel, DolfinRedirect
        // opens the wallet, and any other result is ignored.
        mCartViewModel.regenerateCompleteLiveEvent.observe(viewLifecycleOwner) {
            when (it) {
                is TopsCheckoutResult.PaymentSuccess ->
                    mCheckoutViewModel.triggerOrderConsequence(
                            OrderConsequence.Complete(it.originTopsOrder.incrementId)
                    )
                is TopsCheckoutResult.DolfinRedirect -> mCheckoutViewModel.triggerDolfinWallet(it.topsDolfinRedirect)
                is TopsCheckoutResult.Failed ->
                    mCheckoutViewModel.triggerOrderConsequence(
                            OrderConsequence.Cancel(it.originTopsOrder.incrementId)
                    )
                else -> Unit
            }
        }

        // A null status returns from the observer without navigating.
        mCheckoutViewModel.topsDofinStatusiveEvent.observe(viewLifecycleOwner, {
            findNavController().navigate(
                    NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(it ?: return@observe)
            )
        })

        // Loading starts only after the view state observers above are registered.
        homeViewModel.loadInit()

        // Navigates to onboarding only when the delivered value is true.
        homeViewModel.shouldShowOnBoardingConsumableLiveData.observeAndConsume(viewLifecycleOwner){
            if(it){
                findNavController().navigate(
                        NavGraphTopsDirections.actionGlobalOnBoardingFragment()
                )
            }
        }

        // Copies delivery bar info from the activity-scoped model into the home view model.
        deliveryBarViewModel.deliveryBarInfoLiveData.observe(viewLifecycleOwner, { deliveryBarInfo ->
            homeViewModel.run {
                setDeliveryBarLiveData(deliveryBarInfo)
            }
        })

        // Decides the T1 sheet: connected users never see it; for everyone else the decision rests
        // on the stored close date.
        mTopsT1ConnectResultViewModel.showT1PopupConsumableLiveData.observeAndConsume(
                viewLifecycleOwner
        ) {

            if (it.isConnect) {
                updateConsentVisibility(
                        binding = binding,
                        isShowT1 = false
                )
                return@observeAndConsume
            }

            // Reads the date saved by the T1 close button handler in initInstance.
            val lastT1CloseDate = dateProvider.parseLastT1Date(
                    date = mPreferenceProvider.lastT1CloseDate
            )
            // Example: a close on date D with a remind value of 7 gives D plus 7 days, and
            // showThe1 on that shifted date decides whether the sheet shows.
            val lastT1CloseDatePlus =
                    lastT1CloseDate.plusDays(mRemoteConfigProvider.getT1PopupRemindDay().toLong())

            val shouldShowT1 = lastT1CloseDatePlus.showThe1

            if (shouldShowT1) {
                // The sheet is given the customer's T1 user type before it becomes visible.
                binding.viewConsentExistingCustomer.bottomSheetT1.topsT1UserType = userProfileProvider.topsCustomer.t1UserType
                updateConsentVisibility(
                        binding = binding,
                        isShowT1 = true
                )
            } else {
                updateConsentVisibility(
                        binding = binding,
                        isShowT1 = false
                )
            }
        }

        // Runs last in view setup.
        initializeUserId()
    }

    /**
     * Sets up both lists, the back handler, the consent and T1 sheets, the search header and the
     * relay and click subscriptions, each added to subscriptions so they share the base class's
     * container.
     */
    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
        val binding = binding
        // Runs first, so the app bar colours and the controller's CRO flag are set before the app
        // bar adapter is attached.
        applyCroLevel(binding)

        mAppbarLayoutManager = mAppbarLayoutManagerProvider.get()

        binding.appBarNewHome.recyclerViewAppbar.also {
            it.adapter = mHomeAppbarController.adapter
            it.layoutManager = mAppbarLayoutManager

            it.addItemDecoration(mAppbarSpacesDecoration)
            it.addGlidePreloader(Glide.with(this@HomeFragment), preloader = epoxyModelPreloader)
            it.addOnLayoutChangeListener { layoutView, _, top, _, bottom, _, _, _, _ ->
                // Keep the app bar list clear of the bottom navigation
                val coordinatorHeight = binding.coordinatorLayout.height
                // The cast requires MainActivity as the host activity.
                val bottomNavigationHeight =
                        (nonNullActivity as MainActivity).binding.bottomNavigationView.height
                // Example: the list spans top 0 to bottom 1900, and a coordinator height of 2000
                // minus a navigation height of 160 leaves 1840, so the bottom margin is 60. With
                // bottom 1800 the result is minus 40, which is clamped to 0.
                val bottomMargin =
                        (bottom - top - (coordinatorHeight - bottomNavigationHeight)).coerceAtLeast(0)
                val params = layoutView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, bottomMargin)
                layoutView.layoutParams = params
            }
        }

        // Registered against the view's lifecycle, so it goes away with the view. A list scrolled
        // down returns to the top first; only a back press at the top finishes the activity.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.recyclerView.canScrollVertically(-1)) {
                binding.recyclerView.scrollToPosition(0)
            } else {
                nonNullActivity.finish()
            }
        }

        // get layout behavior T1
        val layoutBehaviorT1 = BottomSheetBehavior.from(
                binding.viewConsentExistingCustomer.containerBottomSheet
        )

        // Only UserConsentInfo can show the consent sheet; any other consent info hides it.
        when (val consentInfo = userProfileProvider.getUserType().consentInfo) {
            is TopsConsentInfo.UserConsentInfo -> {
                // The sheet stays hidden when marketing is already ALLOWED, or when the last
                // update is not a week ago and it is not the first time to show it. For example,
                // DENIED with a last update counted as a week ago goes to the else branch.
                if ((!consentInfo.lastUpdate.isWeekAgo && !consentInfo.isFirstTimeToShowConsent())
                        || consentInfo.consentMarketingStatus == PDPAStatusType.ALLOWED
                ) {
                    updateConsentVisibility(
                            binding = binding,
                            isShowConsent = false
                    )
                } else {
                    // Builds the checkbox and link text before the sheet can show, then collapses
                    // the shared bottom sheet.
                    setupConsentText(binding)

                    // set layout state
                    layoutBehaviorT1.state = BottomSheetBehavior.STATE_COLLAPSED

                    // Whether the sheet actually shows is still decided by shouldDisplayMarketing.
                    updateConsentVisibility(
                            binding = binding,
                            isShowConsent = consentInfo.shouldDisplayMarketing()
                    )
                }
            }

            else -> {
                updateConsentVisibility(
                        binding = binding,
                        isShowConsent = false
                )
            }
        }

        // Signed-in users sync the T1 passport when the T1P flag is on.
        when (userProfileProvider.getUserType()) {
            is UserType.User -> {
                if (featureFlagProvider.getFlagT1PEnable()) {
                    // sync T1P
                    mTopsT1ConnectResultViewModel.syncTopsT1Passport()
                }
            }

            is UserType.Guest -> {
                // Guests never see the T1 sheet.
                updateConsentVisibility(
                        binding = binding,
                        isShowT1 = false
                )
            }

            else -> {
                /**
                 * Do nothing.
                 * */
            }
        }

        // Hands the show-all entry for the current language to the view model.
        val topsPicksShowAll = getTopsPicksShowAllForLocale()
        homeViewModel.run {
            updateTopsPicksShowAll(topsPicksShowAll)
        }

        mEpoxyVisibilityTracker.run {
            attach(binding.appBarNewHome.recyclerViewAppbar)
        }

        // The grid adapter takes the layout manager's span count, and the manager takes the
        // controller's span size lookup, so both agree on item widths.
        mLayoutManager = mLayoutManagerProvider.get()
        binding.recyclerView.apply {
            val controllerAdapter = mController.adapter.apply {
                setSpanCount(mLayoutManager.spanCount)
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Scroll to top when items are inserted at the start.
                        if (positionStart == 0) mLayoutManager.scrollToPosition(0)
                    }
                })
            }

            adapter = controllerAdapter

            layoutManager = mLayoutManager.also {
                it.spanSizeLookup = mController.spanSizeLookup
            }

            if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
                // Starts the transition postponed in onViewCreated just before the grid first
                // draws.
                doOnPreDraw {
                    startPostponedEnterTransition()
                }
            }

            addItemDecoration(mSpacesDecoration)
            // Preloads Glide images for the controller's models ahead of scrolling.
            addGlidePreloader(mController, Glide.with(this@HomeFragment), preloader = epoxyModelPreloader)
        }

        mController.run {
            mEpoxyVisibilityTracker.attach(binding.recyclerView)
        }

        setupSearchHeader(binding)
        bindButtonClicks()

        // Choose address taps: guests get the login dialog and users get the delivery method
        // screen.
        subscriptions += mHomeAppbarController.bindChooseAddressRelay().map {
            when (mUserProfileProvider.getUserType()) {
                is UserType.Guest -> {
                    NavGraphTopsDirections.actionGlobalLoginDialogFragment()
                }

                is UserType.User -> {
                    NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()
                }
            }
        }.subscribeBy(onError = {
            Timber.e(it)
        }, onNext = findNavController()::navigate)

        // Upgrade to prime taps always open the prime detail screen.
        subscriptions += mController.bindUpgradePrimeRelay().map {
            HomeFragmentDirections.actionGlobalPrimeDetailFragment()
        }.subscribeBy(onError = {
            Timber.e(it)
        }, onNext = findNavController()::navigate)

        // App bar banner taps are logged with name, section, position and image data, then opened
        // as in-app deep links.
        subscriptions += mHomeAppbarController.bindBannerRelay()
                .doOnNext {
                    mAnalyticsProvider.log(
                            AnalyticEvent.SelectBanner(
                                    it.topsBanner.name,
                                    it.sectionName,
                                    it.position,
                                    it.topsBanner.imgFile,
                                    it.topsBanner.imgUrl
                            )
                    )
                }.map { it.topsBanner.toTopsInAppDeeplink() }
                .subscribeBy(onError = {
                    Timber.e(it)
                }, onNext = mMainCallbackViewModel::triggerDeepLink)

        // Category icon taps. navigateToCategory ignores null and other category types.
        subscriptions += mHomeAppbarController.bindCategoryRelay()
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = { navigateToCategory(it.topsCategory) })


        // Pending order taps open order detail for that order's incrementId.
        subscriptions += mHomeAppbarController.bindDeliveryPendingOrderRelay().map {
            it.deliveryPendingOrder
        }.map {
            it.incrementId
        }.map(HomeFragmentDirections::actionHomeFragmentToOrderDetailFragment)
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = findNavController()::navigate)

        // Grid banner taps are logged like app bar banners. They also record the shop-by section
        // and the banner title before the deep link is triggered.
        subscriptions += mController.bindBannerRelay()
                .doOnNext {
                    mAnalyticsProvider.log(
                            AnalyticEvent.SelectBanner(
                                    it.topsBanner.name,
                                    it.sectionName,
                                    it.position,
                                    it.topsBanner.imgFile,
                                    it.topsBanner.imgUrl
                            )
                    )
                }.map {
                    mMainViewModel.updateShopBySectionName(
                            ShopBySectionNameType.typeFrom(it.sectionName),
                            productTypeName = it.topsBanner.imgTitle
                    )
                    return@map it.topsBanner.toTopsInAppDeeplink()
                }
                .doOnError(Timber::e)
                .subscribeBy(onError = {
                    Timber.e(it)
                }, onNext = mMainCallbackViewModel::triggerDeepLink)


        // Top picks banner taps open their deep link without logging.
        subscriptions += mController.bindTopspickBannerRelay()
                .map { it.topsBanner.toTopsInAppDeeplink() }
                .doOnError(Timber::e)
                .subscribeBy(onNext = mMainCallbackViewModel::triggerDeepLink)


        // Each seasonal value is parsed as a URI and opened as a deep-link product list named
        // seasonal.
        subscriptions += mController.bindSeasonalRelay()
                .doOnError(Timber::e)
                .subscribeBy(onNext = {
                    findNavController().navigate(
                            HomeFragmentDirections.actionGlobalNewProductListFragment(
                                    NewProductListFragmentMode.DeepLink(deepLinkUri = Uri.parse(it), name = "seasonal")
                            )
                    )
                })

        // Each product tap is logged twice before navigation. The first is a select content event
        // whose screen name is this screen's analytic name, an underscore and the section name;
        // the second is a product click labelled Home.
        subscriptions += mController.bindProductRelay().doOnNext {
            val coreProduct = it.coreProduct

            mAnalyticsProvider.log(
                    AnalyticEvent.SelectContent.SelectContentProduct(
                            coreProduct.sku,
                            coreProduct.extensionAttributes.gtmData.productName,
                            coreProduct.trackingPrice,
                            coreProduct.extensionAttributes.gtmData.brand,
                            coreProduct.promotionType.toString(),
                            coreProduct.extensionAttributes.gtmData.category,
                            screenName.toAnalyticScreenName + "_" + it.sectionName,
                            it.position
                    )
            )
            mMainViewModel.trackProductClick(
                    AnalyticsProductClick(
                            it.position,
                            it.coreProduct,
                            "Home",
                            it.itemListName
                    )
            )
        }.subscribeBy(onError = {
            Timber.e(it)
        }, onNext = {
            homeViewModel.sendEventClickProduct(it.coreProduct.sku, it.position)

            HomeFragmentDirections.actionHomeFragmentToProductDetailFragment(
                sku = it.coreProduct.sku,
                imageUrl = it.coreProduct.cloudinaryUrl,
                sectionName = it.sectionName,
                itemListName = it.itemListName
            ).let { direction ->
                val navController = findNavController()

                // With shared elements enabled, the image and the item view are passed under their
                // own transition names for the detail screen's transition.
                if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
                    val extras = FragmentNavigatorExtras(
                        it.imageView to it.imageView.transitionName,
                        it.itemView to it.itemView.transitionName
                    )
                    navController.navigate(direction, extras)
                } else {
                    navController.navigate(direction)
                }
            }
        })

        // Each single add to cart item is wrapped in a one-element list before joining the
        // combined add to cart relay.
        subscriptions += mController.bindAddToCartRelay()
                .map { listOf(it) }
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = { mCombineAddToCartRelay.accept(it) })

        // Sends the add to cart click event by sku; the cart change itself goes through the relay
        // above.
        subscriptions += mController.bindClickAddToCartRelay()
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = {
                            homeViewModel.sendEventClickAddCart(
                                    sku = it.sku
                            )
                        })

        // Read more on top picks opens the locale's show-all URL in a custom tab. Other header
        // types open a product list in HomeReadMore mode.
        subscriptions += mController.bindReadMoreRelay().map { headerType ->
            if (headerType == HomeHeaderType.TOPS_PICKS) {
                val topsPicksShowAll = getTopsPicksShowAllForLocale()
                NavGraphTopsDirections.actionGlobalCustomTabs(topsPicksShowAll.url)
            } else NewProductListFragmentMode.HomeReadMore(headerType).let {
                NavGraphTopsDirections.actionGlobalNewProductListFragment(
                        productListFragmentMode = it
                )
            }
        }.subscribeBy(onError = { Timber.e(it) }, onNext = findNavController()::navigate)

        // The checkbox state at the moment of tapping becomes ALLOWED or DENIED. The sheet is
        // hidden before the profile update is sent.
        subscriptions += binding.viewConsentExistingCustomer.buttonContinue
                .clicks()
                .map {
                    binding.viewConsentExistingCustomer.checkBoxConsent.isChecked
                }
                .map { isChecked ->
                    if (isChecked) {
                        PDPAStatusType.ALLOWED
                    } else {
                        PDPAStatusType.DENIED
                    }
                }
                .doOnNext {
                    // hide the consent view after tapping continue
                    updateConsentVisibility(
                            binding = binding,
                            isShowConsent = false
                    )
                }
                .subscribeBy(
                        onError = { exception ->
                            Timber.e(exception)
                        },
                        onNext = mMainViewModel::updateConsent
                )


        // The connect tap calls connectT1Passport with the activity and the label Home. The stored
        // language code is mapped en to ENGLISH, while th and any other value map to THAI.
        subscriptions += binding.viewConsentExistingCustomer.bottomSheetT1
                .binding.buttonConnect
                .clicks()
                .subscribeBy(
                        onError = { exception ->
                            Timber.e(exception)
                        },
                        onComplete = {
                            Timber.d("Tops T1 passport button connect is complete")
                        },
                        onNext = {
                            // get language code
                            val languageCode = mPreferenceProvider.languageCode
                            // map language code to T1 support language
                            val t1Language = when (languageCode) {
                                "en" -> T1PLanguage.ENGLISH
                                "th" -> T1PLanguage.THAI
                                else -> T1PLanguage.THAI
                            }

                            mMainViewModel.connectT1Passport(nonNullActivity, "Home")
                        }
                )

        // The close tap stores today's date, which the reminder check in onViewCreated reads back,
        // and hides only the T1 sheet.
        subscriptions += binding.viewConsentExistingCustomer.bottomSheetT1
                .binding.imageButtonClose
                .clicks()
                .subscribeBy(
                        onError = { exception ->
                            Timber.e(exception)
                        },
                        onComplete = {
                            Timber.d("Tops T1 passport close button is complete")
                        },
                        onNext = {
                            // Save the last date of close button.
                            mPreferenceProvider.updateLastT1CloseDate(
                                    lastCloseDate = LocalDate.now().toDisplayFormat
                            )

                            updateConsentVisibility(
                                    binding = binding,
                                    isShowT1 = false
                            )
                        }
                )

        // Runs last, after all subscriptions are in place.
        homeViewModel.run {
            shouldShowOnBoarding()
        }

    }

    /**
     * Picks the last remote config entry whose locale equals the stored language code; for
     * example, two th entries give the later one. With no match it returns a default
     * TopsPicksShowALL.
     */
    private fun getTopsPicksShowAllForLocale(): TopsPicksShowALL {
        val topsPicksShowAll = remoteConfigProvider.getTopsPicksShowAll()
        return topsPicksShowAll.findLast { it.locale == mPreferenceProvider.languageCode }
                ?: TopsPicksShowALL()
    }

    /**
     * Needs the buttons set by setupSearchHeader. The search tap opens instant search when
     * isFeatureFlagEnable is on and search suggestions otherwise.
     */
    internal fun bindButtonClicks() {
        subscriptions += buttonSearchView.clicks().map {
            when {
                homeViewModel.isFeatureFlagEnable ->
                    HomeFragmentDirections.actionGlobalInstantSearchFragment()
                else -> HomeFragmentDirections.actionGlobalSearchSuggestionFragment()
            }
        }.subscribeBy(onError = {
            Timber.e(it)
        }, onNext = findNavController()::navigate)

        subscriptions += buttonBarcodeView.clicks().map {
            HomeFragmentDirections.actionGlobalScanBarcodeFragment()
        }.subscribeBy(onError = {
            Timber.e(it)
        }, onNext = findNavController()::navigate)
    }

    /**
     * Called from onCreate only when saved state exists.
     */
    private fun restoreAppBarState(savedInstanceState: Bundle?) {
        mHomeAppbarController.onRestoreInstanceState(savedInstanceState)
        mController.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * AllCategory builds a category from its id with the url key all_categories and records
     * ALL_CATEGORIES as the section name. NormalCategory records its own name and opens that
     * category. Null and any other type do nothing.
     */
    private fun navigateToCategory(category: TopsCategoriesIconType?) {
        when (category) {
            is TopsCategoriesIconType.AllCategory -> {
                mMainViewModel.updateShopBySectionName(ShopBySectionNameType.CATEGORY, ALL_CATEGORIES)
                val navController = findNavController()
                val topsCategory = TopsCategory(
                        id = category.categoryId,
                        urlKey = "all_categories"
                )
                navController.navigate(
                        NavGraphTopsDirections.actionGlobalNewProductListFragment(
                                NewProductListFragmentMode.Category(topsCategory)
                        )
                )
            }

            is TopsCategoriesIconType.NormalCategory -> {
                mMainViewModel.updateShopBySectionName(
                        ShopBySectionNameType.CATEGORY,
                        category.topsCategory.name
                )
                val direction = NavGraphTopsDirections.actionGlobalNewProductListFragment(
                        NewProductListFragmentMode.Category(category.topsCategory)
                )
                findNavController().navigate(direction)
            }

            else -> Unit
        }
    }

    /**
     * With the header search box flag on, both search boxes are restyled, the tap targets are
     * chosen by whether the delivery address row is shown, and scrolling swaps the boxes. With it
     * off, only the toolbar box stays visible.
     */
    private fun setupSearchHeader(binding: FragmentNewHomeBinding) {

        val isFeatureFlagHeaderSearchBoxEnabled = homeViewModel.isHeaderSearchBoxFlagEnable
        if (isFeatureFlagHeaderSearchBoxEnabled) {
            val cardViewSearch = binding.appBarNewHome.layoutSearchScroll.cardViewSearch
            val buttonSearch = binding.appBarNewHome.layoutSearchScroll.buttonSearch
            val buttonBarcode = binding.appBarNewHome.layoutSearchScroll.buttonBarcode
            styleSearchButtons(cardViewSearch, buttonSearch, buttonBarcode)

            val cardViewSearchScroll = binding.appBarNewHome.layoutSearch.cardViewSearchScroll
            val buttonSearchScroll = binding.appBarNewHome.layoutSearch.buttonSearchScroll
            val buttonBarcodeScroll = binding.appBarNewHome.layoutSearch.buttonBarcodeScroll
            styleSearchButtons(cardViewSearchScroll, buttonSearchScroll, buttonBarcodeScroll)

            // Makes the delivery row full width with wrapped height.
            binding.appBarNewHome.layoutDelivery.linearLayout.apply {
                layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // When the delivery address row is visible, the header box buttons become the tap
            // targets; otherwise the toolbar box buttons do.
            buttonSearchView = if (binding.appBarNewHome.layoutDelivery.linlayoutContentAddress.isVisible) {
                binding.appBarNewHome.layoutSearchScroll.buttonSearch
            } else {
                binding.appBarNewHome.layoutSearch.buttonSearchScroll
            }
            buttonBarcodeView = if (binding.appBarNewHome.layoutDelivery.linlayoutContentAddress.isVisible) {
                binding.appBarNewHome.layoutSearchScroll.buttonBarcode
            } else {
                binding.appBarNewHome.layoutSearch.buttonBarcodeScroll
            }
            // The buttons not chosen pass their taps on to the chosen ones, so search and scan open
            // from the header box and, once the list is scrolled, from the toolbar box too.
            (if (buttonSearchView === buttonSearch) buttonSearchScroll else buttonSearch).setOnClickListener { buttonSearchView.performClick() }
            (if (buttonBarcodeView === buttonBarcode) buttonBarcodeScroll else buttonBarcode).setOnClickListener { buttonBarcodeView.performClick() }

            // Example: after scrolling down, canScrollVertically(-1) is true, so the toolbar box
            // shows and the header box hides; back at the top the reverse holds.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Move the search box into the toolbar once the list leaves the top
                    val isScrolledFromTop = recyclerView.canScrollVertically(-1)
                    binding.appBarNewHome.layoutSearch.constraintSearchScroll.isVisible = isScrolledFromTop
                    binding.appBarNewHome.layoutSearchScroll.constraintSearch.isGone = isScrolledFromTop
                }
            })
            observeDeliveryLocation(binding)
        } else {
            // This choice reads constraintSearchScroll visibility before the lines below set it to
            // VISIBLE.
            buttonSearchView = if (binding.appBarNewHome.layoutSearch.constraintSearchScroll.isVisible) {
                binding.appBarNewHome.layoutSearchScroll.buttonSearch
            } else {
                binding.appBarNewHome.layoutSearch.buttonSearchScroll
            }
            buttonBarcodeView = if (binding.appBarNewHome.layoutSearch.constraintSearchScroll.isVisible) {
                binding.appBarNewHome.layoutSearchScroll.buttonBarcode
            } else {
                binding.appBarNewHome.layoutSearch.buttonBarcodeScroll
            }
            // Shows the toolbar search box and hides the address row, the header box and the
            // inside toolbar layout.
            binding.appBarNewHome.layoutSearch.constraintSearchScroll.visibility = View.VISIBLE
            binding.appBarNewHome.layoutDelivery.linlayoutContentAddress.visibility = View.GONE
            binding.appBarNewHome.layoutSearchScroll.constraintSearch.visibility = View.GONE
            binding.appBarNewHome.layoutToolbarInside.visibility = View.GONE
        }

    }

    /**
     * Delivery-to taps follow the same rule as choose address: guests get the login dialog and
     * users get the delivery method screen.
     */
    private fun observeDeliveryLocation(binding: FragmentNewHomeBinding) {
        homeViewModel.appBarViewStateLiveData.observe(viewLifecycleOwner) {
        }
        binding.appBarNewHome.layoutDelivery.buttonDeliveryTo.clicks().map {
            when (mUserProfileProvider.getUserType()) {
                is UserType.Guest -> {
                    NavGraphTopsDirections.actionGlobalLoginDialogFragment()
                }
                is UserType.User -> {
                    NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()
                }

            }
        }.subscribeBy(onError = {
            Timber.e(it)
        }, onNext = findNavController()::navigate)
    }

    // style the search buttons
    private fun styleSearchButtons(cardViewSearch: MaterialCardView, buttonSearch: MaterialButton, buttonBarcode: MaterialButton) {
        // One dimension sets both the corner radius and the elevation.
        val radius = resources.getDimensionPixelOffset(R.dimen.order_label_lines_pace_extra).toFloat()
        cardViewSearch.radius = radius
        cardViewSearch.cardElevation = radius

        // Replaces the layout params with full width and toolbar height, then sets equal left and
        // right margins from one dimension.
        cardViewSearch.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.toolbar_height)
        )
        (cardViewSearch.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                resources.getDimensionPixelSize(R.dimen.searchbox_margin_left),
                0,
                resources.getDimensionPixelSize(R.dimen.searchbox_margin_left),
                0
        )
        // Dark text, hint and icon tint, plus the barcode icon drawable used with the header
        // search flag.
        buttonSearch.setTextColor(ContextCompat.getColor(nonNullContext, R.color.black_dark))
        buttonSearch.setHintTextColor(ContextCompat.getColor(nonNullContext, R.color.black_dark))
        buttonSearch.iconTint = ColorStateList.valueOf(ContextCompat.getColor(nonNullContext, R.color.black_dark))
        buttonBarcode.iconTint = ColorStateList.valueOf(ContextCompat.getColor(nonNullContext, R.color.black_dark))
        buttonBarcode.icon = AppCompatResources.getDrawable(nonNullContext, R.drawable.ic_barcode_for_flag_header_search)

    }

    /**
     * With CRO level 1 on: grey app bar background, title hidden and CRO view shown. With it off:
     * white background, title shown and CRO view hidden. Either way the flag is copied to the app
     * bar controller.
     */
    private fun applyCroLevel(binding: FragmentNewHomeBinding) {
        val appBarBinding = binding.appBarNewHome
        // if flag turned on then show CRO header
        if (homeViewModel.isCROLevel1FlagEnable) {
            appBarBinding.collapsingToolbarLayout.setBackgroundColor(
                    ContextCompat.getColor(nonNullContext, R.color.grey_background)
            )
            appBarBinding.layoutTitle.visibility = View.GONE
            appBarBinding.viewCRO.visibility = View.VISIBLE

            mHomeAppbarController.isCROLevel1FlagEnabled = true
        } else {
            appBarBinding.collapsingToolbarLayout.setBackgroundColor(
                    ContextCompat.getColor(nonNullContext, R.color.white)
            )
            appBarBinding.layoutTitle.visibility = View.VISIBLE
            appBarBinding.viewCRO.visibility = View.GONE

            mHomeAppbarController.isCROLevel1FlagEnabled = false
        }
    }

    /**
     * These three overrides hand the controllers' tracking relays to the base class: grid banners,
     * app bar banners and grid products.
     */
    override fun getTrackingBannerRelay(): Relay<Map<String, List<AnalyticBanner>>>? {
        return mController.bindTrackingBannerRelay()
    }

    override fun getTrackingBannerAppBarRelay(): Relay<Map<String, List<AnalyticBanner>>>? {
        return mHomeAppbarController.bindTrackingBannerRelay()
    }

    override fun getTrackingRelay(): Relay<Map<String, List<AnalyticsCatalogProduct>>>? {
        return mController.bindTrackingRelay()
    }

    /**
     * A null argument leaves that sheet unchanged. The container shows while either sheet is
     * visible; for example, a visible consent sheet with isShowT1 false keeps the container
     * visible.
     */
    fun updateConsentVisibility(
            binding: FragmentNewHomeBinding,
            isShowConsent: Boolean? = null, // null for no update
            isShowT1: Boolean? = null, // null for no update
    ) {
        binding.viewConsentExistingCustomer.apply {
            // update consent view visibility
            isShowConsent?.let {
                bottomSheetConsent.isVisible = it
            }

            // update T1 view visibility
            isShowT1?.let {
                bottomSheetT1.isVisible = it
            }

            // get if have at least one view visible or not
            containerBottomSheet.isVisible = bottomSheetConsent.isVisible || bottomSheetT1.isVisible
        }
    }

    /**
     * Only signed-in users get the HTML marketing text on the checkbox; the policy link text is
     * built in every case.
     */
    private fun setupConsentText(binding: FragmentNewHomeBinding) {
        binding.viewConsentExistingCustomer.run {
            val userType = userProfileProvider.getUserType() as? UserType.User
            userType?.let {
                // Uses FROM_HTML_MODE_COMPACT on API 24 and up; older versions use the
                // single-argument call.
                checkBoxConsent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                            it.consentInfo.marketingDisplayText(nonNullContext),
                            Html.FROM_HTML_MODE_COMPACT,
                    )
                } else {
                    Html.fromHtml(it.consentInfo.marketingDisplayText(nonNullContext))
                }
            }
            checkBoxConsent.styleTypeface(
                    R.font.than_regular,
                    checkBoxConsent.typeface.style
            )

            // Text runs in order: start text, space, the English-only word, the clickable terms
            // link, space, the middle text, space, and the clickable privacy link. Both links are
            // white and use the consent text size.
            val spannable = SpannableStringBuilder().apply {
                append(
                        context = nonNullContext,
                        textRes = R.string.consent_existing_customer_condition_and_policy_start
                )

                appendSpace()

                if (nonNullContext.isEnglish()) {
                    append(
                            context = nonNullContext,
                            textRes = R.string.consent_existing_customer_condition_and_policy_the
                    )
                    appendSpace()
                }

                append(
                        context = nonNullContext,
                        textRes = R.string.register_terms_and_condition,
                        textColorRes = R.color.white,
                        textSizeRes = R.dimen.pdpa_consent_text_size,
                        click = {
                            openTermsAnsCondition()
                        }
                )

                appendSpace()

                append(
                        context = nonNullContext,
                        textRes = R.string.register_agree_condition_and_policy_mid
                )

                appendSpace()

                append(
                        context = nonNullContext,
                        textRes = R.string.register_privacy_policy,
                        textColorRes = R.color.white,
                        textSizeRes = R.dimen.pdpa_consent_text_size,
                        click = {
                            openPrivacyPolicy()
                        }
                )
            }

            textViewConsent.text = SpannedString(spannable)
            // LinkMovementMethod lets the clickable spans receive taps.
            textViewConsent.movementMethod = LinkMovementMethod.getInstance()
            textViewConsent.styleTypeface(R.font.than_regular, textViewConsent.typeface.style)
        }
    }

    /**
     * Subscribes to cart clicks only when the menu item, its action view and the cart button all
     * exist. Users open the cart; anyone else gets the login dialog.
     */
    private fun prepareToolbarOptionsMenu() {
        cartMenuItem?.let { cartMenu ->
            cartMenu.actionView?.let {
                cartButton?.let { button ->
                    subscriptions += button.bindCartClick().map {
                        when (mUserProfileProvider.getUserType()) {
                            is UserType.User -> {
                                NavGraphTopsDirections.actionGlobalNewCartFragment()
                            }
                            else -> {
                                NavGraphTopsDirections.actionGlobalLoginDialogFragment()
                            }
                        }
                    }.subscribeBy(onError = {
                        Timber.e(it)
                    }, onNext = findNavController()::navigate)
                }
            }
        }
    }

    /**
     * Inflates the default menu into the app bar toolbar and looks up the cart button. It runs at
     * the start of onViewCreated, so the cart count observer can use the button.
     */
    private fun setupAppBar() {
        val toolbar = binding.appBarNewHome.toolbar
        toolbar.inflateMenu(R.menu.menu_default)
        val menu = toolbar.menu
        cartMenuItem = menu.findItem(R.id.menu_cart)
        cartButton = if (cartMenuItem == null || cartMenuItem!!.actionView == null) {
            null
        } else {
            cartMenuItem!!.actionView!!.findViewById(R.id.cartButton)
        }
        prepareToolbarOptionsMenu()
    }

    private fun initializeUserId() {
        provideUserIdManager.initializeUserId()
    }

    companion object {

        private val TAG = HomeFragment::class.java.simpleName

        /**
         * Argument key for a DolfinAttached result, which onViewCreated reads and then removes.
         */
        const val DOLFIN_ORDER_RESULT = "dolfin_order_result"

        /**
         * Section name recorded when the all-categories icon is tapped.
         */
        const val ALL_CATEGORIES = "All_categories"

        /**
         * Gives the fragment an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance() = HomeFragment().apply { arguments = Bundle() }

    }


}
