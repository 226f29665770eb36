/*
 * Turns an instant-search filter view state into Epoxy rows: one fixed Filter & Sort row comes
 * first, then one filter row for each filter type that passes a visibility check. buildModels
 * reads parentLevel and parentUid, so assign them before pushing data. Category filters are judged
 * by the map GenerateMapOfCategoryFilters returns, and all other types by their item count and
 * selection. Each row model is handed one of two relays, which the bind methods expose read-only.
 */
package tech.valteno.tops.instantsearch.controller

import com.airbnb.epoxy.Typed2EpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.instantsearch.content.InstantSearchFilterViewState
import tech.valteno.tops.instantsearch.controller.model.FilterAndSortItemModel_
import tech.valteno.tops.instantsearch.controller.model.FilterItemModel_
import tech.valteno.tops.instantsearch.model.FilterItemRelay
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.models.FilterItemSelectedCountState
import tech.valteno.tops.sort_filter.usescases.GenerateMapOfCategoryFilters

class FilterController @Inject constructor(
    private val generateMapOfCategoryFilters: GenerateMapOfCategoryFilters
) :
    Typed2EpoxyController<InstantSearchFilterViewState, List<FilterItemSelectedCountState>>() {

    /**
     * Passed with parentUid to the category mapping on every build. Assigning it does not trigger
     * a rebuild, so set it before the data is pushed.
     */
    var parentLevel: Int = 0

    var parentUid: String = ""

    /**
     * Created on first access and shared by every FilterItemModel_ row. PublishRelay keeps no
     * history, so a subscriber sees only events sent after it subscribes.
     */
    private val filterItemRelay: PublishRelay<FilterItemRelay> by lazy {
        PublishRelay.create<FilterItemRelay>()
    }

    private val filterAndSortTypeRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    fun bindFilterAndSortTypeRelay(): Observable<Unit> {
        return filterAndSortTypeRelay.hide()
    }

    /**
     * hide() returns a plain Observable, so callers can subscribe but cannot cast it back to push
     * into the relay.
     */
    fun bindFilterItemRelay(): Observable<FilterItemRelay> {
        return filterItemRelay.hide()
    }

    override fun buildModels(
        data: InstantSearchFilterViewState?,
        filterItemSelectedCountState: List<FilterItemSelectedCountState>
    ) {
        // A null view state builds no rows at all, not even the Filter & Sort row.
        data?.also { viewState ->
            FilterAndSortItemModel_()
                .id("Filter & Sort")
                .filterAndSortTypeRelay(filterAndSortTypeRelay)
                .addTo(this@FilterController)

            viewState.filterTypes?.forEachIndexed { index, filterType ->
                if (filterType.attributeCode == SortFilterType.CATEGORY.id) {
                    // Below, only the map's size, each key's isSelected and each value's size are
                    // used to decide visibility.
                    val mapOfCategories = generateMapOfCategoryFilters.execute(
                        parentLevel,
                        filterType.items,
                        parentUid
                    )

                    if (mapOfCategories.size > 1) {
                        FilterItemModel_()
                            .id(index)
                            .item(filterType)
                            .filterTypeRelay(filterItemRelay)
                            .listOfFilterItemSelectedCountState(filterItemSelectedCountState)
                            .addTo(this@FilterController)
                    } else if (mapOfCategories.size == 1) {
                        // The map holds one entry here, so at most one row is added. An unselected
                        // key whose value has one element stays hidden, while a selected key or
                        // two elements shows it.
                        mapOfCategories.forEach { (key, value) ->
                            if (key.isSelected || value.size > 1) {
                                FilterItemModel_()
                                    .id(index)
                                    .item(filterType)
                                    .filterTypeRelay(filterItemRelay)
                                    .listOfFilterItemSelectedCountState(filterItemSelectedCountState)
                                    .addTo(this@FilterController)
                            }
                        }
                    }
                } else if (filterType.items.size > 1 || (filterType.items.size == 1 && filterType.items[0].isSelected)) {
                    // A non-category type shows when it offers a choice or has a lone selected
                    // item. Three items show, one unselected item hides, and one selected item
                    // shows. The index is the row id, which is unique per filter type.
                    FilterItemModel_()
                        .id(index)
                        .item(filterType)
                        .filterTypeRelay(filterItemRelay)
                        .listOfFilterItemSelectedCountState(filterItemSelectedCountState)
                        .addTo(this@FilterController)
                }
            }
        }
    }
}
