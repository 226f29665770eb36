/*
 * Shows sort and filter options for a product list as a bottom sheet, with the rows drawn by a
 * SortFilterController in a RecyclerView that reports taps through Rx relays. Each tap writes
 * filter state into the activity-scoped MainViewModel's filter state flows and selected-item
 * lists, then asks SortFilterViewModel for an updated product page. That page comes back through
 * topsCatalogProductPageStateFlow, and collecting it refreshes the result count, prunes stale
 * selections and rebuilds the sort and filter rows. onViewCreated seeds the flow from the fragment
 * arguments and wires every listener. Apply copies the chosen sort and filters back into
 * MainViewModel, and apply, close and cancel each record one close action for analytics.
 */
package tech.valteno.tops.sort_filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.FilterAnalyticEventModel
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.createFilterSelectedStates
import tech.valteno.tops.base.extension.getSelectedCategoryFiltersCount
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.databinding.DialogFragmentSortFilterBinding
import tech.valteno.tops.instantsearch.content.InstantSearchFilterViewState
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.controller.SortFilterController
import tech.valteno.tops.sort_filter.event.FilterTracking
import tech.valteno.tops.sort_filter.models.PageConfig
import tech.valteno.tops.sort_filter.viewmodel.SortFilterViewModel
import timber.log.Timber

/**
 * The sheet's layout is passed to the base class, so onViewCreated can bind the already inflated
 * view through binding instead of inflating it here.
 */
class SortFilterBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.dialog_fragment_sort_filter) {
    /**
     * Reports the fragment's simple class name as the screen name to the base class.
     */
    override val screenName: String
        get() = SortFilterBottomSheetDialogFragment::class.java.simpleName

    /**
     * The sort the user picked in this sheet. onCreate sets it to an empty sort, clear-all resets
     * it, and onSortByTapped replaces it. It reaches MainViewModel only when apply is pressed and
     * its code and name are both non-empty.
     */
    private lateinit var selectedSort: TopsProductSort

    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider

    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    @Inject
    lateinit var sortFilterController: SortFilterController

    /**
     * Stays null until a close path records how the sheet was closed. The background-click paths
     * check it so they record at most once, while apply overwrites it with VIEW_RESULTS without
     * checking.
     */
    internal var filterCloseAction: AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent.FilterCloseAction? =
        null
    /**
     * Set by the dialog key listener when the back key is released, so the later onCancel does not
     * record a background-click close.
     */
    private var backKeyPressed = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val binding by viewBinding { DialogFragmentSortFilterBinding.bind(it) }
    /**
     * Gets the five filter groups from MainViewModel each time apply runs, and is then handed to
     * MainViewModel as the applied filter list.
     */
    private val selectedFilterValues = mutableListOf<TopsProductFilter>()
    /**
     * Holds every controller relay subscription made in the bind methods. It is cleared in
     * onDestroy, not onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Scoped to the activity, so the selected-item lists and filter state flows outlive this sheet
     * and are shared with the screen that opened it.
     */
    internal val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment. It owns the product page flow and the filter requests that update
     * it.
     */
    internal val sortFilterViewModel: SortFilterViewModel by viewModels { viewModelFactory }

    internal val args by navArgs<SortFilterBottomSheetDialogFragmentArgs>()

    /**
     * Runs on the main dispatcher with immediate dispatch and is not tied to the view lifecycle.
     * Its collectors run until onDestroy cancels its children.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * The most recent product page. Its total count and query id feed sort analytics, and its
     * sorts are the fallback reference in updateSortTypes.
     */
    private var catalogProductPage: TopsCatalogProductPage = TopsCatalogProductPage()

    /**
     * Collects the page flow for the fragment's lifetime. For each non-null page it stores the
     * page, puts the total count in parentheses into the apply label (a totalCount of 42 becomes
     * "(42)"), prunes selections and rebuilds the sort and filter rows. A null page only resets
     * catalogProductPage to an empty page and leaves the UI as it was.
     */
    private fun observeProductPageState() {
        coroutineScope.launch {
            sortFilterViewModel.topsCatalogProductPageStateFlow.collect { productPage ->
                productPage?.let {
                    catalogProductPage = productPage
                    binding.btnApplySortFilter.text = getString(
                        R.string.sort_filter_results,
                        "(${productPage.totalCount})"
                    )
                    // Must run before createFilterSelectedStates below, because that call reads
                    // the same selected-item lists that syncFilters prunes to the values this page
                    // still offers.
                    syncFilters(productPage.filter)
                    // catalogProductPage was just set to this page, so when no sort has been
                    // picked, the fallback reference in updateSortTypes is this page's first sort.
                    sortFilterController.sortTypes = updateSortTypes(productPage.sort)
                    sortFilterController.filterTypes = productPage.filter.createFilterSelectedStates(
                        mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value,
                        mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value,
                        mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value,
                        mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value,
                        mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value,
                        remoteConfigProvider, mainViewModel.isShopByBrand())
                } ?: run {
                    catalogProductPage = TopsCatalogProductPage()
                }
            }
        }
    }

    /**
     * Wires the two brand relays. A brand tap replaces the brand filter and copies its items into
     * the shared selected-brand list. A tap on a single brand item stores that item as the last
     * selection and requests new filters.
     */
    private fun bindBrandRelays() {
        sortFilterController.bindTapBrandRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filter ->
                mainViewModel.topProductFilterBrandsStateFlow.value = filter
                (mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                (mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value as MutableList<TopsProductFilterItem>).addAll(
                    mainViewModel.topProductFilterBrandsStateFlow.value.items
                )
            })
            .addTo(disposables)
        sortFilterController.bindTapBrandSelectedRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { selected ->
                mainViewModel.topProductFilterSelectedStateFlow.value = selected
                requestFilters()
            })
            .addTo(disposables)
    }

    /**
     * Same pattern as bindBrandRelays, applied to the category filter state flow and the
     * selected-category list.
     */
    private fun bindCategoryRelays() {

        sortFilterController.bindTapCategoryRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filter ->
                mainViewModel.topProductFilterCategoryStateFlow.value = filter
                (mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                (mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>).addAll(
                    mainViewModel.topProductFilterCategoryStateFlow.value.items
                )
            })
            .addTo(disposables)
        sortFilterController.bindTapCategorySelectedRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { selected ->

                mainViewModel.topProductFilterSelectedStateFlow.value = selected
                requestFilters()

            })
            .addTo(disposables)
    }

    /**
     * Clears only the filter group this sheet was opened for, then requests filters with the clear
     * flag set. For ALL or any other unmatched type, nothing is cleared, but the request is still
     * sent with the clear flag.
     */
    private fun bindClearButton() {
        binding.btnClear.setOnClickListener {
            // clear the selected items of the current filter type
            val latestProductPage: InstantSearchFilterViewState? =
                mainViewModel.latestProductPageLiveData.value
            // When MainViewModel has a latest page, the rows are first restored from its
            // filterTypes, and a null filterTypes yields no rows. With no latest page, the current
            // rows stay as they are.
            latestProductPage?.let {
                sortFilterController.filterTypes = it.filterTypes ?: emptyList()
            }
            when (SortFilterType.getId(args.attributeCode)) {
                SortFilterType.CATEGORY -> {
                    (mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                    mainViewModel.topProductFilterCategoryStateFlow.value = TopsProductFilter()
                }
                SortFilterType.BRAND -> {
                    (mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                    mainViewModel.topProductFilterBrandsStateFlow.value =
                        TopsProductFilter()

                }
                SortFilterType.COUNTRY -> {
                    (mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                    mainViewModel.topProductFilterCountryStateFlow.value = TopsProductFilter()

                }
                SortFilterType.LIFESTYLE_BENEFIT -> {
                    (mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                    mainViewModel.topProductFilterLifestyleBenefitStateFlow.value =
                        TopsProductFilter()

                }
                SortFilterType.PROMOTION -> {
                    (mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                    mainViewModel.topProductFilterPromotionStateFlow.value = TopsProductFilter()

                }
                else -> {}
            }
            // The clear flag is passed through to SortFilterViewModel, and the updated page
            // arrives through the collector in observeProductPageState.
            requestFilters(true)
        }
    }

    /**
     * Resets the local sort and MainViewModel's filters, sort option and preselected filters. It
     * then requests a full-filter page with an empty filter list, an empty selected item and the
     * clear flag set, whether the sheet is a full or a quick filter.
     */
    private fun bindClearAllButton() {
        binding.btnClearAll.setOnClickListener {
            // clear all the selected filters and sorts
            selectedSort = TopsProductSort()
            mainViewModel.resetAllFilters()
            mainViewModel.resetSortOption()
            mainViewModel.resetAllPreSelectedFilters()
            sortFilterViewModel.requestUpdatedFilters(
                PageConfig(30, 1),
                args.productListType,
                listOf(),
                listOf(),
                AnalyticEvent.SortFilterEvent.FilterType.FULL_FILTER,
                TopsProductFilterItem(),
                true,
            )
        }
    }

    /**
     * The close button counts as a background click for analytics. With the immediate main
     * dispatcher and a click that arrives on the main thread, the launched block runs before
     * dismiss() is called.
     */
    private fun bindCloseButton() {
        binding.btnCloseSortFilter.setOnClickListener {
            coroutineScope.launch {
                trackApplyFilterClose()
            }
            dismiss()
        }
    }

    private fun bindCountryRelays() {

        sortFilterController.bindTapCountryRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filter ->
                mainViewModel.topProductFilterCountryStateFlow.value = filter
                (mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                (mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value as MutableList<TopsProductFilterItem>).addAll(
                    mainViewModel.topProductFilterCountryStateFlow.value.items
                )
            })
            .addTo(disposables)
        sortFilterController.bindTapCountrySelectedRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { selected ->
                mainViewModel.topProductFilterSelectedStateFlow.value = selected
                requestFilters()
            })
            .addTo(disposables)
    }

    private fun bindLifestyleBenefitRelays() {
        sortFilterController.bindTapLifestyleBenefitRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filter ->
                mainViewModel.topProductFilterLifestyleBenefitStateFlow.value = filter
                (mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                (mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value as MutableList<TopsProductFilterItem>).addAll(
                    mainViewModel.topProductFilterLifestyleBenefitStateFlow.value.items
                )
            })
            .addTo(disposables)


        sortFilterController.bindTapLifestyleBenefitSelectedRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { selected ->
                mainViewModel.topProductFilterSelectedStateFlow.value = selected
                requestFilters()
            })
            .addTo(disposables)
    }

    private fun bindPromotionRelays() {
        sortFilterController.bindTapPromotionRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filter ->
                mainViewModel.topProductFilterPromotionStateFlow.value = filter
                (mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                (mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value as MutableList<TopsProductFilterItem>).addAll(
                    mainViewModel.topProductFilterPromotionStateFlow.value.items
                )
            })
            .addTo(disposables)


        sortFilterController.bindTapPromotionSelectedRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { selected ->
                mainViewModel.topProductFilterSelectedStateFlow.value = selected
                requestFilters()

            }).addTo(disposables)
    }

    /**
     * Records CLICK_ON_BACKGROUND only if no close action is stored yet and back was not pressed.
     * It stores the action first so that a later onCancel or a repeated click skips it.
     */
    private fun trackApplyFilterClose() {
        if (filterCloseAction == null && !backKeyPressed) {
            val filterCloseAction =
                AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent.FilterCloseAction.CLICK_ON_BACKGROUND
            this.filterCloseAction = filterCloseAction
            trackApplyFilter(filterCloseAction)
        }
    }

    /**
     * Collects the product page flow with ApplyFilterTrackingCollector, which is given this
     * fragment and the close action. Each call starts another collector in coroutineScope, and all
     * of them last until onDestroy cancels the scope's children.
     */
    internal fun trackApplyFilter(filterCloseAction: AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent.FilterCloseAction) {
        coroutineScope.launch {
            sortFilterViewModel.topsCatalogProductPageStateFlow.collect(
                ApplyFilterTrackingCollector(this@SortFilterBottomSheetDialogFragment, filterCloseAction)
            )
        }
    }

    /**
     * Walks the filters of a returned page and prunes the selection for each of the five known
     * attribute codes. Filters with any other code are ignored, and every branch runs the same
     * syncFilterItems.
     */
    internal fun syncFilters(listOfFilters: List<TopsProductFilter>) {
        listOfFilters.forEach { topsProductFilter ->
            when (topsProductFilter.attributeCode) {
                SortFilterType.BRAND.id -> {
                    syncFilterItems(
                        topsProductFilter

                    )
                }
                SortFilterType.CATEGORY.id -> {
                    syncFilterItems(
                        topsProductFilter

                    )
                }
                SortFilterType.COUNTRY.id -> {

                    syncFilterItems(
                        topsProductFilter

                    )
                }
                SortFilterType.LIFESTYLE_BENEFIT.id -> {

                    syncFilterItems(
                        topsProductFilter

                    )
                }
                SortFilterType.PROMOTION.id -> {

                    syncFilterItems(
                        topsProductFilter

                    )
                }
            }
        }
    }

    /**
     * Builds the pruned selection for one filter group, then writes it into MainViewModel's
     * matching selected-item list.
     */
    private fun syncFilterItems(
        topsProductFilter: TopsProductFilter,

        ) {
        val listOfCurrentFilters = buildCurrentSelectionList(topsProductFilter)
        replaceSelectedItems(
            topsProductFilter,
            listOfCurrentFilters
        )
    }

    /**
     * Copies the items of MainViewModel's current filter for this attribute code, then drops those
     * whose value the returned filter no longer lists. For example, current items {A, B, C}
     * against returned items {A, C, D} give {A, C}. An unknown code gives an empty list.
     */
    private fun buildCurrentSelectionList(
        topsProductFilter: TopsProductFilter
    ) = (when (topsProductFilter.attributeCode) {
        SortFilterType.COUNTRY.id -> mainViewModel.topProductFilterCountryStateFlow.value.items
        SortFilterType.CATEGORY.id -> mainViewModel.topProductFilterCategoryStateFlow.value.items
        SortFilterType.LIFESTYLE_BENEFIT.id -> mainViewModel.topProductFilterLifestyleBenefitStateFlow.value.items
        SortFilterType.PROMOTION.id -> mainViewModel.topProductFilterPromotionStateFlow.value.items
        SortFilterType.BRAND.id -> mainViewModel.topProductFilterBrandsStateFlow.value.items
        else -> mutableListOf()
    }).toMutableList().apply {
        removeAll { isItemNotRequested(topsProductFilter.items, it) }
    }

    private fun isItemNotRequested(
        listOfRequestedFilters: List<TopsProductFilterItem>,
        currentFilter: TopsProductFilterItem
    ): Boolean {
        // Items are matched by value alone, so the other fields of an item play no part in
        // deciding whether it is kept.
        return listOfRequestedFilters.find { currentFilter.value == it.value } == null
    }

    /**
     * Clears MainViewModel's selected list for this attribute code and refills it in place with
     * the pruned items. Any other code leaves every list untouched.
     */
    private fun replaceSelectedItems(
        topsProductFilter: TopsProductFilter,
        listOfCurrentFilters: List<TopsProductFilterItem>
    ) {
        when (topsProductFilter.attributeCode) {
            SortFilterType.COUNTRY.id -> {
                (mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                listOfCurrentFilters.forEach {
                    (mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value as MutableList<TopsProductFilterItem>).add(it)
                }
            }
            SortFilterType.CATEGORY.id -> {
                (mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                listOfCurrentFilters.forEach {
                    (mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>).add(it)
                }
            }
            SortFilterType.LIFESTYLE_BENEFIT.id -> {
                (mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                listOfCurrentFilters.forEach {
                    (mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value as MutableList<TopsProductFilterItem>).add(it)
                }
            }
            SortFilterType.PROMOTION.id -> {
                (mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                listOfCurrentFilters.forEach {
                    (mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value as MutableList<TopsProductFilterItem>).add(it)
                }
            }
            SortFilterType.BRAND.id -> {
                (mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
                listOfCurrentFilters.forEach {
                    (mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value as MutableList<TopsProductFilterItem>).add(it)

                }
            }
        }

    }

    /**
     * A picked sort is written to MainViewModel only when its code and name are both non-empty.
     * VIEW_RESULTS is then stored unconditionally, replacing any earlier close action, and it is
     * tracked before the filters are pushed and the sheet is dismissed.
     */
    private fun bindApplyButton() {
        binding.btnApplySortFilter.setOnClickListener {
            if (selectedSort.isNotEmpty()) {
                mainViewModel.topsProductSort.value = selectedSort
            }
            val filterCloseAction =
                AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent.FilterCloseAction.VIEW_RESULTS
            this.filterCloseAction = filterCloseAction
            trackApplyFilter(filterCloseAction)
            updateFilterState()
            dismiss()
        }
    }

    /**
     * Forwards each filter-type click from the controller to sendAlgoliaEventClickFilter. The
     * category relay emits a list and the others emit one FilterTracking each. Clear-all analytics
     * come from the view model's LiveData, observed with the view lifecycle owner.
     */
    private fun bindSelectFilterRelays() {
        sortFilterController.bindSelectFilterCountryRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filterTracking: FilterTracking ->
                trackCountryFilterClick(filterTracking)
            })
            .addTo(disposables)
        sortFilterController.bindSelectFilterLifestyleBenefitRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filterTracking: FilterTracking ->
                trackLifestyleFilterClick(filterTracking)
            })
            .addTo(disposables)
        sortFilterController.bindSelectFilterPromotionRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filterTracking: FilterTracking ->
                trackPromotionFilterClick(filterTracking)
            })
            .addTo(disposables)
        sortFilterController.bindSelectFilterBrandRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { filterTracking: FilterTracking ->
                trackBrandFilterClick(filterTracking)
            })
            .addTo(disposables)
        sortFilterController.bindSelectFilterCategoryRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it.localizedMessage)
            }, onNext = { listOfFilterTracking ->
                trackCategoryFilterClick(listOfFilterTracking)
            })
            .addTo(disposables)

        sortFilterViewModel.clearAllSortFilters.observe(viewLifecycleOwner) {
            trackClearFilters(it)
        }
    }

    /**
     * The brand, promotion, lifestyle and country handlers each wrap their single FilterTracking
     * in a one-item list, because sendAlgoliaEventClickFilter takes a list. The category handler
     * passes its list as is.
     */
    private fun trackBrandFilterClick(filterTracking: FilterTracking) {
        sortFilterViewModel.sendAlgoliaEventClickFilter(listOf(filterTracking))
    }

    private fun trackPromotionFilterClick(filterTracking: FilterTracking) {
        sortFilterViewModel.sendAlgoliaEventClickFilter(listOf(filterTracking))
    }

    private fun trackLifestyleFilterClick(filterTracking: FilterTracking) {
        sortFilterViewModel.sendAlgoliaEventClickFilter(listOf(filterTracking))
    }

    private fun trackCountryFilterClick(filterTracking: FilterTracking) {
        sortFilterViewModel.sendAlgoliaEventClickFilter(listOf(filterTracking))
    }

    /**
     * Sort relay errors are logged only, and the sheet's state is not changed.
     */
    private fun onSortByError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    /**
     * Quick filter when the sheet was opened for a single attribute type, full filter when it was
     * opened for ALL. All five current filter groups go out in country, brand, promotion,
     * category, lifestyle order, together with the last tapped item and the clear flag. The result
     * returns through the page flow.
     */
    private fun requestFilters(clearFilter: Boolean = false) {
        val filterType = if (SortFilterType.getId(args.attributeCode) == SortFilterType.ALL) {
            AnalyticEvent.SortFilterEvent.FilterType.FULL_FILTER
        } else {
            AnalyticEvent.SortFilterEvent.FilterType.QUICK_FILTER
        }
        sortFilterViewModel.requestUpdatedFilters(
            PageConfig(30, 1),
            args.productListType,
            listOf(),
            listOf(
                mainViewModel.topProductFilterCountryStateFlow.value,
                mainViewModel.topProductFilterBrandsStateFlow.value,
                mainViewModel.topProductFilterPromotionStateFlow.value,
                mainViewModel.topProductFilterCategoryStateFlow.value,
                mainViewModel.topProductFilterLifestyleBenefitStateFlow.value
            ),
            filterType,
            mainViewModel.topProductFilterSelectedStateFlow.value,
            clearFilter
        )

    }

    private fun trackCategoryFilterClick(filterTracking: List<FilterTracking>) {
        sortFilterViewModel.sendAlgoliaEventClickFilter(filterTracking)
    }

    /**
     * Gets the five current filter groups from MainViewModel and hands the list to one of two
     * updates.
     */
    private fun updateFilterState() {
        selectedFilterValues.apply {
            add(mainViewModel.topProductFilterBrandsStateFlow.value)
            add(mainViewModel.topProductFilterCategoryStateFlow.value)
            add(mainViewModel.topProductFilterCountryStateFlow.value)
            add(mainViewModel.topProductFilterLifestyleBenefitStateFlow.value)
            add(mainViewModel.topProductFilterPromotionStateFlow.value)
            if (isNotEmpty()) {
                // Uses the category-carousel update only when the feature flag is on, the category
                // level is 3, this is a category sheet and at most one category is selected. For
                // example, a level-3 category sheet with two categories selected takes the general
                // updateTopsProductFilter path.
                if (mainViewModel.isFeatureFlagCategoryCarouselEnabled() && mainViewModel.categoryLevel.value == 3 && SortFilterType.getId(
                        args.attributeCode
                    ) == SortFilterType.CATEGORY && mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value.getSelectedCategoryFiltersCount() <= 1
                ) {
                    mainViewModel.updateCROCategoryCarouselFilter(this)
                } else {
                    mainViewModel.updateTopsProductFilter(this)
                }
            }
        }
    }

    /**
     * Sort taps go to onSortByTapped, and relay errors go to onSortByError.
     */
    private fun bindSortByButton() {
        sortFilterController.bindTapSortByButton
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                onSortByError(it)
            }, onNext = {
                onSortByTapped(it)
            })
            .addTo(disposables)
    }

    /**
     * When isRequestUpdatedFilters is true, logging is handed to collectSortBy in a coroutine.
     * Otherwise the sort selection and sort analytics are logged right away with the stored page's
     * total count and query id. In both cases selectedSort is replaced, but the sort takes effect
     * only on apply.
     */
    private fun onSortByTapped(topsProductSort: TopsProductSort) {
        if (sortFilterViewModel.isRequestUpdatedFilters) {
            coroutineScope.launch {
                collectSortBy(this@SortFilterBottomSheetDialogFragment, topsProductSort)
            }
        } else {
            sortFilterViewModel.logFilterOptionSelection(
                AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.SORT_BY,
                AnalyticEvent.SortFilterEvent.FilterType.FULL_FILTER,
                catalogProductPage.totalCount.toString(),
                getSortFilterAction(topsProductSort),
                topsProductSort.name,
                catalogProductPage.catalogTracking.queryId,
            )
            sortFilterViewModel.sortAnalytic(topsProductSort.name)
        }
        selectedSort = topsProductSort
    }

    /**
     * Maps the sort's isSelected flag to SELECT when true and UNSELECT when false.
     */
    internal fun getSortFilterAction(topsProductSort: TopsProductSort): AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterAction =
        if (topsProductSort.isSelected) {
            AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterAction.SELECT
        } else {
            AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterAction.UNSELECT
        }

    /**
     * Brand screen name when the first value of MainViewModel's shop-by section pair equals the
     * BRAND section name, and the category screen name for any other value.
     */
    private val firebaseScreenName: String
        get() {
            return if (mainViewModel.shopBySectionNameStateFlow.value.first
                == ShopBySectionNameType.BRAND.sectionName
            ) {
                AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FirebaseScreenName.BRAND.screenName
            } else {
                AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FirebaseScreenName.CATEGORY.screenName
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives selectedSort an empty code before onViewCreated calls updateSortTypes, so that
        // call falls back to the page's first sort.
        selectedSort = TopsProductSort()
    }

    /**
     * Seeds the page before anything reads it: updateSortTypes falls back to
     * catalogProductPage.sort, and observeProductPageState collects the flow set here. The
     * category level is set on the controller before the filter rows are built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            setupRecyclerView()
            // The page is read straight from the arguments bundle under this key, not through
            // args. An empty page is used when it is absent.
            val topsCatalogProductPage: TopsCatalogProductPage =
                arguments?.getParcelable("topsCatalogProductPage")
                    ?: TopsCatalogProductPage()
            catalogProductPage = topsCatalogProductPage
            sortFilterViewModel.topsCatalogProductPageStateFlow.value = topsCatalogProductPage
            sortFilterController.categoryLevel = mainViewModel.categoryLevel.value
            sortFilterController.sortTypes = updateSortTypes(catalogProductPage.sort)
            sortFilterController.filterTypes = catalogProductPage.filter.createFilterSelectedStates(
                    mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value,
                    mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value,
                    mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value,
                    mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value,
                    mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value,
                    remoteConfigProvider, mainViewModel.isShopByBrand()
                )
            sortFilterController.sortFilterType = SortFilterType.getId(args.attributeCode)
            // location and indexName are set on the view model here, before any relay is wired, so
            // they are present for every later analytics call.
            sortFilterViewModel.location = firebaseScreenName
            sortFilterViewModel.indexName = catalogProductPage.catalogTracking.indexName
            bindSortByButton()
            bindCategoryRelays()
            bindApplyButton()
            bindPromotionRelays()
            bindCountryRelays()
            bindLifestyleBenefitRelays()
            bindBrandRelays()
            observeProductPageState()
            bindClearAllButton()
            bindClearButton()
            bindCloseButton()
            bindSelectFilterRelays()
            // The first label uses args.totalCount. Every later page from the flow replaces it
            // with that page's own total count.
            btnApplySortFilter.text = resources.getString(
                R.string.sort_filter_results, "(" + args
                    .totalCount + ")"
            )
            // A full sheet (ALL) hides the drag handle and keeps its general title. A single-type
            // sheet shows the filter header titled with its type, hides the general title group,
            // makes the sort-filter title INVISIBLE so it still takes up space, and shows the drag
            // handle.
            when (SortFilterType.getId(args.attributeCode)) {
                SortFilterType.ALL -> {
                    cardViewDragHandler.visibility = View.GONE
                }
                else -> {
                    tvFilterTitle.text = when (SortFilterType.getId(args.attributeCode)) {
                        SortFilterType.CATEGORY -> {
                            getString(R.string.filter_category)
                        }
                        SortFilterType.PROMOTION -> {
                            getString(R.string.filter_promotion)
                        }
                        SortFilterType.COUNTRY -> {
                            getString(R.string.filter_country)
                        }
                        SortFilterType.BRAND -> {
                            getString(R.string.filter_brand)
                        }
                        SortFilterType.LIFESTYLE_BENEFIT -> {
                            getString(R.string.filter_lifestyle_benefit)
                        }
                        else -> ""
                    }
                    groupFilterHeader.visibility = View.VISIBLE
                    groupTitle.visibility = View.GONE
                    tvSortFilterTitle.visibility = View.INVISIBLE
                    cardViewDragHandler.visibility = View.VISIBLE

                }
            }
        }

    }

    /**
     * Sets the controller's parentUid from a category list's categoryId, or from a deep link's
     * category_uid query parameter when it is present. Other list types leave parentUid as it was.
     */
    private fun setupRecyclerView() {
        binding.rvSortFilter.apply {
            when (val listType = args.productListType) {
                is NewProductListType.Category -> {
                    sortFilterController.parentUid = listType.categoryId
                }
                is NewProductListType.DeepLink -> {
                    listType.deepLinkUri.getQueryParameter("category_uid")?.let {
                        sortFilterController.parentUid = it
                    }
                }
                else -> {}
            }
            setController(sortFilterController)
            (binding.rvSortFilter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            binding.rvSortFilter.itemAnimator = null
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
        }
    }

    /**
     * Uses selectedSort as the reference when its code is non-empty, otherwise the stored page's
     * first sort. The sort in the given list with the same code is replaced by a copy carrying the
     * reference's isSelected. For example, [price(false), name(false)] with reference price(true)
     * becomes [price(true), name(false)]. With no reference or no match, the list comes back
     * unchanged.
     */
    internal fun updateSortTypes(listOfSelectedSorts: List<TopsProductSort>): List<TopsProductSort> {
        val sortOptionSelectedFromSheet: TopsProductSort? =
            if (selectedSort.code.isNotEmpty()) {
                selectedSort
            } else {
                catalogProductPage.sort.firstOrNull()
            }
        sortOptionSelectedFromSheet?.let { selectedSort ->
            listOfSelectedSorts.associateBy { it.code }[selectedSort.code]?.let { matchingSort ->
                val indexOfMatchingSort = listOfSelectedSorts.indexOfFirst { it.code == matchingSort.code }
                if (indexOfMatchingSort != -1) {
                    return listOfSelectedSorts.toMutableList().apply {
                        this[indexOfMatchingSort] = matchingSort.copy(isSelected = selectedSort.isSelected)
                    }
                } else {
                    mainViewModel.topsProductSort.value = null
                    return listOfSelectedSorts
                }
            }

        }
        return listOfSelectedSorts
    }

    /**
     * A sort counts as non-empty only when both its code and its name are non-empty. The apply
     * button uses this to skip an unpicked sort.
     */
    fun TopsProductSort.isNotEmpty(): Boolean {
        return code.isNotEmpty() && name.isNotEmpty()
    }

    /**
     * Receives the page and filter type from clearAllSortFilters. The screen name is "FILTER &
     * SORT" for a full filter; otherwise it follows the sheet's type, with lifestyle benefit
     * reported as HEALTH_SPECIFIC.
     */
    private fun trackClearFilters(clearAllSortFilter: Pair<TopsCatalogProductPage, AnalyticEvent.SortFilterEvent.FilterType>) {
        val catalogProductPage = clearAllSortFilter.first
        val filterType = clearAllSortFilter.second
        val screenName = if (filterType == AnalyticEvent.SortFilterEvent.FilterType.FULL_FILTER) {
            "FILTER & SORT"
        } else {
            when (SortFilterType.getId(args.attributeCode)) {
                SortFilterType.CATEGORY -> {
                    AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.CATEGORY.type
                }
                SortFilterType.PROMOTION -> {
                    AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.PROMOTION.type
                }
                SortFilterType.COUNTRY -> {
                    AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.COUNTRY.type
                }
                SortFilterType.BRAND -> {
                    AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.BRAND.type
                }
                SortFilterType.LIFESTYLE_BENEFIT -> {
                    AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.HEALTH_SPECIFIC.type
                }
                else -> {
                    AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.ALL.type
                }
            }
        }

        // Both clear events are sent only when the page has at least one filter and at least one
        // sort, and they share the page's query id.
        if (catalogProductPage.filter.isNotEmpty() && catalogProductPage.sort.isNotEmpty()) {
            sortFilterViewModel.logSortFilterClear(
                screenName,
                filterType,
                catalogProductPage.totalCount.toString(),
                catalogProductPage.catalogTracking.queryId
            )
            sortFilterViewModel.filterClearAnalytic(
                FilterAnalyticEventModel(
                    queryId = catalogProductPage.catalogTracking.queryId,
                    filterName = screenName,
                    filterType = filterType
                )
            )
        }
    }

    /**
     * Cancelling records CLICK_ON_BACKGROUND under the same guard as trackApplyFilterClose. The
     * key listener runs before the dialog handles back, so a back-key cancel finds backKeyPressed
     * already set and records nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (filterCloseAction == null && !backKeyPressed) {
            val filterCloseAction =
                AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent.FilterCloseAction.CLICK_ON_BACKGROUND
            this.filterCloseAction = filterCloseAction
            trackApplyFilter(filterCloseAction)
        }
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        // Releases the view model's own disposables when the view goes. This fragment's relay
        // subscriptions are cleared later, in onDestroy.
        sortFilterViewModel.clearDisposables()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the relay subscriptions and cancels every collector launched in coroutineScope.
        // cancelChildren leaves the scope's own job active.
        disposables.clear()
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // When the dialog is shown, the sheet is forced to the expanded state, and with
            // skipCollapsed set, a hide skips the collapsed state. The drag-to-dismiss callback is
            // attached last.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val parentLayout =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behaviour = BottomSheetBehavior.from(parentLayout)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.skipCollapsed = true
                setBottomSheetCallBack(behaviour)
            }
            // Only marks that back was released and returns false, so the dialog still handles the
            // key and cancels as usual.
            setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    backKeyPressed = true
                }
                false
            }
        }
    }

    /**
     * Dismisses the sheet as soon as a drag starts from the expanded state. EXPANDED then DRAGGING
     * dismisses, while SETTLING then DRAGGING does not. currentState starts at the behaviour's
     * state when the callback is attached and follows every change after that.
     */
    private fun setBottomSheetCallBack(behaviour: BottomSheetBehavior<FrameLayout>) {
        var currentState = behaviour.state
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (currentState == BottomSheetBehavior.STATE_EXPANDED && newState == BottomSheetBehavior.STATE_DRAGGING) {
                    dismiss()
                }
                currentState = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No code here
            }
        }
        behaviour.addBottomSheetCallback(bottomSheetCallback)
    }

    companion object

}
