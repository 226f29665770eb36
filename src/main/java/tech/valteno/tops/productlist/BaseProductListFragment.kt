/*
 * Base screen for product lists: it builds a collapsing app bar that holds search and barcode
 * buttons, a toolbar cart button and an Epoxy recycler fed by ProductListAppbarController, plus
 * custom SmartTabLayout tab views. onCreate seeds the app-bar expanded flag and restores it from
 * saved state. onViewCreated wires the recycler, toolbar and Rx click streams through
 * initInstance, then observes app-bar, cart and dialog LiveData. Taps, banner relays and category
 * relays end in Navigation calls, with the mode from the nav args choosing the route. The expanded
 * flag is kept current by the offset listener, saved in the bundle and set again 500 ms after each
 * resume, while view references live only between view creation and onDestroyView.
 */
package tech.valteno.tops.productlist

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import arrow.core.extensions.set.foldable.exists

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.addGlidePreloader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import com.ogaclejapan.smarttablayout.SmartTabLayout

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.abs
import kotlin.properties.Delegates

import tech.valteno.tops.MainViewModel
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.model.extension.toAnalyticsBanner
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.GlideApp
import tech.valteno.tops.base.behavior.BlockableAppBarLayoutBehavior
import tech.valteno.tops.base.extension.animateAddToCart
import tech.valteno.tops.base.extension.capitalizeFirstLetterAndLowercaseOthers
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.extension.toPixel
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.interfaces.AppBarConfig
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.relay.CategoryRelay
import tech.valteno.tops.base.view.TopsCartButton
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.databinding.FragmentNewProductListBinding
import tech.valteno.tops.databinding.ViewNewTabBinding
import tech.valteno.tops.databinding.ViewNewTabWithIconBinding
import tech.valteno.tops.databinding.ViewNewTabWithWormBinding
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.productlist.controller.ProductListAppbarController
import tech.valteno.tops.productlist.controller.decoration.ProductListAppBarSpacesItemDecoration
import tech.valteno.tops.productlist.model.AlcoholDialogBundle
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.ProductListAppbarViewState
import tech.valteno.tops.search_suggestion.SearchSuggestionViewModel

import timber.log.Timber

/**
 * Open base for product-list fragments. It is its own SmartTabLayout.TabProvider, so
 * setupTabLayout can hand it over for custom tab views. As AppBarConfig it overrides
 * actionBarHeight and setupToolbar.
 */
open class BaseProductListFragment(@LayoutRes val layoutRes: Int) :
    BaseFragment(layoutRes),
    SmartTabLayout.TabProvider,
    AppBarConfig {

    /**
     * Added as an item decoration to the app-bar recycler in initInstance.
     */
    @Inject
    lateinit var mAppbarSpacesDecoration: ProductListAppBarSpacesItemDecoration

    /**
     * A layout manager is fetched from this provider in initInstance on every view creation
     * instead of being kept across views.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    /**
     * Supplies the app-bar recycler's adapter, takes view states through setData and takes part in
     * save and restore. It also exposes the banner, category and tracking relays this fragment
     * subscribes to.
     */
    @Inject
    lateinit var mProductListAppbarController: ProductListAppbarController

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    @Inject
    lateinit var categoryAnalyticsProvider: CategoryAnalyticsProvider

    /**
     * Bound to the fragment's root view; appBarTops, tabLayout and viewPager are all reached
     * through it.
     */
    val bindingBaseProductList: FragmentNewProductListBinding by viewBinding(
        FragmentNewProductListBinding::bind
    )

    /**
     * Its nullable productListFragmentMode picks the tab style, the search and barcode behaviour,
     * app-bar locking and header styling throughout this class.
     */
    protected val mProductListArg by navArgs<ProductListFragmentArgs>()

    /**
     * Set in initInstance and nulled in onDestroyView, so it is only valid while a view exists.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Scoped to this fragment and built by the injected viewModelProviderFactory, while the two
     * activity-scoped models below use mViewModelFactory and are shared with other screens in the
     * same activity.
     */
    protected val mProductListViewModel: ProductListViewModel by viewModels { viewModelProviderFactory }

    protected val mMainViewModel: MainViewModel by activityViewModels { mViewModelFactory }

    protected val mSuggestionViewModel: SearchSuggestionViewModel by activityViewModels { mViewModelFactory }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    override val screenName: String
        get() = TAG

    /**
     * Tracking banners come straight from the app-bar controller's relay.
     */
    override fun getTrackingBannerRelay(): Relay<Map<String, List<AnalyticBanner>>>? =
        mProductListAppbarController.bindTrackingBannerRelay()

    /**
     * Pins the app bar in a collapsed, non-scrollable state. setupAppBar calls it for Search mode.
     * It collapses without animation, shrinks the bar and mask to actionBarHeight and lowers the
     * scrim trigger. It then turns scrolling off on the behavior, so the layout must use
     * BlockableAppBarLayoutBehavior or the cast throws.
     */
    protected fun lockAppbar() {
        val bindingProductList = bindingBaseProductList.appBarTops
        val mCollapsingLayoutParams =
            bindingProductList.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        val mMaskLayoutParams = bindingProductList.maskView.layoutParams as FrameLayout.LayoutParams

        bindingProductList.appBarLayout.setExpanded(false, false)
        val mCoordinatorLayoutParams =
            bindingProductList.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        mCoordinatorLayoutParams.height = actionBarHeight
        // The scrim shows once the visible height drops below this value. For example, an
        // actionBarHeight of 300 px and a status bar of 60 px give 240 px.
        bindingProductList.collapsingToolbarLayout.scrimVisibleHeightTrigger =
            actionBarHeight - statusBarHeight
        mMaskLayoutParams.height = actionBarHeight
        // With SCROLL plus EXIT_UNTIL_COLLAPSED the bar would still collapse on scroll, so drag is
        // blocked on the behavior right after.
        mCollapsingLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

        (mCoordinatorLayoutParams.behavior as BlockableAppBarLayoutBehavior).shouldScroll = false
    }

    companion object {
        private val TAG = BaseProductListFragment::class.java.simpleName
        const val CATEGORY_LEVEL_0 = 0
        const val CATEGORY_ROW = 0
        const val CATEGORY_ROW_1 = 1
        const val CATEGORY_ROW_2 = 2
        const val CATEGORY_LEVEL_2 = 2
        const val CATEGORY_LEVEL_3 = 3
        /**
         * Used as both the key of the AlcoholDialogBundle sent to the age dialog and the key
         * compared in handleDialogCallback. It is also the bundle key for the category read back
         * from the callback's originBundle.
         */
        const val ARG_ALCOHOL_DIALOG_BY_CATEGORY = "ARG_ALCOHOL_DIALOG_BY_CATEGORY"
        const val LINK_TYPE_CATEGORY = "category"
        const val LINK_TYPE_PRODUCT = "product"
        const val LINK_TYPE_CUSTOM = "custom"
        const val LINK_CATEGORY_LEVEL_1 = 2
        const val LINK_CATEGORY_LEVEL_2 = 3
        const val LINK_CATEGORY_LEVEL_3 = 4

        /**
         * Bundle key for mAppBarExpandedState across recreation.
         */
        const val ARG_APPBAR_EXPANDED_STATE = "ARG_APPBAR_EXPANDED_STATE"
    }

    /**
     * Builds a new SmartTabLayout themed with or without the worm style and puts it in the
     * tabLayout container. removeAllViews runs first so repeated calls replace the old strip
     * instead of stacking. Only the worm style routes tab creation through createTabView. The
     * caller gets the layout back, since attaching it to a pager is left to the caller.
     */
    protected fun setupTabLayout(isWorm: Boolean): SmartTabLayout {
        val smartTabLayout = if (isWorm) {
            SmartTabLayout(ContextThemeWrapper(nonNullContext, R.style.TabLayoutWithWorm))
        } else {
            SmartTabLayout(ContextThemeWrapper(nonNullContext, R.style.TabLayoutWithoutWorm))
        }

        smartTabLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        bindingBaseProductList.tabLayout.removeAllViews()
        bindingBaseProductList.tabLayout.addView(smartTabLayout)

        if (isWorm) {
            smartTabLayout.setCustomTabView(this)
        }

        return smartTabLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any read of mAppBarExpandedState: the notNull delegate throws if read
        // unset, so this seeds true before a restore may change it.
        initAppBarState(savedInstanceState)
        // Only on recreation. A missing key falls back to expanded (true).
        savedInstanceState?.apply {
            restoreAppBarState(this)
        }
    }

    /**
     * The fragment outlives its view on the back stack, so every view-bound reference is dropped
     * here before super tears the view down.
     */
    override fun onDestroyView() {
        recyclerView = null
        layoutManager = null
        cartButton = null
        cartMenuItem = null
        filterMenuItem = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // After a 500 ms timer on the UI scheduler, the stored expanded flag is applied again
        // without animation. The disposable joins subscriptions so the base can dispose it.
        subscriptions += Completable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onComplete = {
                    expandAppBar()
                }
            )
    }

    /**
     * Despite the name, this either expands or collapses, depending on the stored flag. If the
     * view is already gone when the timer fires, view is null and nothing happens.
     */
    private fun expandAppBar() {
        val appBarLayout = view?.findViewById<AppBarLayout>(R.id.appBarLayout)
        appBarLayout?.setExpanded(isAppBarExpanded(), false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Controller state is saved next to the expanded flag, and restoreAppBarState reads both
        // back in the same pairing.
        mProductListAppbarController.onSaveInstanceState(outState)
        outState.putBoolean(ARG_APPBAR_EXPANDED_STATE, isAppBarExpanded())
    }

    private fun restoreAppBarState(savedState: Bundle) {
        mProductListAppbarController.onRestoreInstanceState(savedState)
        setAppBarExpanded(savedState.getBoolean(ARG_APPBAR_EXPANDED_STATE, true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initInstance, which attaches the adapter, layout manager, decoration
        // and preloader to this recycler.
        recyclerView = bindingBaseProductList.appBarTops.recyclerViewAppbar
        initInstance(savedInstanceState)
        isHeaderSearchBoxFlagEnable = mProductListViewModel.isHeaderSearchBoxFlagEnable()
        // Each app-bar view state from the view model is passed unchanged to the controller's
        // setData.
        mProductListViewModel.appBarViewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            bindAppBarState(viewState)
        }

        mCartViewModel.cartCountLiveData.observe(viewLifecycleOwner) { count ->
            updateCartCount(count)
        }

        // cartMenuItem and cartButton were found by setupAppBar inside initInstance. They stay
        // null if the toolbar or the menu's action view is missing, and then this step is skipped.
        if (cartMenuItem?.actionView != null) {
            cartButton?.shouldUseCroHeaderSearchBox = mProductListViewModel.isHeaderSearchBoxFlagEnable()
        }

        mCartViewModel.addToCartConsumableLivaData.observeAndConsume(viewLifecycleOwner) { updateCart ->
            handleAddToCart(updateCart)
        }

        // Dialog results come back through the shared callback view model rather than fragment
        // results.
        mMainCallbackViewModel.topsDialogCallbackLiveData.observe(viewLifecycleOwner) { callback ->
            handleDialogCallback(callback)
        }
    }

    /**
     * For a multi-purpose dialog, a positive press reads a TopsCategoriesIconType from the origin
     * bundle, navigates to it and records acceptance. If no category is stored, neither step runs.
     * The shared callback is cleared only when its key is ARG_ALCOHOL_DIALOG_BY_CATEGORY, so
     * callbacks keyed for other screens stay. For the alcohol CMS dialog, only the close button is
     * acted on: it records acceptance and clears the callback.
     */
    private fun handleDialogCallback(topsDialogCallback: TopsDialogCallback?) {
        if (topsDialogCallback is TopsDialogCallback.MultiPurposeDialogCallback) {
            when (topsDialogCallback) {
                is TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton -> {
                    val categoryIconType = topsDialogCallback.originBundle.getParcelable<TopsCategoriesIconType>(
                        ARG_ALCOHOL_DIALOG_BY_CATEGORY
                    )
                    categoryIconType?.let {
                        navigateToCategory(it)
                        mUserProfileProvider.acceptAlcoholPopupCategory()
                    }
                }
                else -> Timber.i("info $topsDialogCallback")
            }

            if (topsDialogCallback.key == ARG_ALCOHOL_DIALOG_BY_CATEGORY) {
                mMainCallbackViewModel.clearDialogCallback()
            }
        } else if (topsDialogCallback is TopsDialogCallback.AlcoholCmsDialogCallback) {
            when (topsDialogCallback) {
                is TopsDialogCallback.AlcoholCmsDialogCallback.CloseButton -> {
                    mUserProfileProvider.acceptAlcoholPopupCategory()
                    mMainCallbackViewModel.clearDialogCallback()
                }
            }
        }
    }

    /**
     * Forwards each view state to the controller, which rebuilds the app-bar recycler's models.
     */
    private fun bindAppBarState(viewState: ProductListAppbarViewState?) {
        mProductListAppbarController.setData(viewState)
    }

    /**
     * The four fields below are view-bound: they are found in setupAppBar and onViewCreated and
     * nulled in onDestroyView.
     */
    private var cartMenuItem: MenuItem? = null
    private var cartButton: TopsCartButton? = null
    private var filterMenuItem: MenuItem? = null
    private var recyclerView: EpoxyRecyclerView? = null
    /**
     * A count only reaches the cart button when the cart menu item has an action view. A null
     * count is passed through as is.
     */
    private fun updateCartCount(count: Int?) {
        if (cartMenuItem?.actionView != null) {
            cartButton?.run {
                currentCount = count
            }
        }
    }

    /**
     * The last known expanded state of the app bar. It is written by initAppBarState,
     * restoreAppBarState and onAppBarOffsetChanged, and read by onSaveInstanceState and
     * expandAppBar.
     */
    private var mAppBarExpandedState: Boolean by Delegates.notNull()
    private fun isAppBarExpanded() = mAppBarExpandedState
    private fun setAppBarExpanded(state: Boolean) {
        mAppBarExpandedState = state
    }

    /**
     * Animates only when the update asks for it and the cart menu item has an action view to fly
     * to.
     */
    private fun handleAddToCart(updateCartItem: TopsUpdateCartItem) {
        if (updateCartItem.shouldAnimation) {
            cartMenuItem?.actionView?.let { cartMenuItemView ->
                animateAddToCart(updateCartItem, cartMenuItemView)
            }
        }
    }

    // Flies a copy of the product image from the screen to the cart button, then removes it
    private fun animateAddToCart(topsCartItem: TopsUpdateCartItem, target: View) {
        (view as? ViewGroup)?.let { rootView ->
            val prodImgAnim = ImageView(nonNullContext)
            // Tries the first cloudinary URL and falls back to the first plain image URL. An empty
            // list yields an empty string for that source.
            prodImgAnim.loadUrlWithFallback(
                nonNullContext,
                topsCartItem.cloudinaryUrlList.firstOrNull() ?: "",
                topsCartItem.imageUrlList.firstOrNull() ?: ""
            )
            // Needs the fragment root to be a ViewGroup; otherwise the whole animation is skipped.
            // The overlay fills the root so it can travel anywhere over the screen.
            rootView.addView(
                prodImgAnim,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            // Both points are screen coordinates: the overlay's own position as the start and the
            // cart action view's position as the end.
            val startLocation = IntArray(2)
            val endLocation = IntArray(2)
            prodImgAnim.getLocationOnScreen(startLocation)
            target.getLocationOnScreen(endLocation)
            prodImgAnim.animateAddToCart(
                startLocation[0],
                startLocation[1],
                endLocation[0],
                endLocation[1]
            ) {
                // Removal is posted to the main looper, so the overlay leaves the hierarchy on a
                // later main-thread pass rather than inside the animation's end callback.
                Handler(Looper.getMainLooper()).post {
                    rootView.removeView(prodImgAnim)
                }
            }
        }
    }

    /**
     * AllCategory always opens this screen again in Category mode with urlKeyPath
     * "all_categories". For NormalCategory, the alcohol check comes first: if the popup flag is
     * not set, the age dialog opens instead of the list, and otherwise Category mode is used. Only
     * a non-alcohol category at level 3 gets CategoryDynamicView. For example, an alcohol category
     * at level 3 with the flag set opens Category mode. The section name and analytics name are
     * recorded before navigating on every NormalCategory route, the dialog route included.
     */
    private fun navigateToCategory(categoryIconType: TopsCategoriesIconType?) {
        categoryIconType?.let { category ->
            when (category) {
                is TopsCategoriesIconType.AllCategory -> {
                    category.categoryId
                    findNavController().navigate(
                        ProductListFragmentDirections.actionProductListFragmentSelf(
                            NewProductListFragmentMode.Category(
                                TopsCategory(
                                    id = category.categoryId,
                                    urlKeyPath = "all_categories"
                                )
                            )
                        )
                    )
                }
                is TopsCategoriesIconType.NormalCategory -> {
                    val directions: NavDirections = if (category.topsCategory.isAlcohol) {
                        if (!mUserProfileProvider.isShowAlcoholPopupCategory) {
                            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(
                                AlcoholDialogBundle(ARG_ALCOHOL_DIALOG_BY_CATEGORY)
                            )
                        } else {
                            ProductListFragmentDirections.actionProductListFragmentSelf(
                                NewProductListFragmentMode.Category(category.topsCategory)
                            )
                        }
                    } else if (category.topsCategory.level == 3) {
                        ProductListFragmentDirections.actionProductListFragmentSelf(
                            NewProductListFragmentMode.CategoryDynamicView(category.topsCategory)
                        )
                    } else {
                        ProductListFragmentDirections.actionProductListFragmentSelf(
                            NewProductListFragmentMode.Category(category.topsCategory)
                        )
                    }
                    mMainViewModel.updateShopBySectionName(
                        ShopBySectionNameType.CATEGORY,
                        category.topsCategory.name
                    )
                    categoryAnalyticsProvider.addCategoryName(category.topsCategory.name)
                    findNavController().navigate(directions)
                }
            }
        }
    }

    /**
     * Seeds the expanded flag as true so the notNull delegate is safe to read.
     */
    private fun initAppBarState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        setAppBarExpanded(true)
    }

    /**
     * setupAppBar must run first because it finds the menu items and cart button used afterwards.
     * Next the recycler is configured, the pager is told to keep two pages on each side of the
     * current one alive, and the click and relay streams are subscribed into subscriptions.
     */
    private fun initInstance(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        val bindingProductList = bindingBaseProductList
        setupAppBar()
        layoutManager = mLayoutManagerProvider.get()
        recyclerView?.apply {
            adapter = mProductListAppbarController.adapter
            layoutManager = this@BaseProductListFragment.layoutManager
            addItemDecoration(mAppbarSpacesDecoration)
            addGlidePreloader(Glide.with(this@BaseProductListFragment), preloader = epoxyModelPreloader)
        }

        bindingProductList.viewPager.offscreenPageLimit = 2

        subscriptions += bindingProductList.appBarTops.buttonSearch.clicks()
            .map {
                // Opening search from a Category screen first stores that category's level in the
                // shared categoryLevel LiveData, as a side effect of the map.
                if (mProductListArg.productListFragmentMode is NewProductListFragmentMode.Category) {
                    mProductListArg.productListFragmentMode?.let { productListFragmentMode ->
                        if (productListFragmentMode is NewProductListFragmentMode.Category) {
                            mMainViewModel.categoryLevel.value = productListFragmentMode.category.level
                        }
                    }
                }
                // In Search mode triggerSearchDirections pops back instead of using these
                // directions.
                NavGraphTopsDirections.actionGlobalInstantSearchFragment()
            }
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { directions: NavDirections ->
                    triggerSearchDirections(directions)
                }
            )

        // Errors from the barcode click stream are passed to ignoreError, which does nothing with
        // them.
        subscriptions += bindingProductList.appBarTops.buttonBarcode.clicks()
            .map { NavGraphTopsDirections.actionGlobalScanBarcodeFragment() }
            .subscribeBy(
                onError = { throwable: Throwable ->
                    ignoreError(throwable)
                },
                onNext = { directions ->
                    handleBarcodeDirections(directions)
                }
            )

        // The analytics event for a hero-banner tap is sent in doOnNext, before the deep link
        // fires. Its content group comes from the current mode LiveData value, which may still be
        // null.
        subscriptions += mProductListAppbarController.bindBannerRelay()
            .doOnNext {
                mProductListViewModel.sendEventClickHeroBanner(
                    contentGroup = mProductListAppbarController.getContentType(
                        mProductListViewModel.newProductListFragmentModeLiveData.value
                    ),
                    analyticBannerType = it.toAnalyticsBanner(
                        remoteConfigProvider.getImageBaseUrl()
                    )
                )
            }
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { relay: BannerRelay ->
                    triggerBannerDeepLink(relay)
                }
            )

        // Category taps in the app-bar recycler go through the same navigateToCategory routing as
        // dialog results.
        subscriptions += mProductListAppbarController.bindCategoryRelay()
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { relay: CategoryRelay ->
                    handleCategoryRelay(relay)
                }
            )

        // Header-search-box styling: the card's radius and elevation share one dimen. Its layout
        // params are replaced with new full-width, toolbar-height ones, and the left margin below
        // is set on those new params.
        if (mProductListViewModel.isHeaderSearchBoxFlagEnable()) {
            bindingProductList.appBarTops.cardViewSearch.apply {
                radius = this@BaseProductListFragment.resources
                    .getDimensionPixelOffset(R.dimen.order_label_lines_pace_extra)
                    .toFloat()
                cardElevation = this@BaseProductListFragment.resources
                    .getDimensionPixelOffset(R.dimen.order_label_lines_pace_extra)
                    .toFloat()
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    this@BaseProductListFragment.resources.getDimensionPixelSize(R.dimen.toolbar_height)
                )
            }

            val layoutParamsCardView = bindingProductList.appBarTops.cardViewSearch.layoutParams
            val marginParams = (layoutParamsCardView as ViewGroup.MarginLayoutParams)
            // Runs after setupAppBar within this method, so with the flag on, these colours and
            // this barcode icon replace whatever setupAppBar chose for the mode.
            bindingProductList.appBarTops.buttonSearch.apply {
                setTextColor(ContextCompat.getColor(nonNullContext, R.color.black_dark))
                setHintTextColor(ContextCompat.getColor(nonNullContext, R.color.black_dark))
                iconTint = ColorStateList.valueOf(ContextCompat.getColor(nonNullContext, R.color.black_dark))
            }

            bindingProductList.appBarTops.buttonBarcode.apply {
                iconTint = ColorStateList.valueOf(ContextCompat.getColor(nonNullContext, R.color.black_dark))
                icon = AppCompatResources.getDrawable(
                    nonNullContext,
                    R.drawable.ic_barcode_for_flag_header_search
                )
            }

            // A null mode counts as Promotion here, so both a missing mode and a Promotion mode
            // get the left search-box margin.
            if ((mProductListArg.productListFragmentMode
                    ?: NewProductListFragmentMode.Promotion()) is NewProductListFragmentMode.Promotion
            ) {
                marginParams.setMargins(
                    resources.getDimensionPixelSize(R.dimen.searchbox_margin_left),
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * In Search mode the search screen is left by popping back instead of pushing another search.
     * Every other mode navigates to instant search.
     */
    private fun triggerSearchDirections(direction: NavDirections) {
        if (mProductListArg.productListFragmentMode is NewProductListFragmentMode.Search) {
            findNavController().popBackStack()
        } else {
            findNavController().navigate(direction)
        }
    }

    /**
     * Cart clicks open the login dialog, and the cart page is opened from that dialog's callback.
     * The filter item is hidden on every call. The click subscription needs cartButton, so
     * setupAppBar must have found it first.
     */
    private fun prepareToolbarOptionsMenu() {
        if (cartMenuItem?.actionView != null) {
            cartButton?.run {
                subscriptions += bindCartClick()
                    .subscribeBy(
                        onError = Timber.Forest::e,
                        onNext = {
                            openLoginDialog {
                                navigateCartPage()
                            }
                        }
                    )
            }
        }
        filterMenuItem?.isVisible = false
    }

    private fun ignoreError(it: Throwable) {
    }

    /**
     * Like search, in Search mode the barcode button clears the shared search text and pops back,
     * while other modes open the barcode scanner.
     */
    private fun handleBarcodeDirections(directions: NavDirections) {
        if (mProductListArg.productListFragmentMode is NewProductListFragmentMode.Search) {
            mMainViewModel.clearAllTextSearchLiveData.value = Unit
            findNavController().popBackStack()
        } else {
            findNavController().navigate(directions)
        }
    }

    /**
     * The banner is turned into an in-app deep link and handed to the shared callback view model,
     * which carries out the navigation.
     */
    private fun triggerBannerDeepLink(bannerRelay: BannerRelay) {
        mMainCallbackViewModel.triggerDeepLink(
            bannerRelay.topsBanner.toTopsInAppDeeplink()
        )
    }

    /**
     * Inflates menu_default, picks up the cart and filter items and the cart button, then prepares
     * their click handling. The offset listener keeps mAppBarExpandedState in step with scrolling.
     * Mode styling follows. Search shows a non-empty query with a close icon on the barcode button
     * and always locks the app bar. RuleContext shows its text. Other modes only set the icon tint
     * and barcode icon.
     */
    private fun setupAppBar() {
        val bindingProductList = bindingBaseProductList.appBarTops
        mToolbar?.inflateMenu(R.menu.menu_default)
        cartMenuItem = mToolbar?.menu?.findItem(R.id.menu_cart)
        filterMenuItem = mToolbar?.menu?.findItem(R.id.menu_filter)

        cartButton = cartMenuItem?.actionView?.findViewById(R.id.cartButton)
        prepareToolbarOptionsMenu()
        mToolbar?.title = toolbarTitle
        // Reads the isHeaderSearchBoxFlagEnable field, which onViewCreated assigns only after
        // initInstance returns.
        if (isHeaderSearchBoxFlagEnable) bindingProductList.toolbar.setTitleCentered(true)
        bindingProductList.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            }
        )
        bindingProductList.collapsingToolbarLayout.setBackgroundColor(
            ContextCompat.getColor(nonNullContext, R.color.white)
        )
        bindingProductList.layoutTitle.setBackgroundColor(
            ContextCompat.getColor(nonNullContext, R.color.white)
        )

        mProductListArg.productListFragmentMode?.let {
            when (it) {
                is NewProductListFragmentMode.Search -> {
                    if (it.query.isNotEmpty()) {
                        bindingProductList.buttonSearch.apply {
                            text = it.query
                            iconTint = AppCompatResources.getColorStateList(
                                context,
                                R.color.colorOnSurface
                            )
                        }
                        bindingProductList.buttonBarcode.icon = AppCompatResources.getDrawable(
                            nonNullContext,
                            R.drawable.ic_close_search
                        )
                    }
                    lockAppbar()
                }
                is NewProductListFragmentMode.RuleContext -> {
                    if (it.ruleContext.isNotEmpty()) {
                        // Hyphens become spaces before the capitalising extension runs; for
                        // example "fresh-fruit" becomes "fresh fruit" first.
                        bindingProductList.buttonSearch.text =
                            it.ruleContext.replace("-", " ").capitalizeFirstLetterAndLowercaseOthers()
                    }
                    // With the header search flag on, the grey hint tint and ic_barcode are used.
                    // With it off, black_dark and the header-search barcode icon are used. The
                    // else branch below repeats the same choice.
                    bindingProductList.buttonSearch.iconTint = if (mProductListViewModel.isHeaderSearchBoxFlagEnable()) {
                        AppCompatResources.getColorStateList(nonNullContext, R.color.greyHintColor)
                    } else {
                        AppCompatResources.getColorStateList(nonNullContext, R.color.black_dark)
                    }
                    bindingProductList.buttonBarcode.icon = if (mProductListViewModel.isHeaderSearchBoxFlagEnable()) {
                        AppCompatResources.getDrawable(nonNullContext, R.drawable.ic_barcode)
                    } else {
                        AppCompatResources.getDrawable(nonNullContext, R.drawable.ic_barcode_for_flag_header_search)
                    }
                }
                else -> {
                    bindingProductList.buttonSearch.iconTint = if (mProductListViewModel.isHeaderSearchBoxFlagEnable()) {
                        AppCompatResources.getColorStateList(nonNullContext, R.color.greyHintColor)
                    } else {
                        AppCompatResources.getColorStateList(nonNullContext, R.color.black_dark)
                    }
                    bindingProductList.buttonBarcode.icon = if (mProductListViewModel.isHeaderSearchBoxFlagEnable()) {
                        AppCompatResources.getDrawable(nonNullContext, R.drawable.ic_barcode)
                    } else {
                        AppCompatResources.getDrawable(nonNullContext, R.drawable.ic_barcode_for_flag_header_search)
                    }
                }
            }
        }
    }

    /**
     * Fully open (offset 0) sets true. Fully collapsed sets false. Any position in between keeps
     * the previous value. For example, with a totalScrollRange of 400, an offset of -150 leaves
     * the flag unchanged and -400 sets it to false.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val shouldExpanded = when {
            verticalOffset == 0 -> {
                true
            }
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                false
            }
            else -> {
                isAppBarExpanded()
            }
        }
        setAppBarExpanded(shouldExpanded)
    }

    private fun handleCategoryRelay(categoryRelay: CategoryRelay) {
        navigateToCategory(categoryRelay.topsCategory)
    }

    /**
     * Tab 0 has no promotion behind it, so the tab at position p uses promotion p-1. Each
     * promotion's slug is its promotion_type query parameter. A blank or missing value becomes
     * "moneyback" when any query parameter name is the1card_startdate, and "" otherwise. The slug
     * picks the badge URL and the TopsPromotionType that decides badge visibility. The adapter
     * must not have more pages than promotions + 1, or get(position - 1) throws.
     */
    private fun createPromotionTabView(container: ViewGroup?, adapter: PagerAdapter?, position: Int): View {
        val promotionList = mProductListViewModel.bindAllPromotion().value
        val promotionParentList: List<String>? = promotionList?.map { data ->
            val promotionType = data.deepLinkUri.getQueryParameter("promotion_type") ?: ""
            if (promotionType == "") {
                if (data.deepLinkUri.queryParameterNames.exists { it.isMoneybackParam() }) {
                    "moneyback"
                } else {
                    ""
                }
            } else {
                promotionType
            }
        }

        // Lazy only defers inflation. Every path below reads the binding, so it is always
        // inflated.
        val tabBinding: Lazy<ViewNewTabWithIconBinding> = lazy { inflateIconTab(container) }

        adapter?.let {
            val promotionTabTypeList = promotionParentList?.map { data ->
                TopsPromotionType.fromPromotionSlug(data)
            }

            tabBinding.getIconTabBinding().textView.text = it.getPageTitle(position) ?: ""
            if (position != 0) {
                tabBinding.getIconTabBinding().imageView.loadUrl(
                    nonNullContext,
                    storeConfigProvider.badgeImageFor(
                        promotionParentList?.get(position - 1) ?: ""
                    )
                )
            }

            tabBinding.getIconTabBinding().imageView.isVisible =
                position != 0 && promotionTabTypeList?.get(position - 1) != TopsPromotionType.UNKNOWN
        }

        // The last tab has no divider. With a null adapter the count is 0, so the divider shows at
        // every position except -1.
        tabBinding.getIconTabBinding().divider.isVisible = position != (adapter?.count ?: 0) - 1

        when (position) {
            0 -> {
                tabBinding.getIconTabBinding().textView.setPadding(
                    16.toPixel(nonNullContext), 0, 0, 0
                )
            }
            // The right edge padding goes to the tab whose position equals the promotion count.
            // For example, 3 promotions and 4 pages give tab 3 right padding, while tab 0 gets
            // left padding.
            promotionParentList?.size -> {
                tabBinding.getIconTabBinding().textView.setPadding(
                    0, 0, 16.toPixel(nonNullContext), 0
                )
            }
        }

        tabBinding.getIconTabBinding().root.invalidate()

        return tabBinding.getIconTabBinding().root
    }

    /**
     * Only an exact, case-sensitive match on this parameter name counts.
     */
    private fun String.isMoneybackParam(): Boolean {
        return when (this) {
            "the1card_startdate" -> true
            else -> false
        }
    }

    private fun inflateIconTab(container: ViewGroup?) = ViewNewTabWithIconBinding.inflate(
        nonNullContext.inflater,
        container,
        false
    )

    private fun Lazy<ViewNewTabWithIconBinding>.getIconTabBinding() = value

    /**
     * Promotion mode gets icon tabs. Category levels 0 and 2 get worm tabs, and each such call
     * also pads the tabLayout container by 16 dp on both sides. Any other mode gets plain tabs
     * with optional promotion images, 16 dp padding on the outer edge of the first and last tabs,
     * and no divider on the last.
     */
    override fun createTabView(container: ViewGroup?, position: Int, adapter: PagerAdapter?): View? {
        if (mProductListArg.productListFragmentMode is NewProductListFragmentMode.Promotion) {
            return createPromotionTabView(container, adapter, position)
        } else if ((mProductListArg.productListFragmentMode as? NewProductListFragmentMode.Category)?.category?.level == 0 ||
            (mProductListArg.productListFragmentMode as? NewProductListFragmentMode.Category)?.category?.level == 2
        ) {
            val tabBinding: Lazy<ViewNewTabWithWormBinding> = lazy { inflateWormTab(container) }
            adapter?.let {
                tabBinding.getWormTabBinding().textView.text = it.getPageTitle(position) ?: ""
            }
            bindingBaseProductList.tabLayout.setPadding(16.toPixel(nonNullContext), 0, 16.toPixel(nonNullContext), 0)
            tabBinding.getWormTabBinding().root.invalidate()
            return tabBinding.getWormTabBinding().root
        } else {
            val tabBinding: Lazy<ViewNewTabBinding> = lazy { inflateTab(container) }
            adapter?.let {
                tabBinding.getTabBinding().textView.text = it.getPageTitle(position) ?: ""

                if (mProductListViewModel.isCROPromotionsEnable() ||
                    mProductListViewModel.isCROFiltersDisable()
                ) {
                    setTabImage(position, tabBinding.getTabBinding())
                }

                // With a single page, position 0 matches the first branch only, so that tab gets
                // left padding but no right padding.
                when (position) {
                    0 -> {
                        tabBinding.getTabBinding().textView.setPadding(
                            16.toPixel(nonNullContext),
                            0,
                            0,
                            0
                        )
                    }
                    adapter.count.minus(1) -> {
                        tabBinding.getTabBinding().textView.setPadding(
                            0,
                            0,
                            16.toPixel(nonNullContext),
                            0
                        )
                    }
                }
            }

            tabBinding.getTabBinding().divider.isVisible = position != (adapter?.count ?: 0) - 1
            tabBinding.getTabBinding().root.invalidate()
            return tabBinding.getTabBinding().root
        }
    }

    private fun inflateWormTab(container: ViewGroup?) = ViewNewTabWithWormBinding.inflate(
        nonNullContext.inflater,
        container,
        false
    )

    private fun Lazy<ViewNewTabWithWormBinding>.getWormTabBinding() = value

    private fun inflateTab(container: ViewGroup?) = ViewNewTabBinding.inflate(
        nonNullContext.inflater,
        container,
        false
    )

    private fun Lazy<ViewNewTabBinding>.getTabBinding() = value

    /**
     * Promotion images apply only from position 1 on and use promotion position-1, so the same
     * page-count rule as the promotion tabs holds. A null or empty imgUrl leaves the tab
     * text-only. Glide loads into a square target sized by tab_drawable_size and sets the result
     * as the start drawable. onLoadCleared leaves that drawable in place.
     */
    private fun setTabImage(
        position: Int,
        tabBinding: ViewNewTabBinding
    ) {
        tabBinding.textView.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.tab_drawable_size)

        if (position > 0) {
            val data = mProductListViewModel.bindAllPromotion().value
            val imgUrl = data?.get(position - 1)?.imgUrl

            imgUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                GlideApp.with(nonNullContext).load(url)
                    .apply(RequestOptions().fitCenter())
                    .into(object : CustomTarget<Drawable>(
                        resources.getDimensionPixelSize(R.dimen.tab_drawable_size),
                        resources.getDimensionPixelSize(R.dimen.tab_drawable_size)
                    ) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            tabBinding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                resource,
                                null,
                                null,
                                null
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // no op
                        }
                    })
            }
        }
    }

    /**
     * The PLP expanded app-bar dimen is used instead of the platform action-bar size. lockAppbar
     * and setupToolbar both size against it.
     */
    override val actionBarHeight: Int get() {
        return resources.getDimensionPixelSize(R.dimen.app_bar_expanded_height_plp)
    }

    /**
     * The status-bar inset plus actionBarHeight sets the scrim trigger and the mask height, so the
     * mask covers the status bar too. The app-bar recycler gets its top padding from
     * calculateDefaultActionBarHeight. The pager's bottom padding is set to the bottom-navigation
     * height so its last items are not covered.
     */
    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        val bindingProductList = bindingBaseProductList.appBarTops
        val statusBarHeightPlusActionBarHeight =
            windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top + actionBarHeight
        bindingProductList.collapsingToolbarLayout.apply {
            scrimVisibleHeightTrigger = statusBarHeightPlusActionBarHeight
        }
        bindingProductList.maskView.apply {
            layoutParams?.apply {
                height = statusBarHeightPlusActionBarHeight
            }
        }
        recyclerView?.run {
            val left = paddingLeft
            val top = calculateDefaultActionBarHeight()
            val right = paddingRight
            val bottom = paddingBottom
            setPadding(left, top, right, bottom)
        }
        bindingBaseProductList.viewPager.run {
            val left = paddingLeft
            val top = paddingTop
            val right = paddingRight
            val bottom = this@BaseProductListFragment.resources
                .getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
            setPadding(left, top, right, bottom)
        }
    }

    /**
     * This dialog's close press returns as AlcoholCmsDialogCallback.CloseButton, which
     * handleDialogCallback handles.
     */
    protected fun openAlcoholCmsDialog(blockId: String) {
        findNavController().navigate(
            ProductListFragmentDirections.actionProductListFragmentToAlcoholCmsDialogFragment(blockId)
        )
    }
}
