/*
 * Shows one page of a paged product list in a RecyclerView driven by ProductListController, with a
 * horizontal quick-filter strip and, for DeepLink and AllPromotion lists under the highlight flag,
 * a grid/linear toggle. onViewCreated binds the views and calls initInstance, which installs the
 * adapter, layout manager and Rx subscriptions: product clicks are logged and then routed to
 * product detail, and filter taps open the sort/filter bottom sheet. It then observes
 * ProductListPageViewModel and the activity-wide MainViewModel, whose data feed the controller,
 * the filter strip and catalogProductPage. Filter selections live in MainViewModel, and a
 * companion counter of level-3 carousel pages decides when onDestroyView clears them. Impression
 * tracking runs when scrolling stops, against loadedProducts, which trackingProductLiveData fills
 * for brand and category sections.
 */
package tech.valteno.tops.productlist.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.addGlidePreloader
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.analytics.model.AnalyticsProductClick
import tech.valteno.tops.base.BaseCartFragment
import tech.valteno.tops.base.event.observe
import tech.valteno.tops.base.extension.createFilterSelectedStates
import tech.valteno.tops.base.extension.createFilterSelectedStatesCRO
import tech.valteno.tops.base.extension.getSelectedCategoryFiltersCount
import tech.valteno.tops.base.extension.getSelectedFiltersCount
import tech.valteno.tops.base.extension.toAnalyticScreenName
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.manager.ManageDeeplink
import tech.valteno.tops.base.model.constant.TopsFragmentType
import tech.valteno.tops.base.provider.AppStateProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.databinding.FragmentNewProductListPageBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration
import tech.valteno.tops.instantsearch.content.InstantSearchFilterViewState
import tech.valteno.tops.instantsearch.controller.FilterController
import tech.valteno.tops.instantsearch.model.FilterItemRelay
import tech.valteno.tops.productlist.ProductListBySearchFragmentDirections
import tech.valteno.tops.productlist.ProductListFragmentDirections
import tech.valteno.tops.productlist.ProductListPromotionFragmentDirections
import tech.valteno.tops.productlist.controller.ProductListController
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.relay.ProductRelay
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.models.FilterItemSelectedCountState
import timber.log.Timber

/**
 * Built on BaseCartFragment with the page layout, and overrides screenName, viewModelList and
 * getTrackingRelay for this page.
 */
class ProductListPageFragment : BaseCartFragment(R.layout.fragment_new_product_list_page) {

    /**
     * Whether the current filters are reset in onDestroyView.
     */
    private var resetFiltersOnDestroy = true

    /**
     * Whether this page is currently included in carouselFragmentCount.
     */
    private var isCountedInCarousel = false

    /**
     * Needs recyclerView, recyclerViewFilter and gridLinearToggle already taken from the binding,
     * which onViewCreated does just before calling it. Wires adapter, layout, decorations and
     * scroll listener first, then the relay subscriptions.
     */
    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")

        // Attached here and detached in onDestroyView, so each view instance gets exactly one
        // attach/detach pair.
        recyclerView?.let { mEpoxyVisibilityTracker.attach(it) }

        // The observer is stored in adapterDataObserver so onDestroyView can unregister it from
        // the controller's adapter before the view goes away.
        recyclerView?.let { recyclerView ->
            recyclerView.adapter = mController.adapter.also { adapter ->
                adapterDataObserver = createAdapterDataObserver().also { observer ->
                    adapter.registerAdapterDataObserver(observer)
                }
            }

            // Linear layout only when the highlight flag is on, the list is DeepLink or
            // AllPromotion, and grid was not chosen; flagToGridView starts false, so those lists
            // open in linear mode. Every other case gets a grid.
            if (productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.DeepLink || listType is NewProductListType.AllPromotion) && !flagToGridView) {
                linearLayoutManager = mLinearLayoutManagerProvider.get()
                recyclerView.layoutManager = linearLayoutManager
                // The toggle is shown here only for the linear case; applyLayoutOnResume later
                // also shows it in grid mode for the same list types.
                gridLinearToggle?.visibility = View.VISIBLE
            } else {
                // The controller learns the span count before its spanSizeLookup is installed, so
                // the lookup's span sizes are computed against this manager's span count.
                gridLayoutManager = mLayoutManagerProvider.get()?.also { layoutManager ->
                    mController.setSpanCount(layoutManager.spanCount)
                    recyclerView.layoutManager = layoutManager
                    layoutManager.spanSizeLookup = mController.spanSizeLookup
                    recyclerView.layoutManager = layoutManager
                }
                gridLinearToggle?.visibility = View.GONE
            }
            // Resumes any postponed enter transition just before the list first draws, so
            // shared-element targets from the previous screen exist.
            recyclerView.doOnPreDraw {
                startPostponedEnterTransition()
            }
            recyclerView.addItemDecoration(mSpacesDecoration)
            recyclerView.addGlidePreloader(
                mController,
                Glide.with(this),
                preloader = epoxyModelPreloader
            )
        }

        // Drives impression tracking and keyboard hiding; removed again in onDestroyView.
        recyclerView?.addOnScrollListener(scrollListener)
        // The quick-filter strip scrolls horizontally on its own and does not pass nested
        // scrolling to a parent.
        recyclerViewFilter?.let { recyclerView ->
            recyclerView.adapter = filterController.adapter
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.isNestedScrollingEnabled = false
        }

        // Each product click is logged first in doOnNext and then navigated in routeProductClick.
        // The list name comes from analyticName for CategoryNewProduct, CategoryPopular and
        // CategoryPromotion; other types use originAnalyticName, or the relay's sectionName when
        // that is empty. Example: a Search list with an empty originAnalyticName clicked in
        // section "Top picks" logs "<screen>_Top picks".
        subscriptions += mController.bindProductGridRelay()
            .doOnNext { productRelay ->
                val analyticsName = when (val state = listType) {
                    is NewProductListType.CategoryNewProduct -> {
                        state.analyticName
                    }

                    is NewProductListType.CategoryPopular -> {
                        state.analyticName
                    }

                    is NewProductListType.CategoryPromotion -> {
                        state.analyticName
                    }

                    else -> {
                        if (state.originAnalyticName.isEmpty()) {
                            productRelay.sectionName
                        } else {
                            state.originAnalyticName
                        }
                    }
                }
                val coreProduct = productRelay.coreProduct
                mAnalyticsProvider.log(
                    AnalyticEvent.SelectContent.SelectContentProduct(
                        coreProduct.sku,
                        coreProduct.name,
                        coreProduct.trackingPrice,
                        coreProduct.extensionAttributes.gtmData.brand,
                        coreProduct.promotionType.toString(),
                        coreProduct.extensionAttributes.gtmData.category,
                        "${screenName.toAnalyticScreenName}_$analyticsName",
                        productRelay.position,
                        productListViewModel.trackingProductLiveData.value?.catalogTracking?.queryId
                            ?: "",
                        (listType as? NewProductListType.Category)?.name
                            ?: "",
                        ShopBySectionNameType.typeFrom(mMainViewModel.shopBySectionNameStateFlow.value.first)
                    )
                )
                // Also hands the click to MainViewModel with position, product, content group and
                // list name.
                mMainViewModel.trackProductClick(
                    AnalyticsProductClick(
                        productRelay.position,
                        productRelay.coreProduct,
                        productRelay.contentGroup,
                        productRelay.itemListName
                    )
                )
            }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = this::routeProductClick
            )

        // Single add-to-cart events are wrapped in a one-item list because forwardAddToCart passes
        // lists to mCombineAddToCartRelay.
        subscriptions += mController.bindAddToCartRelay()
            .map { listOf(it) }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = this::forwardAddToCart
            )

        subscriptions += mController.bindClickAddToCartRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = this::trackAddToCartClick
            )

        subscriptions += mController.bindRetryRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = this::onRetryRequested
            )

        // debounce keeps only the last tap within 300 ms, so a quick double tap opens the sheet
        // once. debounce emits on RxJava's computation scheduler, so observeOn moves delivery back
        // to the UI scheduler before navigation.
        subscriptions += filterController.bindFilterAndSortTypeRelay()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = this::openSortFilterSheet
            )

        // Same 300 ms debounce and UI hop as above, for taps on a single quick-filter chip.
        subscriptions += filterController.bindFilterItemRelay()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = this::openQuickFilterSheet
            )
    }
    /**
     * Keeps the list at the top when the content at position 0 is replaced. Recommended lists also
     * scroll to top on inserts at 0. A change at 0 scrolls only when its itemCount differs from
     * the previous change. Example: with lastItemCount 0, change(0, 20) scrolls and stores 20; a
     * second change(0, 20) does not scroll.
     */
    private fun createAdapterDataObserver(): RecyclerView.AdapterDataObserver {
        return if (productListViewModel.newProductListType is NewProductListType.Recommended) {
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) {
                        // Same condition as initInstance, so the scroll goes to whichever manager
                        // the current mode installs; a null manager makes it a no-op.
                        if (productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.DeepLink || listType is NewProductListType.AllPromotion) && !flagToGridView) {
                            linearLayoutManager?.scrollToPosition(0)
                        } else {
                            gridLayoutManager?.scrollToPosition(0)
                        }
                    }
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0 && lastItemCount != itemCount) {
                        if (productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.DeepLink || listType is NewProductListType.AllPromotion) && !flagToGridView) {
                            linearLayoutManager?.scrollToPosition(0)
                        } else {
                            gridLayoutManager?.scrollToPosition(0)
                        }
                    }
                    // Updated on every change, including those not at position 0, so the
                    // comparison is always against the most recent change.
                    lastItemCount = itemCount
                }
            }
        } else {
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0 && lastItemCount != itemCount) {
                        if (productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.DeepLink || listType is NewProductListType.AllPromotion) && !flagToGridView) {
                            linearLayoutManager?.scrollToPosition(0)
                        } else {
                            gridLayoutManager?.scrollToPosition(0)
                        }
                    }
                    lastItemCount = itemCount
                }
            }
        }
    }
    /**
     * At each scroll-state change, impressions are tracked through the manager type of the current
     * mode. Only the highlight-list branch catches cast errors and logs them.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.DeepLink || listType is NewProductListType.AllPromotion)) {
                    try {
                        if (flagToGridView) {
                            // Grid mode was chosen by the toggle, so the installed manager is read
                            // as a GridLayoutManager.
                            trackGridVisibleProducts(this@ProductListPageFragment.recyclerView?.layoutManager as GridLayoutManager, newState)
                        } else {
                            trackLinearVisibleProducts(this@ProductListPageFragment.recyclerView?.layoutManager as LinearLayoutManager, newState)
                        }

                    } catch (e: Exception) {
                        Timber.e("ERROR=$e")
                    }
                } else {
                    // Other list types always run on a GridLayoutManager.
                    trackGridVisibleProducts(this@ProductListPageFragment.recyclerView?.layoutManager as GridLayoutManager, newState)
                }
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftKeyboard()
                }
            }

            // RecyclerView reports onScrolled with dy 0 after a layout pass without scrolling.
            // When the list then sits at its first item, tracking runs with state 0, which is
            // SCROLL_STATE_IDLE, so the first screen's impressions are logged without any user
            // scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.DeepLink || listType is NewProductListType.AllPromotion)) {
                    if (flagToGridView) {
                        if (dy == 0 && (this@ProductListPageFragment.recyclerView?.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 0) {
                            trackGridVisibleProducts(this@ProductListPageFragment.recyclerView?.layoutManager as GridLayoutManager, 0)
                        }
                    } else {
                        if (dy == 0 && (this@ProductListPageFragment.recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                            trackLinearVisibleProducts(this@ProductListPageFragment.recyclerView?.layoutManager as LinearLayoutManager, 0)
                        }
                    }
                } else {
                    if (dy == 0 && (this@ProductListPageFragment.recyclerView?.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 0) {
                        trackGridVisibleProducts(this@ProductListPageFragment.recyclerView?.layoutManager as GridLayoutManager, 0)
                    }
                }
            }
        }
    /**
     * Activity-scoped, so every fragment of the activity shares its filter selections, category
     * level and section name.
     */
    private val mMainViewModel: MainViewModel by activityViewModels {
        mViewModelFactory
    }

    /**
     * Installs a new layout manager on resume only when the one in place does not match
     * flagToGridView, and retints the toggle: black marks the active mode and grey the inactive one.
     */
    private fun applyLayoutOnResume(binding: FragmentNewProductListPageBinding) {
        // Highlight lists follow flagToGridView; the toggle stays visible in both modes and only
        // its tint changes.
        if (productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.DeepLink || listType is NewProductListType.AllPromotion)) {
            if (flagToGridView) {
                // Reinstalls only when no grid manager exists or a different manager instance is
                // attached (reference check), so a plain resume keeps the current manager and its
                // scroll position.
                if (gridLayoutManager == null || recyclerView?.layoutManager !== gridLayoutManager) {
                    gridLayoutManager = mLayoutManagerProvider.get()?.also { layoutManager ->
                        mController.setSpanCount(layoutManager.spanCount)
                        recyclerView?.layoutManager = layoutManager
                        recyclerView?.also { v ->
                            layoutManager.spanSizeLookup = mController.spanSizeLookup
                            v.layoutManager = layoutManager

                        }
                    }
                }
                gridLinearToggle?.visibility = View.VISIBLE
                binding.imageViewLinear.setColorFilter(
                    ContextCompat.getColor(nonNullContext, R.color.greyColor),
                    PorterDuff.Mode.SRC_IN
                )
                binding.imageViewGrid.setColorFilter(
                    ContextCompat.getColor(nonNullContext, R.color.black),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                // Same reference check for linear mode.
                if (linearLayoutManager == null || recyclerView?.layoutManager !== linearLayoutManager) {
                    linearLayoutManager = mLinearLayoutManagerProvider.get()
                    recyclerView?.layoutManager = linearLayoutManager
                }
                gridLinearToggle?.visibility = View.VISIBLE
                binding.imageViewLinear.setColorFilter(
                    ContextCompat.getColor(nonNullContext, R.color.black),
                    PorterDuff.Mode.SRC_IN
                )
                binding.imageViewGrid.setColorFilter(
                    ContextCompat.getColor(nonNullContext, R.color.greyColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
        } else {
            // All other list types always use a grid with the toggle hidden.
            if (gridLayoutManager == null || recyclerView?.layoutManager !== gridLayoutManager) {
                gridLayoutManager = mLayoutManagerProvider.get()?.also { layoutManager ->
                    mController.setSpanCount(layoutManager.spanCount)
                    recyclerView?.layoutManager = layoutManager
                    recyclerView?.also { v ->
                        layoutManager.spanSizeLookup = mController.spanSizeLookup
                        v.layoutManager = layoutManager

                    }
                }
            }
            gridLinearToggle?.visibility = View.GONE
        }
    }
    /**
     * Only the page whose position equals the selected index pushes its catalogProductPage to
     * MainViewModel, and only with the carousel flag on and a Category selectedType. Example:
     * selectedItemPosition 2 updates for pageIndex 2 and ignores pageIndex 1.
     */
    private fun updateCategoryFilterState(pageIndex: Int) {
        if (mMainViewModel.isFeatureFlagCategoryCarouselEnabled() && selectedType is NewProductListType.Category && selectedItemPosition == pageIndex) {
            mMainViewModel.updateCategoryFilterSelectedState(catalogProductPage, pageIndex)
        }
    }
    /**
     * Filters and sorts with current selections applied, set by applySortStates; passed to the
     * sort/filter sheet and read by getTotalCount for Recommended lists.
     */
    private var catalogProductPage: TopsCatalogProductPage = TopsCatalogProductPage()
    /**
     * Stays -1 until MainViewModel emits a selected page index.
     */
    private var selectedPageIndex: Int = -1
    /**
     * Applies pending deep-link selections once, then builds filterViewState, a per-type count
     * list and the strip's parent category. It then pushes them to filterController and publishes
     * the view state to MainViewModel.
     */
    private fun applyFilterStates(topsCatalogProductPage: TopsCatalogProductPage) {

        // deeplinkFilterPending starts true and is cleared below, so deep-link selections are
        // added at most once per fragment instance.
        if (manageDeeplink.hasDeeplinkFromSearch() && deeplinkFilterPending) {
            val properties = manageDeeplink.getDeeplinkPropertiesFromSearch()
            val categoryUid = properties["category_uid"]?.first
            // Each property is a pair whose first part must equal its key. Every item of the
            // category_id filter whose value or parent uid equals the target is added as a
            // selected copy straight into MainViewModel's current category list. Example: with
            // target "123", the item with value "123" and each child with parentUid "123" are
            // added.
            if (categoryUid == "category_uid") {
                val autoSelected = mMainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>
                val targetUid = properties["category_uid"]?.second.orEmpty()
                val catFilter = topsCatalogProductPage.filter.firstOrNull { it.attributeCode == "category_id" }
                catFilter?.items?.forEach { filterItem ->
                    if (filterItem.value == targetUid || filterItem.catalogSearchCustomAttribute.parentUid == targetUid) {
                        autoSelected.add(filterItem.copy(isSelected = true))
                    }
                }
            }
            val brandKey = properties["brand_name"]?.first
            // Brands match on the item value only, with no parent lookup.
            if (brandKey == "brand_name") {
                val autoSelected = mMainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value as MutableList<TopsProductFilterItem>
                val targetBrand = properties["brand_name"]?.second.orEmpty()
                val brandFilter = topsCatalogProductPage.filter.firstOrNull { it.attributeCode == "brand_name" }
                brandFilter?.items?.forEach { filterItem ->
                    if (filterItem.value == targetBrand) {
                        autoSelected.add(filterItem.copy(isSelected = true))
                    }
                }
            }
            // Cleared even when neither property matched.
            deeplinkFilterPending = false
        }
        // The CRO variant is used on the promotion product list when the list is not AllPromotion
        // and the promotion carousel is shown; it receives no promotion selections.
        filterViewState = if (appStateProvider.currentFragment == TopsFragmentType.PROMOTION_PRODUCT_LIST && listType !is NewProductListType.AllPromotion && mMainViewModel.isShowPromotionCarousel()) {
            InstantSearchFilterViewState(
                topsCatalogProductPage.filter.createFilterSelectedStatesCRO(
                    mMainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value,
                    mMainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value,
                    mMainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value,
                    mMainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value,
                    remoteConfigProvider,
                    mMainViewModel.isShopByBrand()
                ), topsCatalogProductPage.sort
            )
        } else {
            InstantSearchFilterViewState(
                topsCatalogProductPage.filter.createFilterSelectedStates(
                    mMainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value,
                    mMainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value,
                    mMainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value,
                    mMainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value,
                    mMainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value,
                    remoteConfigProvider,
                    mMainViewModel.isShopByBrand()
                ), topsCatalogProductPage.sort
            )
        }

        // Holds one selected-count entry for each of five filter types; categories use their own
        // counting helper.
        val testmap = mutableListOf<FilterItemSelectedCountState>()
        testmap.add(
            FilterItemSelectedCountState(
                mMainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value.getSelectedFiltersCount(),
                SortFilterType.COUNTRY
            )
        )
        testmap.add(
            FilterItemSelectedCountState(
                mMainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value.getSelectedFiltersCount(),
                SortFilterType.BRAND
            )
        )

        testmap.add(
            FilterItemSelectedCountState(
                mMainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value.getSelectedCategoryFiltersCount(),
                SortFilterType.CATEGORY
            )
        )
        testmap.add(
            FilterItemSelectedCountState(
                mMainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value.getSelectedFiltersCount(),
                SortFilterType.PROMOTION
            )
        )
        testmap.add(
            FilterItemSelectedCountState(
                mMainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value.getSelectedFiltersCount(),
                SortFilterType.LIFESTYLE_BENEFIT
            )
        )
        if (testmap.isNotEmpty()) {
            // The strip's parent category comes from the Category id, or from a DeepLink's
            // category_uid query parameter when present; other types keep the previous parentUid.
            filterController.apply {
                when (val type = listType) {
                    is NewProductListType.Category -> parentUid = type.categoryId
                    is NewProductListType.DeepLink -> {
                        val categoryUid = type.deepLinkUri.getQueryParameter("category_uid")
                        if (categoryUid != null) parentUid = categoryUid
                    }

                    else -> Unit
                }
                parentLevel = mMainViewModel.categoryLevel.value
            }
            filterController.setData(
                filterViewState,
                testmap
            )
        }

        // Published so other screens reading MainViewModel see the same filter state the strip
        // shows.
        mMainViewModel.latestProductPageLiveData.value = filterViewState

    }
    /**
     * Builds the non-CRO filter selections and marks the sort whose code matches the view model's
     * selected sort as a selected copy. Example: with "price_asc" selected, [relevance, price_asc]
     * becomes [relevance, price_asc(selected)]. With no selected sort, no entry with a non-null
     * code is marked.
     */
    private fun applySortStates(topsCatalogProductPage: TopsCatalogProductPage) {

        val filterList = topsCatalogProductPage.filter.createFilterSelectedStates(
            mMainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value,
            mMainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value,
            mMainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value,
            mMainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value,
            mMainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value,
            remoteConfigProvider,
            mMainViewModel.isShopByBrand()
        )

        val sortList = topsCatalogProductPage.sort.map { sort ->
            sort.takeIf { it.code == productListViewModel.selectedSort?.code }
                ?.copy(isSelected = true) ?: sort
        }

        catalogProductPage = topsCatalogProductPage.copy(
            filter = filterList,
            sort = sortList
        )
    }
    /**
     * The linear button calls this with true and the grid button with false, each after setting
     * flagToGridView. A new manager is created on every call, and the controller's highlight flag
     * is recomputed so card style matches the mode.
     */
    private fun switchLayoutManager(
        binding: FragmentNewProductListPageBinding,
        flagToRecyclerView: Boolean
    ) {
        if (flagToRecyclerView) {
            if (flagToGridView) {
                gridLayoutManager = mLayoutManagerProvider.get()?.also { layoutManager ->
                    mController.setSpanCount(layoutManager.spanCount)
                    recyclerView?.also { v ->
                        layoutManager.spanSizeLookup = mController.spanSizeLookup
                        v.layoutManager = layoutManager
                    }
                }
            } else {
                linearLayoutManager = mLinearLayoutManagerProvider.get()
                recyclerView?.layoutManager = linearLayoutManager
            }
        } else {
            gridLayoutManager = mLayoutManagerProvider.get()?.also { layoutManager ->
                mController.setSpanCount(layoutManager.spanCount)
                recyclerView?.also { v ->
                    layoutManager.spanSizeLookup = mController.spanSizeLookup
                    v.layoutManager = layoutManager
                }
            }
        }
        gridLinearToggle?.visibility = View.VISIBLE
        // True only for highlight AllPromotion or DeepLink lists in linear mode; grid mode always
        // turns highlighting off.
        mController.flagHighlightProductCard =
            productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.AllPromotion || listType is NewProductListType.DeepLink) && !flagToGridView
    }
    /**
     * Clearing resetFiltersOnDestroy keeps filters when this view is destroyed on the way to
     * product detail; onDestroyView sets it back to true. Destinations other than the three list
     * screens do not navigate, but the flag is still cleared.
     */
    private fun routeProductClick(relay: ProductRelay) {
        resetFiltersOnDestroy = false
        when (findNavController().currentDestination?.id) {
            R.id.productListFragment -> openProductDetail(relay)
            R.id.productListBySearchFragment -> openSearchProductDetail(relay)
            R.id.promotionProductListFragment -> openPromotionProductDetail(relay)
        }
    }

    private fun openSearchProductDetail(relay: ProductRelay) {
        // Marks the click as a search click (true), with its position.
        productListViewModel.sendEventClickProduct(relay.coreProduct.sku, true, relay.position)
        mMainViewModel.updateTopsTrackingAlgoliaData(relay.coreProduct.algoliaTrackingData)
        val directions = ProductListBySearchFragmentDirections.actionProductListBySearchFragmentToProductDetailFragment(
            relay.coreProduct.sku,
            relay.coreProduct.cloudinaryUrl,
            relay.sectionName,
            true,
            itemListName = relay.itemListName
        )
        val navController = findNavController()
        // With shared elements enabled, the card image and card view are passed under their
        // current transition names so detail can animate from them.
        if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
            navController.navigate(
                directions,
                FragmentNavigatorExtras(
                    relay.imageView to relay.imageView.transitionName,
                    relay.itemView to relay.itemView.transitionName
                )
            )
        } else {
            navController.navigate(directions)
        }
    }

    private fun openProductDetail(relay: ProductRelay) {
        // Same flow as the search route, with the click marked as non-search.
        productListViewModel.sendEventClickProduct(relay.coreProduct.sku, false, relay.position)
        mMainViewModel.updateTopsTrackingAlgoliaData(relay.coreProduct.algoliaTrackingData)
        val directions = ProductListFragmentDirections.actionProductListFragmentToProductDetailFragment(
            relay.coreProduct.sku,
            relay.coreProduct.cloudinaryUrl,
            relay.sectionName,
            itemListName = relay.itemListName
        )
        val navController = findNavController()
        if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
            navController.navigate(
                directions,
                FragmentNavigatorExtras(
                    relay.imageView to relay.imageView.transitionName,
                    relay.itemView to relay.itemView.transitionName
                )
            )
        } else {
            navController.navigate(directions)
        }
    }

    private fun openPromotionProductDetail(relay: ProductRelay) {
        // The promotion route sends no product-click event; it only updates tracking data and
        // navigates.
        val directions = ProductListPromotionFragmentDirections.actionPromotionProductListFragmentToProductDetailFragment(
            relay.coreProduct.sku,
            relay.coreProduct.cloudinaryUrl,
            relay.sectionName,
            itemListName = relay.itemListName
        )
        mMainViewModel.updateTopsTrackingAlgoliaData(relay.coreProduct.algoliaTrackingData)
        val navController = findNavController()
        if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
            navController.navigate(
                directions,
                FragmentNavigatorExtras(
                    relay.imageView to relay.imageView.transitionName,
                    relay.itemView to relay.itemView.transitionName
                )
            )
        } else {
            navController.navigate(directions)
        }
    }

    /**
     * Read and cleared only in applyFilterStates.
     */
    private var deeplinkFilterPending: Boolean = true
    private fun forwardAddToCart(items: List<TopsUpdateCartItem>) {
        mCombineAddToCartRelay.accept(items)
    }
    /**
     * Add-to-cart clicks are logged only on the category and search list screens; the promotion
     * list logs nothing.
     */
    private fun trackAddToCartClick(item: TopsUpdateCartItem) {
        if (findNavController().currentDestination?.id == R.id.productListFragment) {
            productListViewModel.sendEventClickAddCart(
                item.sku, false
            )
        } else if (findNavController().currentDestination?.id == R.id.productListBySearchFragment) {
            productListViewModel.sendEventClickAddCart(
                item.sku, true
            )
        }
    }
    private fun onRetryRequested(relay: RetryRelay) {
        if (relay.shouldRetry) {
            // A retry relay with shouldRetry false is ignored.
            productListViewModel.retryPage()
        }
    }
    /**
     * Flat list of loaded products in adapter order; the tracking methods index it with adapter
     * positions and flip isTracked on its entries.
     */
    private val loadedProducts: MutableList<TopsCoreProduct> = mutableListOf()
    /**
     * Logs a full filter open, then opens the sheet on its ALL tab with the list's total count and
     * catalogProductPage. A fresh copy of the list type is passed for the seven listed types, and
     * null for any other.
     */
    private fun openSortFilterSheet(unit: Unit) {
        productListViewModel.logSortFilter(
            "FILTER & SORT",
            AnalyticEvent.SortFilterEvent.FilterType.FULL_FILTER,
            productListViewModel.trackingCatalogInitialLoadStateFlow.value.first.queryId,
            sortFilterScreenName
        )

        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                when (val type = listType) {
                    is NewProductListType.DeepLink -> NewProductListType.DeepLink(type.deepLinkUri, type.name)
                    is NewProductListType.Category -> NewProductListType.Category(
                        type.categoryId,
                        type.name,
                        childCategoryId = type.childCategoryId
                    )
                    is NewProductListType.CategoryByDeepLink -> NewProductListType.CategoryByDeepLink(
                        type.query,
                        type.deepLinkUri,
                        type.name,
                        type.analyticName
                    )
                    is NewProductListType.AllPromotion -> NewProductListType.AllPromotion(
                        type.promotion,
                        type.name,
                        type.analyticName
                    )
                    is NewProductListType.NewArrivals -> NewProductListType.NewArrivals()
                    is NewProductListType.Search -> NewProductListType.Search(type.query, type.deepLinkUri)
                    is NewProductListType.RuleContext -> NewProductListType.RuleContext(type.ruleContext)
                    else -> null
                },
                getTotalCount(),
                SortFilterType.ALL.id,
                catalogProductPage
            )
        )
    }

    /**
     * BRAND when the current section name equals the brand section name; any other section reports
     * CATEGORY.
     */
    private val sortFilterScreenName
        get() = if (mMainViewModel.shopBySectionNameStateFlow.value.first == ShopBySectionNameType.BRAND.sectionName) {
            AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FirebaseScreenName.BRAND.screenName
        } else {
            AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FirebaseScreenName.CATEGORY.screenName
        }


    /**
     * Opens the same sheet as the full filter, but on the tapped filter's attribute code.
     * Lifestyle benefit is logged as HEALTH_SPECIFIC, and unknown codes as ALL.
     */
    private fun openQuickFilterSheet(filterItem: FilterItemRelay) {
        val filterName = filterItem.filterType.attributeCode
        productListViewModel.logSortFilter(
            when (SortFilterType.getId(filterItem.filterType.attributeCode)) {
                SortFilterType.CATEGORY -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.CATEGORY.type
                SortFilterType.BRAND -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.BRAND.type
                SortFilterType.COUNTRY -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.COUNTRY.type
                SortFilterType.LIFESTYLE_BENEFIT -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.HEALTH_SPECIFIC.type
                SortFilterType.PROMOTION -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.PROMOTION.type
                else -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.ALL.type
            },
            AnalyticEvent.SortFilterEvent.FilterType.QUICK_FILTER,
            productListViewModel.trackingCatalogInitialLoadStateFlow.value.first.queryId,
            sortFilterScreenName
        )

        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                when (val type = listType) {
                    is NewProductListType.DeepLink -> NewProductListType.DeepLink(type.deepLinkUri, type.name)
                    is NewProductListType.Category -> NewProductListType.Category(
                        type.categoryId,
                        type.name,
                        childCategoryId = type.childCategoryId
                    )
                    is NewProductListType.CategoryByDeepLink -> NewProductListType.CategoryByDeepLink(
                        type.query,
                        type.deepLinkUri,
                        type.name,
                        type.analyticName
                    )
                    is NewProductListType.AllPromotion -> NewProductListType.AllPromotion(
                        type.promotion,
                        type.name,
                        type.analyticName
                    )
                    is NewProductListType.NewArrivals -> NewProductListType.NewArrivals()
                    is NewProductListType.Search -> NewProductListType.Search(type.query, type.deepLinkUri)
                    is NewProductListType.RuleContext -> NewProductListType.RuleContext(type.ruleContext)
                    else -> null
                },
                getTotalCount(),
                filterName,
                catalogProductPage
            )
        )
    }

    /**
     * Assigned only in applyFilterStates.
     */
    private lateinit var filterViewState: InstantSearchFilterViewState
    private val binding by viewBinding(FragmentNewProductListPageBinding::bind)
    /**
     * Fragment-scoped, so each carousel page has its own loader and paging state.
     */
    private val productListViewModel: ProductListPageViewModel by viewModels {
        mSavedStateViewModelFactory
    }

    /**
     * Read lazily from arguments on first use; each has a fallback when the argument is absent.
     */
    private val listType by lazy { readLoadType() }
    private val selectedType by lazy { readSelectedType() }
    private val selectedItemPosition by lazy { readSelectedItemPosition() }

    private var linearLayoutManager: LinearLayoutManager? = null

    private var recyclerView: RecyclerView? = null
    private var recyclerViewFilter: RecyclerView? = null
    private var gridLinearToggle: RelativeLayout? = null
    /**
     * Starts false, so highlight lists open in linear mode; the toggle buttons flip it.
     */
    var flagToGridView = false

    /**
     * Item count of the last range change seen by the adapter observer.
     */
    private var lastItemCount = 0

    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    private var gridLayoutManager: GridLayoutManager? = null
    internal var pageLoadedRelay: Relay<Boolean>? = null

    /**
     * Stores the relay handed in by the owner of this page.
     */
    fun bindPageLoadedRelay(pageLoadedRelay: Relay<Boolean>) {
        this.pageLoadedRelay = pageLoadedRelay
    }

    override val screenName: String
        get() = TAG

    /**
     * Adds this page's view model to the base class list.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList.toMutableList().also { list ->
            list.add(productListViewModel)
        }
    }

    /**
     * Product impressions come from the controller's tracking relay.
     */
    override fun getTrackingRelay(): Relay<Map<String, List<AnalyticsCatalogProduct>>>? {
        return mController.bindTrackingRelay()
    }

    /**
     * Starts the load measurement that onLoadingStateChanged stops at the first non-loading state,
     * and restores controller state saved in onSaveInstanceState. A level-3 page under the
     * carousel flag is counted here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productListViewModel.startPlpLoadingMeasurement(TAG)
        if (savedInstanceState != null) {
            mController.onRestoreInstanceState(savedInstanceState)
        }
        if (mMainViewModel.isFeatureFlagCategoryCarouselEnabled() && mMainViewModel.categoryLevel.value == LEVEL_3) {
            carouselFragmentCount++
            isCountedInCarousel = true
        }
    }

    /**
     * Only a page currently counted as a carousel page lowers the shared count, which never drops
     * below NO_ACTIVE_FRAGMENTS.
     */
    override fun onDestroyView() {
        // Only a counted page lowers the shared count; clearing isCountedInCarousel lets
        // onViewCreated count the page again if its view is rebuilt.
        if (isCountedInCarousel && carouselFragmentCount > NO_ACTIVE_FRAGMENTS) {
            carouselFragmentCount--
        }
        isCountedInCarousel = false

        // Filters are cleared only when no carousel page is left and the page is not leaving for
        // product detail. Example: with two carousel pages alive (count 2), destroying one leaves
        // 1, so nothing is cleared and the flag is set back to true.
        if (resetFiltersOnDestroy && carouselFragmentCount == NO_ACTIVE_FRAGMENTS) {
            productListViewModel.clearCurrentFilters()
            mMainViewModel.resetAllFilters()
            mMainViewModel.resetAllPreSelectedFilters()
        } else {
            resetFiltersOnDestroy = true
        }
        // Unregisters the observer, detaches the adapter, listener and tracker before dropping
        // view references, so the injected controller keeps nothing from this view; super runs
        // last.
        adapterDataObserver?.let { mController.adapter.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        recyclerView?.adapter = null
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.let { mEpoxyVisibilityTracker.detach(it) }
        recyclerView = null
        recyclerViewFilter?.adapter = null
        recyclerViewFilter = null
        linearLayoutManager = null
        gridLayoutManager = null
        gridLinearToggle = null
        super.onDestroyView()
    }

    override fun onPause() {
        onSaveInstanceState(bundleOf())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        applyLayoutOnResume(binding)
    }

    /**
     * Adds the controller's state to the saved bundle; onCreate restores it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mController.onSaveInstanceState(outState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view rebuilt from the back stack does not run onCreate again, so a page uncounted in
        // onDestroyView is counted again here. Example: count 1, view destroyed on the way to
        // detail → 0 with filters kept; on return → 1.
        if (!isCountedInCarousel && mMainViewModel.isFeatureFlagCategoryCarouselEnabled() && mMainViewModel.categoryLevel.value == LEVEL_3) {
            carouselFragmentCount++
            isCountedInCarousel = true
        }
        // Views are assigned before initInstance because it reads these fields.
        binding.also { b ->
            recyclerView = b.recyclerView
            recyclerViewFilter = b.recyclerViewFilter
            gridLinearToggle = b.relativeLayout
            initInstance(view, savedInstanceState)
            mController.isDiscountedPriceHighlight =
                mMainViewModel.isCROFlagDiscountedPriceHighlightEnabled()
            mController.flagHighlightProductCard =
                productListViewModel.isHighlightProductCardFlagEnabled() && (listType is NewProductListType.AllPromotion || listType is NewProductListType.DeepLink) && !flagToGridView

            mController.productListType = listType

            // Bind product list.
            productListViewModel.bindTopsProductPagedLiveData().observe(viewLifecycleOwner, this::onPagedListChanged)
            // Destructures the pair into section name and product type name for the controller.
            val (shopBySectionName, productTypeName) = mMainViewModel.shopBySectionNameStateFlow.value
            mController.shopBySectionName = shopBySectionName
            mController.productTypeName = productTypeName

            productListViewModel.personalizedProductLiveData.observe(viewLifecycleOwner,
                this::onPersonalizedPageLoaded
            )
            productListViewModel.emptyStateLiveData.observe(viewLifecycleOwner,
                this::onEmptyStateChanged
            )
            productListViewModel.errorStateLiveData.observe(viewLifecycleOwner,
                this::onErrorStateChanged
            )
            productListViewModel.loadingStateLiveData.observe(viewLifecycleOwner,
                this::onLoadingStateChanged
            )
            productListViewModel.totalCountLiveData.observe(viewLifecycleOwner) { count ->
                onTotalCountChanged(b, count)
            }
            mCartViewModel.cartCurrentInfoLiveData.observe(viewLifecycleOwner,
                this::onCartInfoChanged
            )
            mCartViewModel.forceUpdateShowDialogConsumableLiveData.observeAndConsume(viewLifecycleOwner,
                this::onReloadAllChanged
            )

            productListViewModel.updatedSortFilterLiveData.observe(viewLifecycleOwner, this::onUpdatedSortFilter)

            productListViewModel.sortAndFilter.observe(viewLifecycleOwner, this::onSortAndFilterLoaded)
            productListViewModel.sortAndFilterRecommend.observe(viewLifecycleOwner, this::onSortAndFilterRecommendLoaded)

            // Filter changes published by MainViewModel may trigger a refetch; see
            // onProductFiltersChanged.
            mMainViewModel.topsProductFilter.observe(viewLifecycleOwner, this::onProductFiltersChanged)
            mMainViewModel.selectedPageIndexLiveData.observe(viewLifecycleOwner, this::onSelectedPageChanged)

            // Each button tints itself black and the other grey, and sets flagToGridView before
            // switchLayoutManager, which reads it.
            gridLinearToggle?.let { toggle ->
                b.imageViewLinear.visibility = View.VISIBLE
                b.imageViewGrid.visibility = View.VISIBLE

                b.imageViewLinear.setOnClickListener {
                    b.imageViewLinear.setColorFilter(
                        ContextCompat.getColor(toggle.context, R.color.black),
                        PorterDuff.Mode.SRC_IN
                    )
                    b.imageViewGrid.setColorFilter(
                        ContextCompat.getColor(toggle.context, R.color.greyColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    flagToGridView = false
                    switchLayoutManager(b, true)
                }

                b.imageViewGrid.setOnClickListener {
                    b.imageViewLinear.setColorFilter(
                        ContextCompat.getColor(toggle.context, R.color.greyColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    b.imageViewGrid.setColorFilter(
                        ContextCompat.getColor(toggle.context, R.color.black),
                        PorterDuff.Mode.SRC_IN
                    )
                    flagToGridView = true
                    switchLayoutManager(b, false)
                }
            }
            productListViewModel.trackingCatalogInitialLoadLiveData.observe(viewLifecycleOwner, this::onTrackingCatalogLoaded)

            // The item count shows how many items this tracking update holds, and is written only
            // while the toggle exists.
            productListViewModel.trackingProductLiveData.observe(viewLifecycleOwner) { topsProductUpdated ->
                val shopBySectionNameType: ShopBySectionNameType =
                    ShopBySectionNameType.typeFrom(mMainViewModel.shopBySectionNameStateFlow.value.first)
                if (gridLinearToggle != null) {
                    b.textViewItemCount.text = "${topsProductUpdated.items.size} Items "
                }
                if (shopBySectionNameType == ShopBySectionNameType.BRAND || shopBySectionNameType == ShopBySectionNameType.CATEGORY) {
                    // Appends each page loaded in brand or category sections. The first page of a
                    // list (the one its sorts and filters come from) starts it again, and a page
                    // handed again to a view made anew is not added twice.
                    if (topsProductUpdated === productListViewModel.sortAndFilter.value) loadedProducts.clear()
                    // Checks by reference on the first item of the update.
                    if (loadedProducts.none { it === topsProductUpdated.items.firstOrNull() }) {
                        loadedProducts.addAll(topsProductUpdated.items)
                    }
                }
            }
        }
    }

    private fun onPagedListChanged(list: PagedList<TopsCoreProduct>?) {
        mController.submitList(list)
    }

    /**
     * Personalized items go to the controller. The strip is shown and the count text set only when
     * totalCount > 0; the strip stays hidden on the promotion product list when CRO filters are
     * disabled. Filter states are applied even for a zero count.
     */
    private fun onPersonalizedPageLoaded(page: TopsCatalogProductPage?) {
        if (page != null) {
            mController.topsPersonalizedData = page.items
            if (page.totalCount > 0) {
                recyclerViewFilter?.visibility =
                    if (productListViewModel.isCROFiltersDisable() && appStateProvider.currentFragment == TopsFragmentType.PROMOTION_PRODUCT_LIST) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                mController.totalCount = "${page.totalCount} products"
            }
            applyFilterStates(page)
        }
    }

    private fun onEmptyStateChanged(isEmpty: Boolean) {
        mController.isEmpty = isEmpty
    }

    private fun onErrorStateChanged(isError: Boolean) {
        mController.isError = isError
    }

    private fun onLoadingStateChanged(isLoading: Boolean) {
        mController.isLoading = isLoading
        if (!isLoading) {
            productListViewModel.stopPlpLoadingMeasurement()
        }
    }

    /**
     * A zero count changes nothing. Example: count 42 on a Category with an empty name, not from a
     * deep link, gives "42 products in '<all categories text>'". Search and other unlisted types
     * get an empty text. The strip is shown for the listed types, and for Search only with the
     * Algolia phase 2 flag.
     */
    private fun onTotalCountChanged(binding: FragmentNewProductListPageBinding, count: Int) {
        if (count > 0) {
            val totalCountText = when (val type = listType) {
                is NewProductListType.AllPromotion,
                is NewProductListType.NewArrivals,
                is NewProductListType.Recommended,
                is NewProductListType.DeepLink,
                is NewProductListType.RuleContext -> "$count products"

                is NewProductListType.Category -> {
                    if (type.isCategoryByDeepLink) {
                        "$count products"
                    } else if (type.name.isEmpty()) {
                        "$count products in '${getString(R.string.all_categories)}'"
                    } else {
                        "$count products in '${type.name}'"
                    }
                }

                else -> ""
            }
            mController.totalCount = totalCountText
            if (listType is NewProductListType.DeepLink || listType is NewProductListType.Category ||
                listType is NewProductListType.AllPromotion || listType is NewProductListType.NewArrivals ||
                (mMainViewModel.isFlagAlgoliaPhase2() && listType is NewProductListType.Search)
            ) {
                binding.recyclerViewFilter.visibility =
                    if (productListViewModel.isCROFiltersDisable() && appStateProvider.currentFragment == TopsFragmentType.PROMOTION_PRODUCT_LIST) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }

    /**
     * Assigned only on a non-null value that differs by equality from the current one.
     */
    private fun onCartInfoChanged(info: TopsCartCurrentInfo?) {
        if (info != null && mController.topsCartItemTotal != info) {
            mController.topsCartItemTotal = info
        }
    }

    private fun onReloadAllChanged(reloadAll: Boolean) {
        mController.isReloadAllItem = reloadAll
    }

    /**
     * Updated sort/filter pages refresh the filter strip; initial sort/filter pages feed
     * catalogProductPage.
     */
    private fun onUpdatedSortFilter(page: TopsCatalogProductPage) {
        applyFilterStates(page)
    }

    private fun onSortAndFilterLoaded(page: TopsCatalogProductPage) {
        applySortStates(page)
    }

    private fun onSortAndFilterRecommendLoaded(page: TopsCatalogProductPage) {
        applySortStates(page)
    }

    /**
     * Refetches unless this is a level-3 carousel page other than the selected Category page.
     * Example: flag on, level 3, selectedItemPosition 1, selectedPageIndex 0 → skipped. Falls back
     * to a default sort when MainViewModel has none.
     */
    private fun onProductFiltersChanged(topsProductFilter: List<TopsProductFilter>) {
        if (!mMainViewModel.isFeatureFlagCategoryCarouselEnabled() ||
            mMainViewModel.categoryLevel.value != LEVEL_3 ||
            (selectedType is NewProductListType.Category && selectedItemPosition == selectedPageIndex)
        ) {
            productListViewModel.fetchProductFilters(
                mMainViewModel.topsProductSort.value ?: TopsProductSort(),
                topsProductFilter
            )
        }
    }

    /**
     * The index is stored before updating, so onProductFiltersChanged compares against the latest
     * selection.
     */
    private fun onSelectedPageChanged(pageIndex: Int) {
        selectedPageIndex = pageIndex
        updateCategoryFilterState(pageIndex)
    }

    private fun onTrackingCatalogLoaded(pair: Pair<CatalogTracking, Int>) {
        val (catalogTracking, _) = pair
        // Only Search lists forward the Algolia query keyword to the controller.
        if (listType is NewProductListType.Search) {
            mController.keywordSearchAlgolia = catalogTracking.query
        }
    }

    private fun readSelectedType(): NewProductListType =
        (arguments?.get(ARG_SELECTED_TYPE) as? NewProductListType) ?: NewProductListType.Empty()

    /**
     * Bundle.getInt returns 0 for a missing key, so -1 results only when there are no arguments at
     * all.
     */
    private fun readSelectedItemPosition() =
        arguments?.getInt(ARG_SELECTED_ITEM_POSITION) ?: -1

    /**
     * Used from onCreate on, so injection has to be done before then.
     */
    @Inject
    lateinit var mController: ProductListController

    @Inject
    lateinit var mLinearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mLayoutManagerProvider: Provider<GridLayoutManager>

    @Inject
    lateinit var mEpoxyVisibilityTracker: EpoxyVisibilityTracker

    @Inject
    lateinit var mSpacesDecoration: HomeSpacesItemDecoration

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    @Inject
    lateinit var filterController: FilterController

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var appStateProvider: AppStateProvider

    @Inject
    lateinit var manageDeeplink: ManageDeeplink

    /**
     * Recommended lists take the total from catalogProductPage, which applySortStates fills from
     * sortAndFilterRecommend; others use the live count, or 0 before one arrives.
     */
    private fun getTotalCount(): Int {
        return when (listType) {
            is NewProductListType.Recommended -> catalogProductPage.totalCount
            else -> productListViewModel.totalCountLiveData.value ?: 0
        }
    }

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Logs each product at most once when the grid settles. lastIndex is exclusive; the pass is
     * skipped if it runs past loadedProducts. startIndex is the first untracked product found by
     * id, and everything from there to lastIndex is marked. Example: visible 4..9 with 4 and 5
     * already tracked gives lastIndex 10, startIndex 6, marks 6..9, and logs them from position 7.
     */
    private fun trackGridVisibleProducts(layoutManager: GridLayoutManager, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && loadedProducts.isNotEmpty()) {
            val firstIndex = layoutManager.findFirstVisibleItemPosition()
            if (firstIndex == RecyclerView.NO_POSITION) return
            val lastIndex = layoutManager.findLastVisibleItemPosition() + 1
            if (lastIndex > loadedProducts.size) return
            val notTrackedProducts = loadedProducts.subList(firstIndex, lastIndex).filterNot { it.isTracked }
            if (notTrackedProducts.isNotEmpty()) {
                val startIndex =
                    loadedProducts.takeWhile { it.id != notTrackedProducts.first().id }.size
                for (i in startIndex until lastIndex) {
                    loadedProducts[i].isTracked = true
                }
                trackProducts(notTrackedProducts, startIndex)
            }
        }
    }
    /**
     * Same rules as the grid version, read through a LinearLayoutManager.
     */
    private fun trackLinearVisibleProducts(layoutManager: LinearLayoutManager, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && loadedProducts.isNotEmpty()) {
            val firstIndex = layoutManager.findFirstVisibleItemPosition()
            if (firstIndex == RecyclerView.NO_POSITION) return
            val lastIndex = layoutManager.findLastVisibleItemPosition() + 1
            if (lastIndex > loadedProducts.size) return
            val notTrackedProducts = loadedProducts.subList(firstIndex, lastIndex).filterNot { it.isTracked }
            if (notTrackedProducts.isNotEmpty()) {
                val startIndex =
                    loadedProducts.takeWhile { it.id != notTrackedProducts.first().id }.size
                for (i in startIndex until lastIndex) {
                    loadedProducts[i].isTracked = true
                }
                trackProducts(notTrackedProducts, startIndex)
            }
        }
    }
    /**
     * Adds one to startIndex so logged list positions start at 1.
     */
    private fun trackProducts(
        products: List<TopsCoreProduct>,
        startIndex: Int
    ) {
        productListViewModel.logViewProductListBySection(
            (listType as? NewProductListType.Category)?.name ?: "",
            productListViewModel.trackingProductLiveData.value?.catalogTracking?.queryId
                ?: "",
            products,
            startIndex + 1,
            ShopBySectionNameType.typeFrom(mMainViewModel.shopBySectionNameStateFlow.value.first)
        )
    }
    companion object {
        /**
         * Serves as screenName and as the loading-measurement tag.
         */
        private val TAG = ProductListPageFragment::class.java.simpleName

        const val ARG_LOAD_TYPE = "ARG_LOAD_TYPE"
        const val ARG_SELECTED_TYPE = "ARG_SELECTED_TYPE"
        const val ARG_SELECTED_ITEM_POSITION = "ARG_SELECTED_ITEM_POSITION"

        /**
         * Compared with MainViewModel's category level to decide whether this page is part of the
         * category carousel.
         */
        const val LEVEL_3 = 3

        // Number of level-3 carousel pages alive; filters are reset when the last one is destroyed.
        private var carouselFragmentCount = 0
        const val NO_ACTIVE_FRAGMENTS = 0

        /**
         * Stores both list types as parcelables and the item position as an int; readLoadType,
         * readSelectedType and readSelectedItemPosition read them back.
         */
        @JvmStatic
        fun newInstance(
            type: NewProductListType,
            selectedType: NewProductListType,
            itemPosition: Int
        ): ProductListPageFragment {
            return ProductListPageFragment().also { productListFragment ->
                productListFragment.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(ARG_LOAD_TYPE, type)
                    bundle.putParcelable(ARG_SELECTED_TYPE, selectedType)
                    bundle.putInt(ARG_SELECTED_ITEM_POSITION, itemPosition)
                }
            }
        }
    }

    /**
     * Without the argument, the page behaves as a Category list with empty id and name, so its
     * count text names all categories.
     */
    private fun readLoadType(): NewProductListType =
        (arguments?.get(ARG_LOAD_TYPE) as? NewProductListType) ?: NewProductListType.Category("", "", "")

}
