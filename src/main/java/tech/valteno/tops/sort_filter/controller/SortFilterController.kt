/*
 * Builds the Epoxy list for a sort-and-filter screen. In ALL mode it shows a sort section and then
 * one section for each entry in filterTypes, with dividers between them; in any other mode it
 * shows only the sections of that type. Changing categoryLevel, sortTypes, filterTypes or
 * sortFilterType starts a rebuild, but setting parentUid does not, so it must be set before one of
 * those to take effect. Item models get the private relays and emit user taps through them, while
 * outside code subscribes to the read-only bind* observables.
 */
package tech.valteno.tops.sort_filter.controller

import com.airbnb.epoxy.EpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import java.util.UUID
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.constants.SortFilterType.ALL
import tech.valteno.tops.sort_filter.constants.SortFilterType.BRAND
import tech.valteno.tops.sort_filter.constants.SortFilterType.CATEGORY
import tech.valteno.tops.sort_filter.constants.SortFilterType.COUNTRY
import tech.valteno.tops.sort_filter.constants.SortFilterType.LIFESTYLE_BENEFIT
import tech.valteno.tops.sort_filter.constants.SortFilterType.PROMOTION
import tech.valteno.tops.sort_filter.event.FilterTracking
import tech.valteno.tops.sort_filter.models.BrandItemModel_
import tech.valteno.tops.sort_filter.models.CategoryItemModel_
import tech.valteno.tops.sort_filter.models.CountryItemModel_
import tech.valteno.tops.sort_filter.models.LifestyleBenefitItemModel_
import tech.valteno.tops.sort_filter.models.PromotionItemModel_
import tech.valteno.tops.sort_filter.models.SortFilterSortModel_
import tech.valteno.tops.sort_filter.usescases.GenerateMapOfCategoryFilters

/**
 * The scheduler facade is used only by the sort model, and the category use case runs once for
 * each category filter on every build.
 */
class SortFilterController @Inject constructor(
    private val schedulersFacade: SchedulersFacade,
    private val generateMapOfCategoryFilters: GenerateMapOfCategoryFilters
) : EpoxyController() {

    /**
     * The relays are created once for each controller and handed to every newly built model, so
     * subscriptions on the bind* streams survive rebuilds; a PublishRelay does not replay, so taps
     * made before a subscription are lost.
     */
    private val tapSortByButton: PublishRelay<TopsProductSort> = PublishRelay.create()
    private val tapCategoryRelay: PublishRelay<TopsProductFilter> = PublishRelay.create()
    private val tapPromotionRelay: PublishRelay<TopsProductFilter> = PublishRelay.create()
    private val tapCountryRelay: PublishRelay<TopsProductFilter> = PublishRelay.create()
    private val tapBrandRelay: PublishRelay<TopsProductFilter> = PublishRelay.create()
    private val tapLifestyleBenefitRelay: PublishRelay<TopsProductFilter> = PublishRelay.create()
    /**
     * Category selection tracking carries a list of FilterTracking, while every other filter type
     * carries a single one.
     */
    private val selectFilterCategoryRelay: PublishRelay<List<FilterTracking>> = PublishRelay.create()
    private val selectFilterPromotionRelay: PublishRelay<FilterTracking> = PublishRelay.create()
    private val selectFilterCountryRelay: PublishRelay<FilterTracking> = PublishRelay.create()
    private val selectFilterBrandRelay: PublishRelay<FilterTracking> = PublishRelay.create()
    private val selectFilterLifestyleBenefitRelay: PublishRelay<FilterTracking> = PublishRelay.create()
    private val tapBrandSelectedRelay: PublishRelay<TopsProductFilterItem> = PublishRelay.create()
    private val tapCategorySelectedRelay: PublishRelay<TopsProductFilterItem> = PublishRelay.create()
    private val tapPromotionSelectedRelay: PublishRelay<TopsProductFilterItem> = PublishRelay.create()
    private val tapCountrySelectedRelay: PublishRelay<TopsProductFilterItem> = PublishRelay.create()
    private val tapLifestyleBenefitSelectedRelay: PublishRelay<TopsProductFilterItem> = PublishRelay.create()

    /**
     * hide() exposes each relay only as an Observable, so subscribers cannot push values into it.
     */
    val bindTapSortByButton: Observable<TopsProductSort> = tapSortByButton.hide()
    val bindTapCategoryRelay: Observable<TopsProductFilter> = tapCategoryRelay.hide()
    val bindTapPromotionRelay: Observable<TopsProductFilter> = tapPromotionRelay.hide()
    val bindTapCountryRelay: Observable<TopsProductFilter> = tapCountryRelay.hide()
    val bindTapBrandRelay: Observable<TopsProductFilter> = tapBrandRelay.hide()
    val bindTapLifestyleBenefitRelay: Observable<TopsProductFilter> = tapLifestyleBenefitRelay.hide()
    val bindSelectFilterCategoryRelay: Observable<List<FilterTracking>> = selectFilterCategoryRelay.hide()
    val bindSelectFilterPromotionRelay: Observable<FilterTracking> = selectFilterPromotionRelay.hide()
    val bindSelectFilterCountryRelay: Observable<FilterTracking> = selectFilterCountryRelay.hide()
    val bindSelectFilterLifestyleBenefitRelay: Observable<FilterTracking> = selectFilterLifestyleBenefitRelay.hide()
    val bindSelectFilterBrandRelay: Observable<FilterTracking> = selectFilterBrandRelay.hide()
    val bindTapBrandSelectedRelay: Observable<TopsProductFilterItem> = tapBrandSelectedRelay.hide()
    val bindTapCategorySelectedRelay: Observable<TopsProductFilterItem> = tapCategorySelectedRelay.hide()
    val bindTapPromotionSelectedRelay: Observable<TopsProductFilterItem> = tapPromotionSelectedRelay.hide()
    val bindTapCountrySelectedRelay: Observable<TopsProductFilterItem> = tapCountrySelectedRelay.hide()
    val bindTapLifestyleBenefitSelectedRelay: Observable<TopsProductFilterItem> = tapLifestyleBenefitSelectedRelay.hide()

    /**
     * Read only inside buildModels, where it goes to the category use case and to the category
     * models as parentId.
     */
    var parentUid: String = ""

    /**
     * Passed to the category use case and to the category models as parentLevel.
     */
    var categoryLevel: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    var sortTypes: List<TopsProductSort> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var filterTypes: List<TopsProductFilter> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * ALL shows the sort section, every filter and the dividers; a specific type limits the list
     * to the filters whose type matches.
     */
    var sortFilterType: SortFilterType = ALL
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * True when the mode matches and the filter has more than one item, or exactly one item that
     * is selected. For example, two items give true, one selected item gives true, and one
     * unselected item or no items give false.
     */
    private fun shouldDisplayFilterFor(filterType: SortFilterType, topsProductFilter: TopsProductFilter): Boolean =
        (filterType == sortFilterType || sortFilterType == ALL) && (
            (topsProductFilter.items.size > 1)
            || (topsProductFilter.items.size == 1 && topsProductFilter.items[0].isSelected)
            )

    /**
     * Checks only the mode; the category branch then decides visibility by the size of the
     * generated map, not by the item count.
     */
    private fun shouldDisplayFilterForCategory(): Boolean = sortFilterType == CATEGORY || sortFilterType == ALL

    /**
     * Every model gets a fresh random UUID as its id, so no id carries over from one build to the
     * next and Epoxy's diff matches none of the models.
     */
    override fun buildModels() {
        if (sortFilterType == ALL) {
            // The sort section appears only in ALL mode and gets the scheduler facade and the sort
            // tap relay.
            SortFilterSortModel_(schedulersFacade)
                .id(UUID.randomUUID().toString())
                .listOfTopsProductSort(sortTypes)
                .tapSortByButtonRelay(tapSortByButton)
                .addTo(this)
            // This divider separates the sort section from the first filter.
            EpoxyDividerViewModel_()
                .id(UUID.randomUUID().toString())
                .dimenRes(R.dimen.default_divider_height)
                .topMarginRes(R.dimen.default_content_bottom_margin)
                .color(R.color.greyDivider)
                .addTo(this)
        }
        // The index is kept only to decide whether a divider follows this filter. An attributeCode
        // that getId maps to none of the handled types falls to the else branch and adds no
        // section.
        filterTypes.forEachIndexed { index, topsProductFilter ->
            when (SortFilterType.getId(topsProductFilter.attributeCode)) {
                CATEGORY -> {
                    // The map is computed before the visibility check, so the use case runs even
                    // when the category section ends up hidden.
                    val mapOfCategories = generateMapOfCategoryFilters.execute(
                        categoryLevel, topsProductFilter.items, parentUid
                    )
                    // With more than one map entry, a single model gets the whole map, and the
                    // items-count rule in shouldDisplayFilterFor is not applied. A single entry
                    // goes to the else-if below, which applies that rule, and an empty map adds
                    // nothing.
                    if (shouldDisplayFilterForCategory() && mapOfCategories.size > 1)
                        // The model's tapCategoryCheckboxRelay receives tapCategoryRelay, while
                        // its tapCategoryRelay receives tapCategorySelectedRelay; keep this
                        // pairing in mind when tracing a tap.
                        CategoryItemModel_()
                            .id(UUID.randomUUID().toString())
                            .tapCategoryCheckboxRelay(tapCategoryRelay)
                            .selectFilterCategoryRelay(selectFilterCategoryRelay)
                            .tapCategoryRelay(tapCategorySelectedRelay)
                            .categoryFilter(topsProductFilter)
                            .mapOfCategoryFilters(mapOfCategories)
                            .parentLevel(categoryLevel)
                            .sortFilterType(sortFilterType)
                            .parentId(parentUid)
                            .addTo(this)
                    else if (shouldDisplayFilterFor(CATEGORY, topsProductFilter) && mapOfCategories.size == 1) {
                        // The map holds exactly one entry here, so this loop adds at most one
                        // model.
                        mapOfCategories.entries.forEach {
                            // The model is added if the entry's key is selected or its value has
                            // more than one element. For example, an unselected key with one value
                            // is skipped, and the same key with two values is shown.
                            if (it.key.isSelected || it.value.size > 1) {
                                CategoryItemModel_()
                                    .id(UUID.randomUUID().toString())
                                    .tapCategoryCheckboxRelay(tapCategoryRelay)
                                    .selectFilterCategoryRelay(selectFilterCategoryRelay)
                                    .tapCategoryRelay(tapCategorySelectedRelay)
                                    .categoryFilter(topsProductFilter)
                                    .mapOfCategoryFilters(mapOfCategories)
                                    .parentLevel(categoryLevel)
                                    .sortFilterType(sortFilterType)
                                    .parentId(parentUid)
                                    .addTo(this)
                            }
                        }

                    }
                }
                BRAND -> {
                    // Brand, lifestyle benefit, country and promotion all use the same rule, with
                    // the mode check and the item-count check from shouldDisplayFilterFor.
                    if (shouldDisplayFilterFor(BRAND, topsProductFilter)) {
                        // The chip tap relay and the selected-item relay go to separate model
                        // properties, so the two bind* streams report different interactions.
                        BrandItemModel_()
                            .id(UUID.randomUUID().toString())
                            .tapBrandRelay(tapBrandRelay)
                            .selectFilterBrandRelay(selectFilterBrandRelay)
                            .tapBrandSelectRelay(tapBrandSelectedRelay)
                            .brandFilter(topsProductFilter)
                            .sortFilterType(sortFilterType)
                            .addTo(this)
                    }
                }
                LIFESTYLE_BENEFIT -> {
                    // Shown only in ALL or LIFESTYLE_BENEFIT mode, and only when
                    // shouldDisplayFilterFor passes.
                    if (shouldDisplayFilterFor(LIFESTYLE_BENEFIT, topsProductFilter)) {
                        LifestyleBenefitItemModel_()
                            .id(UUID.randomUUID().toString())
                            .tapLifestyleBenefitChipRelay(tapLifestyleBenefitRelay)
                            .selectFilterLifestyleBenefitRelay(selectFilterLifestyleBenefitRelay)
                            .tapLifestyleBenefitSelectRelay(tapLifestyleBenefitSelectedRelay)
                            .lifestyleBenefitFilter(topsProductFilter)
                            .sortFilterType(sortFilterType)
                            .addTo(this)
                    }
                }
                COUNTRY -> {
                    // Shown only in ALL or COUNTRY mode, and only when shouldDisplayFilterFor
                    // passes.
                    if (shouldDisplayFilterFor(COUNTRY, topsProductFilter)) {
                        CountryItemModel_()
                            .id(UUID.randomUUID().toString())
                            .tapCountryChipRelay(tapCountryRelay)
                            .selectFilterCountryRelay(selectFilterCountryRelay)
                            .tapCountrySelectRelay(tapCountrySelectedRelay)
                            .countryFilter(topsProductFilter)
                            .sortFilterType(sortFilterType)
                            .addTo(this)
                    }
                }
                PROMOTION -> {
                    // Shown only in ALL or PROMOTION mode, and only when shouldDisplayFilterFor
                    // passes.
                    if (shouldDisplayFilterFor(PROMOTION, topsProductFilter)) {
                        PromotionItemModel_()
                            .id(UUID.randomUUID().toString())
                            .tapPromotionChipRelay(tapPromotionRelay)
                            .selectFilterPromotionRelay(selectFilterPromotionRelay)
                            .tapPromotionSelectRelay(tapPromotionSelectedRelay)
                            .promotionsFilter(topsProductFilter)
                            .sortFilterType(sortFilterType)
                            .addTo(this)
                    }
                }
                else -> Unit
            }
            // In ALL mode a divider follows every filter except the last one. It is added whether
            // or not the branch above added a model; for example, a hidden brand filter at index 0
            // of three still produces a divider.
            if (sortFilterType == ALL && index != filterTypes.lastIndex) {
                EpoxyDividerViewModel_()
                    .id(UUID.randomUUID().toString())
                    .dimenRes(R.dimen.default_divider_height)
                    .topMarginRes(R.dimen.default_content_bottom_margin)
                    .color(R.color.greyDivider)
                    .addTo(this)
            }
        }
    }
}
