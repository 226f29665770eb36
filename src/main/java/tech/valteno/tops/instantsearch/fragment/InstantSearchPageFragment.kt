/*
 * Shows instant search inside a parent fragment, sharing InstantSearchViewModel with that parent
 * and reading activity-scoped view models for trending, popular and flag data. State from LiveData
 * and StateFlow goes into two Epoxy controllers: mController drives the product grid, and
 * mSearchFeatureController drives the list of recent, trending and popular content.
 * updateRecyclerVisibility picks which RecyclerView is shown. Taps and add-to-cart events come
 * back through Rx relays subscribed in initInstance and become view-model calls, cart updates
 * through mCombineAddToCartRelay, or navigation. Scroll callbacks mark products isTracked as they
 * are logged, so each one is logged once until its list is cleared or replaced.
 */
package tech.valteno.tops.instantsearch.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.BaseCartFragment
import tech.valteno.tops.base.extension.postRefresh
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.APIError
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.databinding.FragmentInstantSearchPageBinding
import tech.valteno.tops.instantsearch.InstantSearchFragmentDirections
import tech.valteno.tops.instantsearch.InstantSearchViewModel
import tech.valteno.tops.instantsearch.controller.InstantSearchController
import tech.valteno.tops.instantsearch.controller.SearchFeatureController
import tech.valteno.tops.instantsearch.controller.decoration.InstantSearchSpacesItemDecoration
import tech.valteno.tops.instantsearch.model.AutoSuggestionProduct
import tech.valteno.tops.product_search.viewmodel.PopularSearchViewModel
import tech.valteno.tops.product_search.viewmodel.TrendingSearchViewModel
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.relay.ProductRelay
import timber.log.Timber
import java.util.concurrent.TimeUnit

class InstantSearchPageFragment :
    BaseCartFragment(R.layout.fragment_instant_search_page) {

    private val binding by viewBinding(FragmentInstantSearchPageBinding::bind)

    /**
     * Scoped to the parent fragment, so this page and its parent read and write the same instance.
     * requireParentFragment throws if the fragment is not nested in another fragment.
     */
    internal val instantSearchViewModel: InstantSearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )

    /**
     * Activity-scoped, like the two view models below, so the same instance is shared with other
     * fragments of the activity.
     */
    private val trendingSearchViewModel by activityViewModels<TrendingSearchViewModel>(factoryProducer = {
        mViewModelFactory
    })

    private val popularSearchViewModel by activityViewModels<PopularSearchViewModel>(factoryProducer = {
        mViewModelFactory
    })

    private val mainViewModel by activityViewModels<MainViewModel>(factoryProducer = {
        mViewModelFactory
    })

    @Inject
    lateinit var mController: InstantSearchController

    @Inject
    lateinit var mEpoxyVisibilityTracker: EpoxyVisibilityTracker

    /**
     * Read once per view creation in initInstance, and the result is kept in mLayoutManager for
     * the product grid.
     */
    @Inject
    lateinit var mLayoutManagerProvider: @JvmSuppressWildcards Provider<GridLayoutManager>

    @Inject
    lateinit var mSearchFeatureController: SearchFeatureController

    @Inject
    lateinit var mSpacesDecoration: InstantSearchSpacesItemDecoration

    private lateinit var mLayoutManager: GridLayoutManager

    private var pageLoadedRelay: Relay<Boolean>? = null

    /**
     * Mirrors the latest popular product list. trackTrendingItems uses the positions from the
     * popular-product tracking relay as indices into this list.
     */
    internal val trackingProducts: MutableList<TopsCoreProduct> = mutableListOf()

    /**
     * Grows as trackingProductsItemsLiveData emits and is cleared when the query word changes.
     * trackVisibleProducts uses grid positions directly as indices into this list.
     */
    private val searchProducts = mutableListOf<TopsCoreProduct>()

    /**
     * Not tied to a lifecycle. onDestroyView cancels only its children, so the scope's own Job
     * stays active and the collectors can be launched again on the next onViewCreated.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Set just before a product detail opens. onDestroyView keeps the controller's
     * instantSearchData only when this is true, and onViewCreated resets it to false.
     */
    private var productClicked = false

    /**
     * Runs only when scrolling settles and the total count is positive. It logs the untracked
     * products in the completely visible range. For example, with fully visible rows 2..7 and
     * items 2 and 3 already tracked, last becomes 8, trackingItems holds items 4..7, startIndex is
     * 4, items 4..7 are marked, and the log gets position 5.
     */
    private fun trackVisibleProducts(
        layoutManager: GridLayoutManager,
        newState: Int,
        totalCount: Int
    ) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && totalCount > 0) {
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            // NO_POSITION means no row is fully visible, for example mid-layout, so nothing is
            // logged.
            if (first == RecyclerView.NO_POSITION) return
            // The +1 makes last exclusive for subList. The method stops if the visible range
            // reaches past the products collected so far.
            val last = layoutManager.findLastCompletelyVisibleItemPosition() + 1
            if (last > searchProducts.size) return
            val trackingItems =
                searchProducts.subList(first, last).filter { !it.isTracked }.toMutableList()
            if (trackingItems.isNotEmpty()) {
                // Found by id across the whole list, so the first product with that id sets the
                // starting index.
                val startIndex = searchProducts.indexOfFirst { it.id == trackingItems[0].id }
                // Marks every item from startIndex up to last, including any already tracked ones
                // in that span.
                for (i in startIndex until last) {
                    searchProducts[i].isTracked = true
                }
                instantSearchViewModel.run {
                    // The position is 1-based, and the query and queryId come from the first
                    // element of the current catalog tracking pair.
                    logViewItemListInstantSearch(
                        trackingItems,
                        (instantSearchViewModel.trackingCatalogInitialLoadStateFlow.value.first).queryId,
                        startIndex + 1,
                        (instantSearchViewModel.trackingCatalogInitialLoadStateFlow.value.first).query
                    )
                }
            }
        }
    }

    companion object {
        private val TAG: String = InstantSearchPageFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(type: NewProductListType): InstantSearchPageFragment {
            val fragment = InstantSearchPageFragment()
            val args = Bundle()
            // Stores the list type as a parcelable argument under this key.
            args.putParcelable("ARG_INSTANT_SEARCH_PAGE", type)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Logs the first six products as one batch at position 1, or the whole list when there are
     * fewer than six. It is called from onScrolled when no vertical scroll happened and row 0 is
     * fully visible, which covers the layout pass that first shows results.
     */
    private fun trackVisibleTopProducts() {
        if (searchProducts.size >= 6) {
            // If any of the first six is already tracked, the whole batch is skipped, even when
            // others in it are not yet tracked.
            if (searchProducts.subList(0, 6).any { it.isTracked }) return

            for (it in 0 until 6) {
                searchProducts[it].isTracked = true
            }
            instantSearchViewModel.run {
                logViewItemListInstantSearch(
                    searchProducts.subList(0, 6),
                    (instantSearchViewModel.trackingCatalogInitialLoadStateFlow.value.first).queryId,
                    1,
                    (instantSearchViewModel.trackingCatalogInitialLoadStateFlow.value.first).query
                )
            }
        } else if (searchProducts.isNotEmpty()) {
            // Same all-or-nothing rule for a list shorter than six items.
            if (searchProducts.any { it.isTracked }) return

            searchProducts.forEach {
                it.isTracked = true
            }
            instantSearchViewModel.run {
                logViewItemListInstantSearch(
                    searchProducts.subList(0, searchProducts.size),
                    (instantSearchViewModel.trackingCatalogInitialLoadStateFlow.value.first).queryId,
                    1,
                    (instantSearchViewModel.trackingCatalogInitialLoadStateFlow.value.first).query
                )
            }
        }
    }

    /**
     * Receives inclusive first and last visible positions from the popular-product relay. For
     * example, (0, 3) gives lastPosition 4 and checks trackingProducts[0..3]. First equal to -1
     * means nothing is visible.
     */
    private fun trackTrendingItems(first: Int, last: Int) {
        if (trackingProducts.isNotEmpty()) {
            if (first == -1) return

            val lastPosition = last + 1

            // The method stops when the reported range runs past the current popular list, for
            // example just after the list was replaced.
            if (lastPosition > trackingProducts.size) return

            val trackingItems =
                trackingProducts.subList(first, lastPosition).filter { !it.isTracked }.toMutableList()

            if (trackingItems.isNotEmpty()) {
                // Same rule as trackVisibleProducts: the first id match sets the start, every item
                // from there to lastPosition is marked, and the logged position is 1-based.
                val startIndex = trackingProducts.indexOfFirst { it.id == trackingItems[0].id }
                for (i in startIndex until lastPosition) {
                    trackingProducts[i].run {
                        isTracked = true
                    }
                }

                instantSearchViewModel.logViewTrendingItem(
                    AnalyticEvent.ViewItemTrending.ViewTrendingProduct(trackingItems, startIndex + 1)
                )
            }
        }
    }

    /**
     * With the phase-2 flag, an empty query shows the search-feature list and any other query
     * shows the product grid. Without the flag, the grid is always shown. initInstance calls this
     * with an empty string, so a phase-2 page starts on the feature list.
     */
    private fun updateRecyclerVisibility(queryWord: String) {
        if (instantSearchViewModel.isFlagAlgoliaPhase2) {
            if (queryWord.isNotEmpty()) {
                binding.recyclerViewSearchFeature.visibility = View.GONE
                binding.recyclerViewListProduct.visibility = View.VISIBLE
            } else {
                binding.recyclerViewSearchFeature.visibility = View.VISIBLE
                binding.recyclerViewListProduct.visibility = View.GONE
            }
        } else {
            binding.recyclerViewSearchFeature.visibility = View.GONE
            binding.recyclerViewListProduct.visibility = View.VISIBLE
        }
    }

    /**
     * True only when the result is empty and the current query word is non-null and non-empty, so
     * a blank query never shows the empty state.
     */
    private fun isEmptyWithQuery(isEmptyResult: Boolean): Boolean {
        return if (isEmptyResult) {
            if (instantSearchViewModel.queryWordLiveData.value?.isNotEmpty() == true) {
                true
            } else false
        } else false
    }

    /**
     * Builds a new list on each read, with the base class's view models followed by the shared
     * instant search view model.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList.toMutableList().also {
            it.add(instantSearchViewModel)
        }
    }

    override fun getTrackingRelay(): Relay<Map<String, List<AnalyticsCatalogProduct>>>? {
        return mController.bindTrackingRelay()
    }

    override val screenName: String get() {
        return TAG
    }

    /**
     * The controller state is restored only when there is saved state, so a fresh fragment starts
     * with the controller's defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            restoreControllerState(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        // Clear any pending jobs for suspend function
        coroutineScope.coroutineContext.cancelChildren()
        // The list is looked up on the view: binding is already dropped when the view lifecycle
        // ends, and reading it here would cache a binding of this destroyed view.
        view?.findViewById<RecyclerView>(R.id.recyclerViewListProduct)?.let { mEpoxyVisibilityTracker.detach(it) }
        // With productClicked false, the controller's results are dropped. After a product tap
        // they are kept for when the view is rebuilt.
        super.onDestroyView()
        if (!productClicked) {
            mController.instantSearchData = emptyList()
        }
    }

    /**
     * Passes a new empty bundle that nothing keeps afterwards, so the base class and controller
     * save logic runs at every pause.
     */
    override fun onPause() {
        onSaveInstanceState(bundleOf())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mCartViewModel.cartCurrentInfoLiveData.postRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mController.onSaveInstanceState(outState)
    }

    /**
     * initInstance runs first so the adapters, layout manager and relay subscriptions exist before
     * the observers below push data into the controllers. The controller flags are set before any
     * data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productClicked = false
        initInstance(view, savedInstanceState)
        mController.isDiscountedPriceHighlight = mainViewModel.isCROFlagDiscountedPriceHighlightEnabled()
        mController.isCROFreshnessGuaranteeFlagEnable = mainViewModel.isCROFreshnessGuaranteeFlagEnabled()
        mController.shopBySectionName = ShopBySectionNameType.SEARCH.sectionName

        // In phase 2, results come from requestProductListStateFlow and each query word starts a
        // category search. Otherwise, a paged list feeds the grid.
        if (instantSearchViewModel.isFlagAlgoliaPhase2) {
            coroutineScope.launch {
                instantSearchViewModel.requestProductListStateFlow.collect {
                    mController.instantSearchData = it.items
                }
            }

            // In phase 2, queryWordLiveData has two observers, this one and the one registered
            // further down. They run in the order they were added.
            instantSearchViewModel.queryWordLiveData.observe(viewLifecycleOwner) {
                onQueryWordSearch(it)
            }
        } else {
            instantSearchViewModel.topsInstantSearchPagedLiveData.observe(viewLifecycleOwner) {
                onPagedListChanged(it)
            }
        }

        coroutineScope.launch {
            instantSearchViewModel.listOfRecentSearchStateFlow.collect {
                mController.listOfRecentSearch = it.map { entity -> entity.keyword }
                mSearchFeatureController.setRecentSearchData(it)
            }
        }
        // Main.immediate starts the collector above at once on the main thread, so it is already
        // collecting before this load is requested.
        instantSearchViewModel.loadAllRecentKeywords()

        coroutineScope.launch {
            trendingSearchViewModel.trendingSearchStateFlow.collect {
                mController.listTrendingSearch = it
                mSearchFeatureController.setTrendingSearchData(it)
            }
        }

        coroutineScope.launch {
            popularSearchViewModel.listOfCatalogProductStateFlow.collect {
                // Replaces the list rather than merging, so positions from the tracking relay
                // match the current popular list and tracking flags start from the new items.
                trackingProducts.clear()
                trackingProducts.addAll(it)
                mSearchFeatureController.setPopularProductData(it)
            }
        }

        coroutineScope.launch {
            instantSearchViewModel.trackingCatalogInitialLoadStateFlow.collect {
                // Only the first element of the tracking pair goes to the controller.
                mController.catalogTracking = it.first
            }
        }

        instantSearchViewModel.emptyStateLiveData.observe(viewLifecycleOwner) {
            onEmptyStateChanged(it)
        }

        instantSearchViewModel.errorStateLiveData.observe(viewLifecycleOwner) {
            onErrorStateChanged(it)
        }

        instantSearchViewModel.loadingStateLiveData.observe(viewLifecycleOwner) {
            onLoadingStateChanged(it)
        }

        mCartViewModel.cartCurrentInfoLiveData.observe(viewLifecycleOwner) {
            onCartInfoChanged(it)
        }

        // Consumable: each value is handled once, not replayed to a new observer.
        mCartViewModel.forceUpdateShowDialogConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            onReloadAllItemChanged(it)
        }

        instantSearchViewModel.trackingProductsItemsLiveData.observe(viewLifecycleOwner) {
            onTrackingProductsChanged(it)
        }

        instantSearchViewModel.queryWordLiveData.observe(viewLifecycleOwner) {
            onQueryWordChanged(it)
        }

        // Starts the loading measurement under this fragment's TAG once all observers are in
        // place.
        instantSearchViewModel.startPlpLoadingMeasurement(TAG)
    }

    /**
     * Sets up both RecyclerViews and subscribes to every controller relay, adding each Disposable
     * to subscriptions. mLayoutManager must be read here before its span count is copied to the
     * controller.
     */
    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
        mLayoutManager = mLayoutManagerProvider.get()
        mController.spanCount = mLayoutManager.spanCount
        updateRecyclerVisibility("")

        binding.recyclerViewSearchFeature.apply {
            adapter = mSearchFeatureController.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Item animations are turned off for the feature list, as they are for the grid below.
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A drag on either list hides the soft keyboard.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideSoftKeyboard()
                    }
                }
            })
        }

        binding.recyclerViewListProduct.apply {
            adapter = mController.adapter
            // The span lookup comes from the controller and is set before the layout manager is
            // attached to the grid.
            mLayoutManager.spanSizeLookup = mController.spanSizeLookup
            layoutManager = mLayoutManager
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Visibility tracking runs only once the total count has a value, and
                    // trackVisibleProducts also needs it to be positive.
                    instantSearchViewModel.totalCountLiveData.value?.let {
                        val layoutManager = this@apply.layoutManager as GridLayoutManager
                        trackVisibleProducts(layoutManager, newState, it)
                    }
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideSoftKeyboard()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // A zero vertical delta comes from a layout pass rather than a user scroll,
                    // and that is when the top block of results is checked.
                    if (dy == 0) {
                        val layoutManager = this@apply.layoutManager as GridLayoutManager
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            trackVisibleTopProducts()
                        }
                    }
                }
            })
            addItemDecoration(mSpacesDecoration)
        }

        // Paired with the detach in onDestroyView, which looks the list up through the view.
        mEpoxyVisibilityTracker.attach(binding.recyclerViewListProduct)

        // Each add-to-cart item is wrapped in a one-item list. Work starts on the io scheduler,
        // and handleCombinedAddToCart runs on the ui scheduler.
        subscriptions += mController.bindAddToCartRelay()
            .map { listOf(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::handleCombinedAddToCart
            )

        subscriptions += mController.bindClickAddToCartRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::onClickAddCart
            )

        subscriptions += mController.bindRetryRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::onRetryRelay
            )

        subscriptions += mController.bindProductGridRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::onProductGridClick
            )

        // Typed text is debounced: a burst of emissions yields only the last one, after 300 ms
        // with no new text. RxJava runs this debounce on its computation scheduler, hence the
        // switch back to the ui scheduler before the query is updated.
        subscriptions += mController.bindTrendingSearchRelay().debounce(
            300L,
            TimeUnit.MILLISECONDS
        ).observeOn(schedulersFacade.ui).subscribeBy(
            onError = { Timber.e(it) },
            onNext = ::onTrendingTextChanged
        )

        // addTo has the same effect as += on subscriptions.
        mController.bindTapRecentSearchItem().subscribeBy(
            onError = { logSubscribeError(it) },
            onNext = ::onTapRecentSearchItem
        ).addTo(subscriptions)

        mController.tapClearRecentSearch().subscribeBy(
            onError = { logRecentSearchError(it) },
            onNext = ::onClearRecentSearches
        ).addTo(subscriptions)

        mSearchFeatureController.bindTapRecentSearchItem().subscribeBy(
            onError = { logSearchFeatureError(it) },
            onNext = { onRecentSearchClick(it) }
        ).addTo(subscriptions)

        mSearchFeatureController.tapClearRecentSearch().subscribeBy(
            onError = { logSearchFeatureClearError(it) },
            onNext = { onSearchFeatureClearRecent(it) }
        ).addTo(subscriptions)

        subscriptions += mSearchFeatureController.bindTrendingSearchRelay().subscribeBy(
            onError = { Timber.e(it) },
            onNext = { onTrendingSearchClick(it) }
        )

        subscriptions += mSearchFeatureController.bindProductRelay().subscribeBy(
            onError = { Timber.e(it) },
            onNext = { onSearchFeatureProductClick(it) }
        )

        // Feature-list add-to-cart items go straight to mCombineAddToCartRelay and skip the
        // negative-quantity handling in handleCombinedAddToCart.
        subscriptions += mSearchFeatureController.bindAddToCartRelay()
            .map { listOf(it) }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { onSearchFeatureAddToCart(it) }
            )

        subscriptions += mSearchFeatureController.bindClickAddToCartRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { onSearchFeatureClickAddCart(it) }
            )

        subscriptions += mSearchFeatureController.bindTrackingPopularProductRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { onPopularProductTracked(it) }
            )
    }

    /**
     * Adjusts items with negative quantity before forwarding the batch. A negative quantity for
     * the prime SKU, while prime is active, removes that item and shows an error. Any other
     * negative quantity is set to 0. For example, a regular SKU with -2 is sent as 0. An empty
     * list is not forwarded.
     */
    private fun handleCombinedAddToCart(updateCartItems: List<TopsUpdateCartItem>) {
        val list = updateCartItems.toMutableList()
        for (index in list.indices) {
            val cartItem = list[index]
            if (cartItem.quantity < 0) {
                if (mCartViewModel.isPrimeActivated && cartItem.sku == mCartViewModel.primeItemSku.value) {
                    list.remove(cartItem)
                    mCartViewModel.showCartErrorConsumableLiveData.value = listOf(
                        TopsUpdateCartItemResult.Error.Add(
                            originTopsUpdateCartItem = cartItem, originThrowable = Throwable(
                                "already_have_tops_prime"
                            ), APIError()
                        )
                    )
                } else {
                    list[index] = cartItem.copy(quantity = 0)
                }
            }
        }

        if (list.isNotEmpty()) mCombineAddToCartRelay.accept(list)
    }

    private fun onClickAddCart(updateCartItem: TopsUpdateCartItem) {
        instantSearchViewModel.sendEventClickAddCart(updateCartItem.sku)
    }

    private fun onRetryRelay(retryRelay: RetryRelay) {
        retryIfRequested(retryRelay)
    }

    /**
     * Sends a click event with the zero-based position and logs the item click. The suggestion log
     * uses position + 1. productClicked is set before the detail opens so onDestroyView keeps the
     * results.
     */
    private fun onProductGridClick(productRelay: ProductRelay) {
        instantSearchViewModel.sendEventClickProduct(
            productRelay.coreProduct.sku,
            productRelay.position
        )
        instantSearchViewModel.logProductItemClick(
            productRelay.coreProduct,
            productRelay.position
        )
        instantSearchViewModel.clickProductSearchSuggestion(
            AutoSuggestionProduct(
                itemId = productRelay.coreProduct.sku,
                itemName = productRelay.coreProduct.name,
                itemBrand = productRelay.coreProduct.gtmData.brand,
                itemCategory = productRelay.coreProduct.gtmData.category,
                itemListName = "Search suggestion product",
                price = productRelay.coreProduct.price
            ), productRelay.position + 1
        )
        productClicked = true
        instantSearchViewModel.openProductDetail(productRelay)
    }

    /**
     * Receives the debounced text from the trending relay and makes it the current query word.
     */
    private fun onTrendingTextChanged(queryWord: String) {
        instantSearchViewModel.updateQueryWord(queryWord)
    }

    private fun logSubscribeError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    private fun onTapRecentSearchItem(queryWord: String) {
        instantSearchViewModel.updateQueryWord(queryWord)
    }

    private fun logRecentSearchError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    private fun onClearRecentSearches(it: Unit) {
        instantSearchViewModel.deleteAllRecentSearchItems()
    }

    private fun logSearchFeatureError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    /**
     * Finds the zero-based index of the keyword in the current recent list, or -1 when absent. It
     * logs the click, sets the query word and then navigates to the product list.
     */
    private fun onRecentSearchClick(recentSearch: String) {
        var index: Int? = null
        for ((i, item) in instantSearchViewModel.listOfRecentSearchStateFlow.value.withIndex()) {
            if (item.keyword == recentSearch) {
                index = i
                break
            }
        }
        instantSearchViewModel.logPopularSearchItemClick(
            itemName = recentSearch,
            itemListName = "Search suggestion Recent Searches",
            position = index ?: -1
        )
        instantSearchViewModel.updateQueryWord(recentSearch)
        navigateToProductList(recentSearch)
    }

    private fun logSearchFeatureClearError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    private fun onSearchFeatureClearRecent(it: Unit) {
        instantSearchViewModel.deleteAllRecentSearchItems()
    }

    private fun onTrendingSearchClick(trendingSearch: String) {
        instantSearchViewModel.logPopularSearchItemClick(
            itemName = trendingSearch,
            itemListName = "Search suggestion Trending Searches",
            position = trendingSearchViewModel.trendingSearchStateFlow.value.indexOf(trendingSearch)
        )
        instantSearchViewModel.updateQueryWord(trendingSearch)
        navigateToProductList(trendingSearch)
    }

    /**
     * Unlike the grid tap, this logs only the item click, with true as the third argument, before
     * opening the detail.
     */
    private fun onSearchFeatureProductClick(relay: ProductRelay) {
        instantSearchViewModel.logProductItemClick(relay.coreProduct, relay.position, true)
        productClicked = true
        instantSearchViewModel.openProductDetail(relay)
    }

    private fun onSearchFeatureAddToCart(topsUpdateCartItems: List<TopsUpdateCartItem>) {
        mCombineAddToCartRelay.accept(topsUpdateCartItems)
    }

    private fun onSearchFeatureClickAddCart(topsUpdateCartItem: TopsUpdateCartItem) {
        instantSearchViewModel.sendEventClickAddCart(topsUpdateCartItem.sku)
    }

    /**
     * The pair holds the first and last visible positions, both inclusive.
     */
    private fun onPopularProductTracked(it: Pair<Int, Int>) {
        trackTrendingItems(it.first, it.second)
    }

    private fun navigateToProductList(querySearch: String) {
        // Uri.encode percent-encodes the query, so a term such as "milk & eggs" becomes
        // milk%20%26%20eggs and cannot break the query parameter.
        val uri = Uri.parse("tops://search?query=" + Uri.encode(querySearch))
        val mode = NewProductListFragmentMode.Search(querySearch, uri)

        findNavController().navigate(
            InstantSearchFragmentDirections.actionInstantSearchFragmentToProductListFragment(
                mode
            )
        )
    }

    private fun restoreControllerState(savedInstanceState: Bundle?) {
        mController.onRestoreInstanceState(savedInstanceState)
    }

    private fun onErrorStateChanged(isError: Boolean) {
        mController.isError = isError
    }

    // Loading state is observed but needs no UI change here
    private fun onLoadingStateChanged(isLoading: Boolean) {
    }

    /**
     * A null cart info is ignored. Otherwise both controllers get the same cart totals.
     */
    private fun onCartInfoChanged(cartInfo: TopsCartCurrentInfo?) {
        cartInfo?.let {
            mController.topsCartItemTotal = it
            mSearchFeatureController.topsCartItemTotal = it
        }
    }

    private fun onReloadAllItemChanged(isReloadAll: Boolean) {
        mController.isReloadAllItem = isReloadAll
    }

    /**
     * Appends to the products already collected. Only a query-word change clears the list.
     */
    private fun onTrackingProductsChanged(productItems: List<TopsCoreProduct>) {
        searchProducts.addAll(productItems)
    }

    /**
     * A null query word leaves the collected products and the list visibility unchanged.
     */
    private fun onQueryWordChanged(queryWord: String?) {
        queryWord?.let {
            searchProducts.clear()
            updateRecyclerVisibility(it)
        }
    }

    /**
     * A search starts only for a non-empty query word.
     */
    private fun onQueryWordSearch(queryWord: String) {
        if (queryWord.length >= 1) {
            instantSearchViewModel.loadCategorySearchProductUseCase(queryWord)
        }
    }

    /**
     * Used only without the phase-2 flag, where the grid is driven by a paged list.
     */
    private fun onPagedListChanged(pagedList: PagedList<TopsCoreProduct>) {
        mController.submitList(pagedList)
    }

    /**
     * The keyword and the empty flag are set together from the current query word, so an empty
     * state is shown only for a non-blank query.
     */
    private fun onEmptyStateChanged(isEmptyState: Boolean) {
        mController.run {
            keyword = instantSearchViewModel.queryWordLiveData.value.orEmpty()
            isEmpty = isEmptyWithQuery(isEmptyState)
        }
    }

    /**
     * A retry of the page is requested only when the relay asks for one.
     */
    private fun retryIfRequested(requestRetry: RetryRelay) {
        if (requestRetry.shouldRetry) {
            instantSearchViewModel.retryPage()
        }
    }

    /**
     * Keeps the given relay in pageLoadedRelay, replacing any relay bound earlier.
     */
    fun bindPageLoadedRelay(pageLoadedRelay: Relay<Boolean>) {
        this.pageLoadedRelay = pageLoadedRelay
    }
}
