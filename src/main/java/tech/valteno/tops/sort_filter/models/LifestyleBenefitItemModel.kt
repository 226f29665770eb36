/*
 * Renders a filter's items as selectable chips and reports taps through relays. bind resets the
 * chip group, indexes items by value in a mutable map, picks which items to show and lays out
 * chips through addChips. A "show all" link later appends the remaining items, and the header's
 * expand button toggles the visibility of every created chip. Each chip click updates the map,
 * then emits a rebuilt filter, a tracking event when the chip is checked, and the tapped item. For
 * the ALL sort-filter type, the list starts at eight items and is cut after two rows.
 */
package tech.valteno.tops.sort_filter.models

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.enableUnderline
import tech.valteno.tops.databinding.ListItemLifestyleBenefitItemBinding
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.event.FilterTracking
import tech.valteno.tops.sort_filter.utils.ChipUtils
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_lifestyle_benefit_item)
abstract class LifestyleBenefitItemModel : EpoxyViewBindingModelWithHolder<ListItemLifestyleBenefitItemBinding>() {

    @EpoxyAttribute
    lateinit var tapLifestyleBenefitSelectRelay: PublishRelay<TopsProductFilterItem>

    @EpoxyAttribute
    lateinit var tapLifestyleBenefitChipRelay: PublishRelay<TopsProductFilter>

    /**
     * Source of the title, attribute code and items, read during bind and again inside the click
     * handlers.
     */
    @EpoxyAttribute
    lateinit var lifestyleBenefitFilter: TopsProductFilter

    @EpoxyAttribute
    lateinit var selectFilterLifestyleBenefitRelay: PublishRelay<FilterTracking>

    @EpoxyAttribute
    lateinit var sortFilterType: SortFilterType

    /**
     * Flipped on each expand-button click; while it is true, the next click hides the chips.
     */
    private var collapsed: Boolean = true

    /**
     * Position in the full item list where chip creation stopped; the show-all link appends items
     * from here on.
     */
    private var collapseIndex = 0

    /**
     * Items that the next addChips call turns into chips.
     */
    private var visibleItems: List<TopsProductFilterItem> = listOf()

    /**
     * Selection state keyed by item value; each chip carries its value in its tag, which ties a
     * click back to its entry. With duplicate values, the last item wins.
     */
    private var itemsByValue: MutableMap<String, TopsProductFilterItem> = mutableMapOf()

    /**
     * Every chip added during this bind, including those added by show all, so the expand button
     * can toggle them together.
     */
    private val chipViews = mutableListOf<Chip>()

    private fun updateVisibleItems(binding: ListItemLifestyleBenefitItemBinding) {
        // Only ALL mode caps the list at eight: 12 items show the first 8 plus the link, while 8
        // or fewer items, or any other mode, show everything and hide the link.
        if (sortFilterType == SortFilterType.ALL) {
            if (lifestyleBenefitFilter.items.size > 8) {
                visibleItems = lifestyleBenefitFilter.items.take(8)
                binding.tvShowAllHealthBenefits.visibility = View.VISIBLE
            } else {
                visibleItems = lifestyleBenefitFilter.items
                binding.tvShowAllHealthBenefits.visibility = View.GONE
            }
        } else {
            visibleItems = lifestyleBenefitFilter.items
            binding.tvShowAllHealthBenefits.visibility = View.GONE
        }
    }

    private fun addChips(
        binding: ListItemLifestyleBenefitItemBinding,
        isShowAll: Boolean,
        context: Context
    ) {
        // Usable row width is the screen width minus the chip group margin, and it is used to
        // estimate line wrapping.
        val widthOfParent = context.resources.displayMetrics.widthPixels -
                context.resources.getDimensionPixelSize(R.dimen.chip_group_margin)
        var rows = 0
        var rowWidth = 0
        visibleItems.forEachIndexed { index, item ->
            val chip = ChipUtils.createTopsChip(context, item)
            if (sortFilterType == SortFilterType.ALL) {
                var localWidth = rowWidth + ChipUtils.getWidthOfTopsChipAfterSetText(chip)
                // The chip would overflow the current row, so it starts a new row whose width is
                // just this chip.
                if (localWidth > widthOfParent) {
                    rows++
                    localWidth = ChipUtils.getWidthOfTopsChipAfterSetText(chip)
                }
                // The first pass stops before a third row: if chip 5 of 8 would begin that row,
                // chips 0–4 are added, collapseIndex becomes 5 and the link is shown.
                if (!isShowAll && rows == 2) {
                    collapseIndex = index
                    if (index < visibleItems.size) {
                        binding.tvShowAllHealthBenefits.visibility = View.VISIBLE
                    }

                    return
                }
                // The next chip's start offset includes the default margin after this chip.
                rowWidth =
                    localWidth + context.resources.getDimensionPixelSize(R.dimen.chip_default_margin)
            }

            // On a click, the map entry for the chip's tag is updated first, so the filter emitted
            // next reflects this tap.
            chip.clicks().subscribeBy(
                onError = {
                    Timber.e(it.localizedMessage)
                },
                onNext = {
                    updateItemSelection(
                        chip.tag.toString(),
                        chip.isChecked
                    )
                    tapLifestyleBenefitChipRelay.accept(
                        TopsProductFilter(
                            lifestyleBenefitFilter.name,
                            itemsByValue.values.toList(),
                            lifestyleBenefitFilter.attributeCode
                        )
                    )
                    if (chip.isChecked) {
                        // A checked chip switches to the extra-bold font and also sends a tracking
                        // event with the attribute code and value.
                        chip.typeface = ResourcesCompat.getFont(context, R.font.than_extrabold)
                        selectFilterLifestyleBenefitRelay.accept(
                            FilterTracking(
                                lifestyleBenefitFilter.attributeCode,
                                chip.tag.toString()
                            )
                        )
                    } else {
                        chip.typeface = ResourcesCompat.getFont(context, R.font.than_regular)
                    }
                    tapLifestyleBenefitSelectRelay.accept(item)
                }
            )

            // Only chips that get past the row limit are added to the group and recorded.
            binding.cgLifestyleBenefit.addView(chip)
            chipViews.add(chip)
        }
    }

    private fun setChipsVisible(shouldHide: Boolean) {
        chipViews.forEach {
            // true shows every chip and false hides them.
            it.visibility = if (shouldHide) View.VISIBLE else View.GONE
        }
    }


    private fun updateItemSelection(value: String, isSelected: Boolean) {
        // Replaces the entry with a copy carrying the new flag; an unknown value leaves the map
        // unchanged.
        itemsByValue[value] = itemsByValue[value]?.copy(isSelected = isSelected) ?: return
    }

    override fun ListItemLifestyleBenefitItemBinding.bind(context: Context) {
        val binding = this
        // Clearing the group and the list first keeps a rebind from stacking chips on top of those
        // from the previous bind.
        binding.cgLifestyleBenefit.removeAllViews()
        chipViews.clear()
        binding.listItemSortFilterHeader.tvSortFilterTitle.typeface = ResourcesCompat.getFont(context, R.font.than_regular)

        if (sortFilterType == SortFilterType.ALL) {
            binding.listItemSortFilterHeader.tvSortFilterTitle.text = lifestyleBenefitFilter.name
            binding.listItemSortFilterHeader.tvSortFilterTitle.visibility = View.VISIBLE
            binding.listItemSortFilterHeader.btnExpand.visibility = View.VISIBLE
        } else {
            binding.listItemSortFilterHeader.tvSortFilterTitle.visibility = View.GONE
            binding.listItemSortFilterHeader.btnExpand.visibility = View.GONE
        }

        // Store items in a map
        itemsByValue = lifestyleBenefitFilter.items.associateBy { it.value }.toMutableMap()


        updateVisibleItems(binding)
        // Assumes every visible item fits; addChips lowers this value if it stops at the row
        // limit.
        collapseIndex = visibleItems.size
        addChips(binding, false, context)

        binding.tvShowAllHealthBenefits.enableUnderline()
        binding.tvShowAllHealthBenefits.typeface = ResourcesCompat.getFont(context, R.font.than_regular)
        // Appends the remaining items. With 12 items and collapseIndex 5, takeLast(7) yields items
        // 5–11; if nothing was cut, collapseIndex 8 yields items 8–11.
        binding.tvShowAllHealthBenefits.clicks().subscribeBy(
            onError = {
                Timber.e(it.localizedMessage)
            },
            onNext = {
                binding.tvShowAllHealthBenefits.visibility = View.GONE

                visibleItems = lifestyleBenefitFilter.items.takeLast(
                    lifestyleBenefitFilter.items.size - collapseIndex
                )
                addChips(binding, true, context)
            }
        )

        // The button's tag holds the Disposable returned by this subscription.
        binding.listItemSortFilterHeader.btnExpand.tag = binding.listItemSortFilterHeader.btnExpand.clicks().subscribeBy(
            onError = {
                Timber.e(it)
            },
            onNext = {
                if (collapsed) {
                    // While collapsed is true, the arrow turns down and all chips are hidden, and
                    // then the flag flips.
                    binding.listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_down)
                    setChipsVisible(false)
                } else {
                    binding.listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_up)
                    setChipsVisible(true)
                }
                collapsed = collapsed.not()
            }
        )
    }

    companion object
}
