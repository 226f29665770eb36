/*
 * Runs the instant-search screen: each keystroke in the toolbar search box updates the
 * barcode/clear icon, and the text is debounced into query updates on InstantSearchViewModel,
 * whose LiveData then shows or hides the suggestion chips, the quick-filter row and the content
 * pager. The isFlagAlgoliaPhase2 flag picks the path: with it, a non-empty query fetches
 * auto-suggestions into a list whose keyword, category and brand taps save a recent keyword and
 * open the product list; without it, the query goes to setUpPageState. Filter selections live in
 * the activity-scoped MainViewModel and are reset when the fragment is destroyed, unless it was
 * left for a product detail. readArguments must run in onCreate before onViewCreated reads the
 * search mode it builds.
 */
package tech.valteno.tops.instantsearch

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.extensions.list.foldable.isNotEmpty
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChangeEvents
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.FilterSuggestion
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.auto_search_suggestion.controller.AutoSuggestionController
import tech.valteno.tops.auto_search_suggestion.manager.BuildUrlPathManager
import tech.valteno.tops.auto_search_suggestion.viewmodel.AutoSuggestionSearchViewModel
import tech.valteno.tops.base.BaseCartToolbarFragment
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.base.event.observe
import tech.valteno.tops.base.extension.createFilterSelectedStates
import tech.valteno.tops.base.extension.getSelectedCategoryFiltersCount
import tech.valteno.tops.base.extension.getSelectedFiltersCount
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.manager.ManageDeeplink
import tech.valteno.tops.base.model.constant.SuggestionType
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.databinding.FragmentInstantSearchBinding
import tech.valteno.tops.instantsearch.adapter.InstantSearchPagerAdapter
import tech.valteno.tops.instantsearch.content.InstantSearchFilterViewState
import tech.valteno.tops.instantsearch.content.SuggestionItem
import tech.valteno.tops.instantsearch.controller.FilterController
import tech.valteno.tops.instantsearch.controller.SuggestionController
import tech.valteno.tops.instantsearch.model.AutoSuggestionProduct
import tech.valteno.tops.instantsearch.model.FilterItemRelay
import tech.valteno.tops.instantsearch.model.SuggestionRelay
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.relay.ProductRelay
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.models.FilterItemSelectedCountState
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InstantSearchFragment : BaseCartToolbarFragment(R.layout.fragment_instant_search) {

    /**
     * Built once in readArguments during onCreate; setupSearchPager reads it later, so it must be
     * set before the view is created.
     */
    private lateinit var mProductListFragmentMode: NewProductListFragmentMode.Search

    /**
     * Rebuilt on every sort/filter update, then handed both to filterController and to
     * MainViewModel.latestProductPageLiveData.
     */
    private lateinit var instantSearchFilterViewState: InstantSearchFilterViewState

    @Inject
    lateinit var autoSuggestionController: AutoSuggestionController

    @Inject
    lateinit var buildUrlPathManager: BuildUrlPathManager

    @Inject
    lateinit var filterController: FilterController

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    @Inject
    lateinit var mPagerAdapter: InstantSearchPagerAdapter

    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider

    @Inject
    lateinit var manageDeeplink: ManageDeeplink

    @Inject
    lateinit var suggestionController: SuggestionController

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and onDestroyView.
     */
    internal val binding by viewBinding(FragmentInstantSearchBinding::bind)

    internal val viewModel: InstantSearchViewModel by viewModels { mViewModelFactory }

    /**
     * Fragment-scoped, separate from viewModel; it supplies the auto-suggestion flow collected in
     * listenAutoSuggestions.
     */
    private val autoSuggestionViewModel: AutoSuggestionSearchViewModel by viewModels { mViewModelFactory }

    /**
     * Activity-scoped, so the selected filter lists, category level and shop-by-section name are
     * shared with other screens such as the sort/filter sheet and the product list.
     */
    private val mainViewModel: MainViewModel by activityViewModels { mViewModelFactory }

    private val args: InstantSearchFragmentArgs by navArgs()

    /**
     * Cleared by openProductDetail so the next onDestroy keeps the shared filters; onDestroy then
     * sets it back to true, so only that one destroy is skipped.
     */
    private var shouldResetFilters = true

    /**
     * Suggestions seen since the query word last changed, de-duplicated by name; each item's
     * isTracked flag ensures an impression is logged at most once.
     */
    private var suggestionItems = mutableListOf<SuggestionItem>()
    /**
     * Latest sort/filter page with selection states applied; it is passed to the sort/filter
     * bottom sheet when that sheet is opened.
     */
    private var catalogPage: TopsCatalogProductPage = TopsCatalogProductPage()

    /**
     * Query saved before navigating away from a suggestion tap; onViewCreated pushes it into the
     * view model when the view is recreated, then clears it so it is applied only once.
     */
    private var pendingQuery: String = ""
    /**
     * Passed along with every suggestion-click analytics call.
     */
    var searchSource: String = ""

    /**
     * Main-thread scope used for flow collection; onDestroyView cancels only its children, so the
     * scope stays usable when a new view is created.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Holds the last screen name sent by logFirebaseSearchScreen. It starts with an empty string,
     * which never matches either screen name, so the first real log always goes through.
     */
    private var trackedScreens = mutableSetOf<String>("")

    /**
     * Called when the pager reports a loaded page; the Boolean is ignored and only the postponed
     * enter transition is released.
     */
    private fun onPageLoaded(it: Boolean) {
        startPostponedEnterTransition()
    }

    /**
     * Logs a full filter analytics event with the tracked query id, then opens the sort/filter
     * sheet for the current query with SortFilterType.ALL preselected, passing the total count (0
     * if unknown) and the current catalogPage.
     */
    private fun onFilterSortClicked(it: Unit) {
        val (catalog, _) = viewModel.trackingCatalogInitialLoadStateFlow.value
        viewModel.logSortFilter(
            "FILTER & SORT",
            AnalyticEvent.SortFilterEvent.FilterType.FULL_FILTER,
            catalog.queryId,
            getFilterScreenName()
        )
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                NewProductListType.Search(
                    viewModel.queryWordLiveData.value ?: "",
                    Uri.parse(args.deeplink)
                ),
                viewModel.totalCountLiveData.value ?: 0,
                SortFilterType.ALL.id,
                catalogPage
            )
        )
    }

    /**
     * Maps the tapped chip's attribute code to an analytics filter name, with any unmatched type
     * logged as ALL. It then opens the same bottom sheet as the full filter, but preselected on
     * that chip's attribute code.
     */
    private fun onQuickFilterClicked(filterItemRelay: FilterItemRelay) {
        viewModel.logSortFilter(
            when (SortFilterType.getId(filterItemRelay.filterType.attributeCode)) {
                SortFilterType.CATEGORY -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.CATEGORY.type
                SortFilterType.PROMOTION -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.PROMOTION.type
                SortFilterType.COUNTRY -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.COUNTRY.type
                SortFilterType.BRAND -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.BRAND.type
                SortFilterType.LIFESTYLE_BENEFIT -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.HEALTH_SPECIFIC.type
                else -> AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.ALL.type
            },
            AnalyticEvent.SortFilterEvent.FilterType.QUICK_FILTER,
            viewModel.trackingCatalogInitialLoadStateFlow.value.first.query,
            getFilterScreenName()
        )

        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                NewProductListType.Search(
                    viewModel.queryWordLiveData.value ?: "",
                    Uri.parse(args.deeplink)
                ),
                viewModel.totalCountLiveData.value ?: 0,
                filterItemRelay.filterType.attributeCode,
                catalogPage
            )
        )
    }

    /**
     * Each new query word starts a fresh suggestion list. For a non-null query it writes the text
     * back into the search box and moves the cursor to its end.
     */
    private fun onQueryWordChanged(query: String?) {
        suggestionItems.clear()
        query?.let {
            binding.appBarInstantSearch.editTextQuery.setText(it)
            focusSearchField()
        }
        logFirebaseSearchScreen(query!!)
    }

    /**
     * Combines the page's filters with the five selection lists held in MainViewModel to build the
     * filter view state and the sort.
     */
    private fun onSortFilterUpdated(it: TopsCatalogProductPage) {
        instantSearchFilterViewState = InstantSearchFilterViewState(
            it.filter.createFilterSelectedStates(
                mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value,
                mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value,
                mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value,
                mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value,
                mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value,
                remoteConfigProvider
            ),
            it.sort
        )

        // One selected-count entry per quick-filter type in a fixed order: country, brand,
        // category, promotion, lifestyle benefit; category uses its own counting extension.
        val selectedItems = mutableListOf<FilterItemSelectedCountState>().apply {
            add(
                FilterItemSelectedCountState(
                    selectedItemCount = mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value.getSelectedFiltersCount(),
                    sortFilterType = SortFilterType.COUNTRY
                )
            )
            add(
                FilterItemSelectedCountState(
                    selectedItemCount = mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value.getSelectedFiltersCount(),
                    sortFilterType = SortFilterType.BRAND
                )
            )
            add(
                FilterItemSelectedCountState(
                    selectedItemCount = mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value.getSelectedCategoryFiltersCount(),
                    sortFilterType = SortFilterType.CATEGORY
                )
            )
            add(
                FilterItemSelectedCountState(
                    selectedItemCount = mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value.getSelectedFiltersCount(),
                    sortFilterType = SortFilterType.PROMOTION
                )
            )
            add(
                FilterItemSelectedCountState(
                    selectedItemCount = mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value.getSelectedFiltersCount(),
                    sortFilterType = SortFilterType.LIFESTYLE_BENEFIT
                )
            )
        }

        if (selectedItems.isNotEmpty()) {
            // parentLevel is set before setData so the controller builds its models with the
            // current category level.
            filterController.apply {
                parentLevel = mainViewModel.categoryLevel.value
                setData(instantSearchFilterViewState, selectedItems)
            }
        }

        mainViewModel.latestProductPageLiveData.value = instantSearchFilterViewState
    }

    /**
     * Only a positive count shows the rows and content; a zero count leaves visibility to the
     * empty-state and beginning-state observers.
     */
    private fun onTotalCountChanged(totalCount: Int) {
        if (totalCount > 0) {
            setSuggestionVisible(true)
            setFilterRecyclerVisible(true)
            setContentVisible(true)
        }
    }

    /**
     * New suggestions are appended to what was already collected, and duplicates by suggestionName
     * are dropped while the first copy is kept. For example, existing [a, b] plus incoming [b, c]
     * gives [a, b, c], and the older b keeps its isTracked flag.
     */
    private fun onQuerySuggestions(querySuggestions: List<String>) {
        if (querySuggestions.isNotEmpty()) {
            setSuggestionVisible(true)
            suggestionItems.addAll(viewModel.querySuggestionData(querySuggestions).suggestions.orEmpty())
            val list = mutableListOf<SuggestionItem>()
            val titleSet = mutableSetOf<String>()
            suggestionItems.forEach { item ->
                if (titleSet.add(item.suggestionName)) {
                    list.add(item)
                }
            }
            suggestionItems = list.toMutableList()

            // Tracks the suggestions that are visible once the list has been laid out
            binding.appBarInstantSearch.viewSuggestionSection.recyclerViewSuggestion.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val recyclerViewSuggestion =
                            binding.appBarInstantSearch.viewSuggestionSection.recyclerViewSuggestion
                        recyclerViewSuggestion.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val totalCount = viewModel.totalCountLiveData.value ?: return
                        onSuggestionsScrolled(
                            recyclerViewSuggestion.layoutManager as LinearLayoutManager,
                            RecyclerView.SCROLL_STATE_IDLE,
                            totalCount
                        )
                    }
                })

            // The controller is given the incoming suggestion data, not the merged suggestionItems
            // list.
            suggestionController.setData(viewModel.querySuggestionData(querySuggestions))
        } else setSuggestionVisible(false)
    }

    /**
     * Fired by a clear-all event from MainViewModel; it hides the auto-suggestion list and resets
     * the query, filters and sorts.
     */
    private fun onClearAllText(it: Unit) {
        setAutoSuggestionVisible(false)
        resetSearch()
    }

    /**
     * An empty result hides the suggestion and filter rows but keeps the content visible, so the
     * pager can show its empty state.
     */
    private fun onEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            setSuggestionVisible(false)
            setFilterRecyclerVisible(false)
            setContentVisible(true)
        }
    }

    /**
     * In the starting state both rows are hidden; the content pager is hidden as well, but only
     * when the Algolia phase 2 flag is off.
     */
    private fun onBeginningState(isBeginning: Boolean) {
        if (isBeginning) {
            setSuggestionVisible(false)
            setFilterRecyclerVisible(false)
            if (!viewModel.isFlagAlgoliaPhase2) {
                setContentVisible(false)
            }
        }
    }

    /**
     * Tracking data for the tapped product is stored in the shared view model before navigating,
     * so the detail screen can read it.
     */
    private fun onProductDetail(productRelay: ProductRelay) {
        mainViewModel.updateTopsTrackingAlgoliaData(productRelay.coreProduct.algoliaTrackingData)

        openProductDetail(productRelay)
    }

    /**
     * Arguments are read here, before any view exists, so mProductListFragmentMode is ready for
     * setupSearchPager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) restoreState(savedInstanceState)
    }

    /**
     * Clears every shared filter and preselection when the fragment goes away, except once after
     * openProductDetail has set shouldResetFilters to false.
     */
    override fun onDestroy() {
        if (shouldResetFilters) {
            mainViewModel.resetAllFilters()
            mainViewModel.resetAllPreSelectedFilters()
        } else {
            shouldResetFilters = true
        }
        super.onDestroy()
    }

    /**
     * Stops the auto-suggestion collector started in listenAutoSuggestions, which touches the
     * controller, before the view goes away.
     */
    override fun onDestroyView() {
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Tints the status bar while the screen is in front and logs the search screen for the current
     * query; an unset query counts as blank.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)

        logFirebaseSearchScreen(viewModel.queryWordLiveData.value ?: "")
    }

    /**
     * The transparent status bar is set back before the screen stops being visible.
     */
    override fun onStop() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        super.onStop()
    }

    override val screenName: String get() {
        return TAG
    }

    /**
     * A query saved before navigating away is re-applied only if it differs from the current query
     * word, and is then cleared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pendingQuery.isNotEmpty() && viewModel.queryWordLiveData.value != pendingQuery) {
            viewModel.updateQueryWord(pendingQuery)
        }
        pendingQuery = ""
        setupSearchPager(view, savedInstanceState)
        setupAutoSuggestionList()

        listenAutoSuggestions()
        subscribeArrowTapped()
        subscribeSearchTapped()
        subscribeCategoryTapped()
        subscribeBrandTapped()

        // Searching always starts at category level 1 in the shared view model.
        mainViewModel.categoryLevel.value = 1

        styleHeaderSearchBox()

        // observeAndConsume delivers each clear-all event once, so it is not replayed when a new
        // view observes.
        mainViewModel.clearAllTextSearchLiveData.observeAndConsume(
            viewLifecycleOwner,
            this::onClearAllText
        )

        viewModel.queryWordLiveData.observe(viewLifecycleOwner, this::onQueryWordChanged)
        viewModel.updatedSortFilterLiveData.observe(
            viewLifecycleOwner,
            this::onSortFilterUpdated
        )
        viewModel.totalCountLiveData.observe(viewLifecycleOwner, this::onTotalCountChanged)
        viewModel.querySuggestionLiveData.observe(viewLifecycleOwner, this::onQuerySuggestions)
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner, this::onEmptyState)
        viewModel.isBeginningStateLiveData.observe(viewLifecycleOwner, this::onBeginningState)
        viewModel.productListDetailLiveData.observeAndConsume(
            viewLifecycleOwner,
            this::onProductDetail
        )

        // Keeps catalogPage in step with the latest sort/filter data, with selection flags applied
        // from the shared lists, ready for the bottom sheet.
        viewModel.sortAndFilter.observe(viewLifecycleOwner) {
            catalogPage = it.copy(
                filter = it.filter.createFilterSelectedStates(
                    mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value,
                    mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value,
                    mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value,
                    mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value,
                    mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value,
                    remoteConfigProvider
                )
            )
        }

        // Any change to the shared filter refetches the filters using the current sort, or a
        // default TopsProductSort if none is set.
        mainViewModel.topsProductFilter.observe(viewLifecycleOwner) {
            viewModel.fetchProductFilters(
                mainViewModel.topsProductSort.value ?: TopsProductSort(),
                it
            )
        }
    }

    /**
     * With a query in the arguments, the query word is seeded and the passed deep link is used.
     * Without one, a search event is tracked and a fixed default deep link is built. In both cases
     * any category from the current deep link is then added to the selected categories.
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        mProductListFragmentMode = if (args.queryItem.isNotEmpty()) {
            viewModel.queryWordLiveData.value = args.queryItem
            NewProductListFragmentMode.Search(
                query = args.queryItem,
                deepLinkUri = Uri.parse(args.deeplink)
            )
        } else {
            viewModel.trackSearch()
            NewProductListFragmentMode.Search(
                query = "",
                deepLinkUri = Uri.parse("tops://?category_id=-1")
            )
        }

        applyDeeplinkCategory()
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    /**
     * The item animator is removed so list updates appear without change animations.
     */
    private fun setupAutoSuggestionList() {
        with(binding.appBarInstantSearch.viewAutoSuggestionSection) {
            rvAutoSuggestion.layoutManager =
                LinearLayoutManager(nonNullContext, LinearLayoutManager.VERTICAL, false)
            rvAutoSuggestion.addItemDecoration(
                DividerItemDecoration(
                    nonNullContext,
                    R.drawable.divider_suggestion
                )
            )
            rvAutoSuggestion.setController(autoSuggestionController)
            rvAutoSuggestion.itemAnimator = null
        }
    }

    /**
     * Each emission of the auto-suggestion state is split by type into the category and brand
     * lists that the controller displays.
     */
    private fun listenAutoSuggestions() {
        scope.launch {
            autoSuggestionViewModel.getListOfAutoSuggestionStateFlow().map { it.filterSuggestion }.collect { listOfFilterSuggestion ->
                autoSuggestionController.listOfCategory = filterCategorySuggestions(listOfFilterSuggestion)
                autoSuggestionController.listOfBrand = filterBrandSuggestions(listOfFilterSuggestion)
            }
        }
    }

    /**
     * Keeps only suggestions whose type is exactly "brand_name".
     */
    internal fun filterBrandSuggestions(listOfFilterSuggestion: List<FilterSuggestion>): List<FilterSuggestion> =
        listOfFilterSuggestion.filter { it.type == "brand_name" }

    /**
     * Keeps only suggestions whose type is exactly "category_uid".
     */
    internal fun filterCategorySuggestions(listOfFilterSuggestion: List<FilterSuggestion>): List<FilterSuggestion> =
        listOfFilterSuggestion.filter { it.type == "category_uid" }

    /**
     * A tapped keyword arrow copies the keyword into the search box; the text-change pipeline then
     * runs it as a new query after the debounce.
     */
    private fun subscribeArrowTapped() {
        subscriptions += autoSuggestionController.bindKeywordArrowTapped().subscribeBy(
            onError = { logArrowTapError(it) },
            onNext = ::onArrowTapped
        )
    }

    private fun logArrowTapError(throwable: Throwable) {
        Timber.d(throwable.localizedMessage)
    }

    private fun onArrowTapped(query: String) {
        binding.appBarInstantSearch.editTextQuery.setText(query)
    }

    private fun subscribeSearchTapped() {
        subscriptions += autoSuggestionController.bindKeywordSearchTapped().subscribeBy(
            onError = { logSearchTapError(it) },
            onNext = ::onSearchTapped
        )
    }

    private fun logSearchTapError(throwable: Throwable) {
        Timber.d(throwable.localizedMessage)
    }

    /**
     * Records the click and the recent keyword, saves the term as pendingQuery and opens the
     * product list. The lists are refreshed for the term only when it differs from the text in the
     * search box.
     */
    private fun onSearchTapped(searchTerm: String) {
        viewModel.clickItemSearchSuggestion(
            AutoSuggestionProduct(
                itemName = searchTerm,
                itemListName = "Search suggestion keyword"
            ),
            searchSource
        )
        viewModel.updateRecentlySearchKeywords(
            TopsRecentKeywordEntity(
                keyword = searchTerm.trim(),
                suggestionType = SuggestionType.TERM
            )
        )
        pendingQuery = searchTerm
        navigateToProductList(
            searchQuery = searchTerm,
            needUpdate = searchTerm != binding.appBarInstantSearch.editTextQuery.text.toString()
        )
    }

    /**
     * Category taps arrive as a Triple whose first value is used as the name and query, while
     * buildUrlPathManager turns the whole Triple into the results URL.
     */
    private fun subscribeCategoryTapped() {
        autoSuggestionController.bindKeywordCategoryTapped().subscribeBy(
            onError = { logCategoryTapError(it) },
            onNext = ::onCategoryTapped
        ).addTo(subscriptions)
    }

    private fun logCategoryTapError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    /**
     * Same flow as a keyword tap, but the target comes from buildUrlPath; navigation happens only
     * when that path is not Uri.EMPTY.
     */
    private fun onCategoryTapped(it: Triple<String, String, Int>) {
        viewModel.clickItemSearchSuggestion(
            AutoSuggestionProduct(
                itemName = it.first,
                itemListName = "Search suggestion category"
            ),
            searchSource
        )
        viewModel.updateRecentlySearchKeywords(
            TopsRecentKeywordEntity(
                keyword = it.first.trim(),
                suggestionType = SuggestionType.TERM
            )
        )
        navigateToSearchResults(
            parseUrl = buildUrlPathManager.buildUrlPath(it),
            query = it.first,
            needUpdate = it.first != binding.appBarInstantSearch.editTextQuery.text.toString()
        )
    }

    /**
     * Brand taps arrive as a Triple of strings and use the matching buildUrlPath overload.
     */
    private fun subscribeBrandTapped() {
        autoSuggestionController.bindKeywordBrandTapped().subscribeBy(
            onError = { logBrandTapError(it) },
            onNext = ::onBrandTapped
        ).addTo(subscriptions)
    }

    private fun logBrandTapError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    /**
     * Same flow as a category tap, with the brand name as the query and recent keyword.
     */
    private fun onBrandTapped(it: Triple<String, String, String>) {
        viewModel.clickItemSearchSuggestion(
            AutoSuggestionProduct(
                itemName = it.first,
                itemListName = "Search suggestion brand"
            ),
            searchSource
        )
        viewModel.updateRecentlySearchKeywords(
            TopsRecentKeywordEntity(
                keyword = it.first.trim(),
                suggestionType = SuggestionType.TERM
            )
        )
        navigateToSearchResults(
            parseUrl = buildUrlPathManager.buildUrlPath(it),
            query = it.first,
            needUpdate = it.first != binding.appBarInstantSearch.editTextQuery.text.toString()
        )
    }

    /**
     * Hooks the pager, search box, filter row and suggestion row to their controllers and Rx
     * streams. Every subscription is added to subscriptions.
     */
    private fun setupSearchPager(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
        binding.viewPager.adapter = mPagerAdapter
        mPagerAdapter.setSearch(
            mProductListFragmentMode.deepLinkUri,
            mProductListFragmentMode.query
        )

        focusSearchField()

        val editTextSearchBox = binding.appBarInstantSearch.editTextQuery
        editTextSearchBox.setBackgroundResource(android.R.color.transparent)

        editTextSearchBox.typeface =
            ResourcesCompat.getFont(editTextSearchBox.context, R.font.than_regular)

        // The icon update runs on every keystroke before the debounce; only text that has stayed
        // still for one second (1 * SECOND_IN_MILLIS = 1000 ms) and differs from the last value
        // reaches onQueryChanged. RxJava's timed debounce emits on its computation scheduler,
        // which is why it observes on the UI scheduler again afterwards.
        subscriptions += editTextSearchBox.textChangeEvents()
            .subscribeOn(schedulersFacade.ui)
            .observeOn(schedulersFacade.ui)
            .doOnNext(::onQueryTextChanged)
            .map { it.text.toString() }
            .debounce(1 * DateUtils.SECOND_IN_MILLIS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onQueryChanged
            )

        val filterRecyclerView = binding.appBarInstantSearch.recyclerViewFilter
        filterRecyclerView.adapter = filterController.adapter
        filterRecyclerView.layoutManager =
            LinearLayoutManager(filterRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Both horizontal rows are laid out as LinearLayoutManager and have nested scrolling
        // turned off.
        filterRecyclerView.isNestedScrollingEnabled = false
        val suggestionRecyclerView =
            binding.appBarInstantSearch.viewSuggestionSection.recyclerViewSuggestion
        suggestionRecyclerView.adapter = suggestionController.adapter
        suggestionRecyclerView.layoutManager =
            LinearLayoutManager(suggestionRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        suggestionRecyclerView.isNestedScrollingEnabled = false

        // Suggestion impressions are counted when a scroll settles, using whatever chips are then
        // fully visible.
        suggestionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val totalCount = viewModel.totalCountLiveData.value
                if (totalCount != null) {
                    val layoutManager = suggestionRecyclerView.layoutManager as LinearLayoutManager
                    onSuggestionsScrolled(layoutManager, newState, totalCount)
                }
            }
        })

        subscriptions += suggestionController.bindSuggestionItemRelay().subscribeBy(
            onError = Timber::e,
            onNext = ::onSuggestionSelected
        )

        // Each editor action is paired with the current search text, or "" if there is none, for
        // handleSearchState.
        subscriptions += editTextSearchBox.editorActions()
            .map {
                it to (binding.appBarInstantSearch.editTextQuery.text?.toString()
                    ?: "")
            }
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onSearchEditorAction
            )

        // The barcode button also acts as a clear button; the text is read at tap time to decide
        // which.
        subscriptions += binding.appBarInstantSearch.buttonBarcode.clicks()
            .map { binding.appBarInstantSearch.editTextQuery.text?.toString() ?: "" }
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onBarcodeClick
            )

        subscriptions += mPagerAdapter.bindPageLoadedRelay()
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onPageLoaded
            )

        // Taps on the filter-and-sort chip are debounced by 300 ms, so a rapid burst opens the
        // sheet only once, after the taps stop.
        subscriptions += filterController.bindFilterAndSortTypeRelay()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onFilterSortClicked
            )

        subscriptions += filterController.bindFilterItemRelay()
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onQuickFilterClicked
            )
    }

    /**
     * An insertion into non-empty text (before == 0) switches the button to the close icon, and
     * empty text brings back the barcode icon, styled for the header flag. A non-empty edit that
     * replaced characters is only logged.
     */
    private fun onQueryTextChanged(event: TextViewTextChangeEvent) {
        val query = event.text.toString()
        if (query.isNotEmpty() && event.before == 0) {
            with(binding.appBarInstantSearch.buttonBarcode) {
                setIconResource(R.drawable.ic_close_search)
                setIconTintResource(R.color.greyHintColor)
            }
        } else if (query.isEmpty()) {
            with(binding.appBarInstantSearch.buttonBarcode) {
                setIconResource(
                    if (viewModel.isHeaderSearchBoxFlagEnable)
                        R.drawable.ic_barcode_for_flag_header_search
                    else
                        R.drawable.ic_barcode
                )
                setIconTintResource(if (viewModel.isHeaderSearchBoxFlagEnable) R.color.black_dark else R.color.greyHintColor)
            }
        } else Timber.i("info $query")
    }

    /**
     * Applies the header-search styling only when the flag is on: the card's radius and elevation,
     * a new full-width layout with the toolbar height and a start margin, and dark text, hint,
     * icon and tint colours.
     */
    private fun styleHeaderSearchBox() {
        binding.appBarInstantSearch.apply {
            if (viewModel.isHeaderSearchBoxFlagEnable) {
                cardViewSearch.radius =
                    resources.getDimensionPixelOffset(R.dimen.order_label_lines_pace_extra).toFloat()
                cardViewSearch.cardElevation =
                    resources.getDimensionPixelOffset(R.dimen.order_label_lines_pace_extra).toFloat()
                cardViewSearch.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.toolbar_height)
                )
                (cardViewSearch.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    resources.getDimensionPixelSize(R.dimen.default_card_elevation_home),
                    0,
                    0,
                    0
                )
                editTextQuery.setTextColor(
                    ContextCompat.getColor(
                        nonNullContext,
                        R.color.black_dark
                    )
                )
                editTextQuery.setHintTextColor(
                    ContextCompat.getColor(
                        nonNullContext,
                        R.color.black_dark
                    )
                )
                imageView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        nonNullContext,
                        R.color.black_dark
                    )
                )
                buttonBarcode.iconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        nonNullContext,
                        R.color.black_dark
                    )
                )
                buttonBarcode.icon = AppCompatResources.getDrawable(
                    nonNullContext,
                    R.drawable.ic_barcode_for_flag_header_search
                )
            }
        }
    }

    /**
     * With the Algolia phase 2 flag on, the filter row stays hidden whatever show asks for.
     */
    private fun setFilterRecyclerVisible(show: Boolean) {
        binding.appBarInstantSearch.recyclerViewFilter.isVisible =
            show && !viewModel.isFlagAlgoliaPhase2
    }

    /**
     * Like the filter row, the suggestion section is forced hidden under the Algolia phase 2 flag.
     */
    private fun setSuggestionVisible(show: Boolean) {
        binding.appBarInstantSearch.viewSuggestionSection.suggestionLayout.isVisible =
            show && !viewModel.isFlagAlgoliaPhase2
    }

    private fun setContentVisible(show: Boolean) {
        binding.layoutContent.isVisible = show
    }

    private fun setAutoSuggestionVisible(show: Boolean) {
        binding.appBarInstantSearch.viewAutoSuggestionSection.rvAutoSuggestion.isVisible = show
    }

    /**
     * Puts the cursor after the last character (0 for empty or null text), focuses the field and
     * opens the keyboard.
     */
    private fun focusSearchField() {
        val editTextSearchBox = binding.appBarInstantSearch.editTextQuery
        val length = editTextSearchBox.text?.length ?: 0
        editTextSearchBox.setSelection(length)
        editTextSearchBox.requestFocus()
        showSoftKeyboard()
    }

    /**
     * Writing the chip name into the search box starts the normal debounced query flow; the click
     * is then tracked with the chip's index and logged with the current tracking query and id.
     */
    private fun onSuggestionSelected(suggestionRelay: SuggestionRelay) {
        binding.appBarInstantSearch.editTextQuery.setText(suggestionRelay.suggestionItem.suggestionName)
        viewModel.trackSearchSuggestionClick(
            suggestionRelay.suggestionItem.suggestionName,
            suggestionRelay.suggestionItem.suggestionIndex,
            "Search suggestion keyword"
        )
        val (catalogTracking, _) = viewModel.trackingCatalogInitialLoadStateFlow.value

        viewModel.logSearchSuggestion(
            suggestionRelay.suggestionItem,
            catalogTracking.query,
            catalogTracking.queryId
        )
    }

    /**
     * Logs a results-view event for the tracked query and then hands the action and text to
     * handleSearchState.
     */
    private fun onSearchEditorAction(it: Pair<Int, String>) {
        val (action, query) = it
        val (catalogTracking, _) = viewModel.trackingCatalogInitialLoadStateFlow.value

        viewModel.logViewSearchResultQuery(catalogTracking.query)
        handleSearchState(query, action)
    }

    /**
     * With an empty box the button opens the barcode scanner; otherwise it resets the search and
     * all filters.
     */
    private fun onBarcodeClick(query: String) {
        if (query.isEmpty()) {
            val action = InstantSearchFragmentDirections.actionInstantSearchFragmentToScanBarcodeFragment()
            findNavController().navigate(action)
        } else {
            resetSearch()
        }
    }

    /**
     * Only a category_uid entry whose first value equals "category_uid" is added as a selected
     * category filter; a missing value becomes "". The item is added to the current list object in
     * place, not assigned as a new flow value.
     */
    private fun applyDeeplinkCategory() {
        val deeplinkProperties = manageDeeplink.getDeeplinkProperties()
        if (deeplinkProperties["category_uid"]?.first == "category_uid") {
            (mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>).add(
                TopsProductFilterItem(
                    label = "category_uid",
                    value = deeplinkProperties["category_uid"]?.second ?: "",
                    isSelected = true
                )
            )
        }
    }

    /**
     * The BRAND screen name is used only when the shared shop-by-section name is BRAND; anything
     * else gives the CATEGORY screen name.
     */
    private fun getFilterScreenName() =
        if (mainViewModel.shopBySectionNameStateFlow.value.first == ShopBySectionNameType.BRAND.sectionName)
            AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FirebaseScreenName.BRAND.screenName
        else
            AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FirebaseScreenName.CATEGORY.screenName

    /**
     * Sends an empty query with an empty deep link to the view model, then clears this screen's
     * filters and sorts and the shared selections.
     */
    private fun resetSearch() {
        viewModel.setUpPageState(getString(R.string.empty), "")
        viewModel.clearCurrentFilters()
        viewModel.clearCurrentSorts()
        mainViewModel.resetAllFilters()
        mainViewModel.resetAllPreSelectedFilters()
    }

    /**
     * With the Algolia phase 2 flag on and a non-empty query, auto-suggestions are fetched and
     * shown and the query word is updated. Otherwise the page state is rebuilt with the query and
     * the argument deep link. An empty query always goes to the else branch, then clears all
     * filters and sorts, and in phase 2 also hides the auto-suggestion list.
     */
    private fun onQueryChanged(query: String) {
        if (viewModel.isFlagAlgoliaPhase2 && query.isNotEmpty()) {
            autoSuggestionViewModel.getAutoSuggestion(query)
            setAutoSuggestionVisible(true)
            viewModel.updateQueryWord(query)
        } else {
            viewModel.setUpPageState(query, args.deeplink)
        }

        if (query.isEmpty()) {
            viewModel.clearCurrentFilters()
            viewModel.clearCurrentSorts()
            mainViewModel.resetAllFilters()
            mainViewModel.resetAllPreSelectedFilters()
            if (viewModel.isFlagAlgoliaPhase2) {
                setAutoSuggestionVisible(false)
            }
        }
    }

    /**
     * Only the keyboard search action is handled, and only with the Algolia phase 2 flag on and
     * text left after trimming; for example, "  milk " is saved and searched as "milk". Any other
     * action is ignored.
     */
    private fun handleSearchState(query: String, action: Int?) {
        val trimmedQuery = query.trim()
        when (action) {
            EditorInfo.IME_ACTION_SEARCH -> {
                if (trimmedQuery.isNotEmpty() && viewModel.isFlagAlgoliaPhase2) {
                    if (trimmedQuery.isNotBlank()) {
                        viewModel.updateRecentlySearchKeywords(
                            TopsRecentKeywordEntity(
                                keyword = trimmedQuery,
                                suggestionType = SuggestionType.TERM
                            )
                        )
                    }
                    navigateToProductList(trimmedQuery, false)
                }
            }
        }
    }

    /**
     * Opens the product list with a search deep link that has the query placed in it as given.
     * When needUpdate is set, the suggestion controller is emptied and category products and
     * auto-suggestions are reloaded for the query.
     */
    private fun navigateToProductList(searchQuery: String, needUpdate: Boolean) {
        val navigateUpProductListFragment = InstantSearchFragmentDirections.actionInstantSearchFragmentToProductListFragment(
            NewProductListFragmentMode.Search(query = searchQuery, deepLinkUri = Uri.parse("tops://search?query=${searchQuery}"))
        )
        findNavController().navigate(navigateUpProductListFragment)

        if (needUpdate) {
            autoSuggestionController.apply {
                listOfCategory = listOf()
                listOfBrand = listOf()
                listOfQuerySuggestion = listOf()
                queryText = ""
            }
            viewModel.loadCategorySearchProductUseCase(searchQuery)
            autoSuggestionViewModel.getAutoSuggestion(searchQuery)
        }
    }

    /**
     * pendingQuery is saved even when the URL is Uri.EMPTY, in which case no navigation happens
     * but the optional refresh still runs. A valid URL sets the shop-by-section name to SEARCH and
     * stores the URL in preferences before navigating.
     */
    private fun navigateToSearchResults(parseUrl: Uri, query: String, needUpdate: Boolean) {
        pendingQuery = query
        if (parseUrl != Uri.EMPTY) {
            mainViewModel.updateShopBySectionName(ShopBySectionNameType.SEARCH)
            mPreferenceProvider.setDeeplinkFromSearch(parseUrl.toString())
            val mode = NewProductListFragmentMode.Search(query = query, deepLinkUri = parseUrl)
            val action = InstantSearchFragmentDirections.actionInstantSearchFragmentToProductListFragment(mode)
            findNavController().navigate(action)
        }
        if (needUpdate) {
            autoSuggestionController.apply {
                listOfCategory = listOf()
                listOfBrand = listOf()
                listOfQuerySuggestion = listOf()
                queryText = ""
            }
            viewModel.loadCategorySearchProductUseCase(query)
            autoSuggestionViewModel.getAutoSuggestion(query)
        }
    }

    /**
     * Marks the next onDestroy to keep the shared filters, then opens the detail screen with the
     * SKU, image URL, section name, the current query word and the catalog query id, using empty
     * strings when those are unset.
     */
    private fun openProductDetail(productRelay: ProductRelay) {
        shouldResetFilters = false

        val action = InstantSearchFragmentDirections.actionInstantSearchFragmentToProductDetailFragment(
            productRelay.coreProduct.sku,
            productRelay.coreProduct.cloudinaryUrl,
            productRelay.sectionName,
            true,
            viewModel.queryWordLiveData.value.orEmpty(),
            viewModel.catalogTrackingLiveData.value?.queryId.orEmpty()
        )
        findNavController().navigate(action)
    }

    /**
     * Logs impressions for the fully visible suggestion chips once scrolling is idle and the total
     * count is positive. For example, first = 2 and last visible = 4 give the range [2, 5); if the
     * list has at least five items and any of items 2 to 4 are untracked, all three are marked
     * tracked and only the untracked ones are logged. If the range runs past the list, nothing
     * happens.
     */
    internal fun onSuggestionsScrolled(layoutManager: LinearLayoutManager, newState: Int, totalCount: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && totalCount > 0) {
            var first = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION) {
                val last = layoutManager.findLastCompletelyVisibleItemPosition() + 1
                if (last <= suggestionItems.size) {

                    val trackItems = suggestionItems.subList(first, last).filter {
                        !it.isTracked
                    }

                    if (trackItems.isNotEmpty()) {
                        while (first < last) {
                            suggestionItems[first].isTracked = true
                            first++
                        }

                        val (catalogTracking, _) = viewModel.trackingCatalogInitialLoadStateFlow.value
                        viewModel.logListOfSuggestions(
                            catalogTracking.query,
                            trackItems,
                            catalogTracking.queryId
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs only under the Algolia phase 2 flag: a blank query maps to "SearchActivation", any
     * other to "SearchSuggestion". The set keeps just the last screen sent, so a repeat of the
     * same screen is skipped, while a switch such as Activation to Suggestion to Activation logs
     * each time.
     */
    private fun logFirebaseSearchScreen(query: String) {
        if (mainViewModel.isFlagAlgoliaPhase2()) {
            val screen = if (query.isBlank()) "SearchActivation" else "SearchSuggestion"
            if (trackedScreens.add(screen)) {
                mainViewModel.logFirebaseScreen(screen)
                trackedScreens.clear()
                trackedScreens.add(screen)
            }
        }
    }

    companion object {
        private val TAG: String = InstantSearchFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = InstantSearchFragment().apply {
            arguments = Bundle()
        }
    }
}
