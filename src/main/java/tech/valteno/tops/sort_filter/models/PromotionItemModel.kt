/*
 * Renders a promotion filter as a group of selectable chips and reports each tap through relays.
 * bind rebuilds the chip group from promotionsFilter: updateVisibleItems picks which items go in,
 * and addChips lays them out. Under ALL, addChips stops after two rows and shows a link that
 * appends the remaining items. A chip tap updates the selection copy in itemsByValue, then emits
 * the whole filter, a tracking event when the chip is checked, and the tapped item. The header
 * button shows or hides every added chip through applyChipVisibility.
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
import tech.valteno.tops.databinding.ListItemPromotionItemBinding
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.event.FilterTracking
import tech.valteno.tops.sort_filter.utils.ChipUtils
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_promotion_item)
abstract class PromotionItemModel : EpoxyViewBindingModelWithHolder<ListItemPromotionItemBinding>() {

    @EpoxyAttribute lateinit var promotionsFilter: TopsProductFilter
    @EpoxyAttribute lateinit var tapPromotionSelectRelay: PublishRelay<TopsProductFilterItem>
    @EpoxyAttribute lateinit var tapPromotionChipRelay: PublishRelay<TopsProductFilter>
    @EpoxyAttribute lateinit var selectFilterPromotionRelay: PublishRelay<FilterTracking>
    @EpoxyAttribute lateinit var sortFilterType: SortFilterType

    /**
     * Every chip added to cgPromotions since the last bind; this is the set the header button
     * shows or hides.
     */
    private val chips = mutableListOf<Chip>()
    /**
     * Header toggle state; it lives on the model and bind does not reset it.
     */
    private var isExpanded = true
    /**
     * Items the next addChips call turns into chips: set by updateVisibleItems, or set to the
     * remaining items by the show-all link.
     */
    private var visibleItems = listOf<TopsProductFilterItem>()
    /**
     * Index of the first item cut off by the two-line limit. It equals the number of items first
     * shown when nothing was cut.
     */
    private var collapsedCount = 0
    /**
     * Copies of the filter's items keyed by value, with isSelected kept in step with chip taps;
     * associateBy keeps the last item when two items share a value.
     */
    private var itemsByValue = mutableMapOf<String, TopsProductFilterItem>()

    override fun ListItemPromotionItemBinding.bind(context: Context) {
        val binding = this
        // Clears the chips from an earlier bind so that rebinding does not add them twice.
        binding.cgPromotions.removeAllViews()
        chips.clear()
        binding.listItemSortFilterHeader.tvSortFilterTitle.typeface =
            ResourcesCompat.getFont(context, R.font.than_regular)

        // Only the ALL screen shows the title and expand button; other types show the chips alone.
        if (sortFilterType == SortFilterType.ALL) {
            binding.listItemSortFilterHeader.tvSortFilterTitle.text = promotionsFilter.name
            binding.listItemSortFilterHeader.tvSortFilterTitle.visibility = View.VISIBLE
            binding.listItemSortFilterHeader.btnExpand.visibility = View.VISIBLE
        } else {
            binding.listItemSortFilterHeader.tvSortFilterTitle.visibility = View.GONE
            binding.listItemSortFilterHeader.btnExpand.visibility = View.GONE
        }

        // Rebuilt from promotionsFilter on every bind, so selection copies from earlier taps are
        // replaced.
        itemsByValue = promotionsFilter.items.associateBy { it.value }.toMutableMap()
        updateVisibleItems(binding)
        addChips(binding, isShowAll = false, context)

        binding.tvShowAllPromotion.enableUnderline()
        binding.tvShowAllPromotion.typeface =
            ResourcesCompat.getFont(context, R.font.than_regular)

        // The link appends the items from collapsedCount onward without clearing the group. For
        // example, 12 items with a cut at index 6 gives takeLast(6), which is items 6 to 11. With
        // no cut among the first 8 items it gives items 8 to 11.
        binding.tvShowAllPromotion.clicks()
            .subscribeBy(
                onNext = {
                    binding.tvShowAllPromotion.visibility = View.GONE
                    visibleItems = promotionsFilter.items.takeLast(promotionsFilter.items.size - collapsedCount)
                    addChips(binding, isShowAll = true, context)
                },
                onError = { Timber.e(it.localizedMessage) })

        // The subscription's Disposable is kept in the button's tag.
        binding.listItemSortFilterHeader.btnExpand.tag =
            binding.listItemSortFilterHeader.btnExpand.clicks()
                .subscribeBy(
                    onNext = {
                        if (isExpanded) {
                            binding.listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_down)
                            // Collapsing passes false, which hides every chip; expanding passes
                            // true, which shows them again.
                            applyChipVisibility(false)
                            isExpanded = false
                        } else {
                            binding.listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_up)
                            applyChipVisibility(true)
                            isExpanded = true
                        }
                    },
                    onError = { Timber.e(it) }
                )
    }

    /**
     * Under ALL, more than 8 items shows the first 8 plus the show-all link, so 10 items gives at
     * most 8 chips here. Other types show every item and no link.
     */
    private fun updateVisibleItems(binding: ListItemPromotionItemBinding) {
        if (sortFilterType == SortFilterType.ALL) {
            if (promotionsFilter.items.size > 8) {
                visibleItems = promotionsFilter.items.take(8)
                binding.tvShowAllPromotion.visibility = View.VISIBLE
            } else {
                visibleItems = promotionsFilter.items
                binding.tvShowAllPromotion.visibility = View.GONE
            }
        } else {
            visibleItems = promotionsFilter.items
            binding.tvShowAllPromotion.visibility = View.GONE
        }
    }

    private fun addChips(
        binding: ListItemPromotionItemBinding,
        isShowAll: Boolean,
        context: Context
    ) {
        // currentWidth is the width used on the current row, margins included; currentLine counts
        // the rows after the first.
        var currentWidth = 0
        var currentLine = 0
        // A usable row is the screen width less the chip group margin.
        val maxWidth = context.resources.displayMetrics.widthPixels - context.resources.getDimensionPixelSize(R.dimen.chip_group_margin)
        // Before any cut, collapsedCount assumes every visible item fits; the show-all pass keeps
        // the value set by the first pass.
        if (!isShowAll) {
            collapsedCount = visibleItems.size
        }

        visibleItems.forEachIndexed { index, filterItem ->
            val chip = ChipUtils.createTopsChip(context, filterItem)
            var newWidth = currentWidth

            if (sortFilterType == SortFilterType.ALL) {
                newWidth += ChipUtils.getWidthOfTopsChipAfterSetText(chip)

                // A chip that would overflow starts a new row whose width is that chip alone. For
                // example, with maxWidth 1000, currentWidth 900 and a 200-wide chip, the row count
                // goes up and the width restarts at 200.
                if (newWidth > maxWidth) {
                    currentLine++
                    newWidth = ChipUtils.getWidthOfTopsChipAfterSetText(chip)
                }

                // currentLine 2 means a third row, so the first pass stops here and adds no
                // further chips.
                if (!isShowAll && currentLine == 2) {
                    collapsedCount = index
                    // The link is shown whenever the cut happens, since the chip where the cut
                    // happened is not added.
                    binding.tvShowAllPromotion.visibility = View.VISIBLE
                    return
                }

                // The margin is added after the chip, so the next chip's fit check includes it.
                newWidth += context.resources.getDimensionPixelSize(R.dimen.chip_default_margin)
            }

            // On tap, the selection copy is updated first, so the filter emitted next carries
            // every item with its current state, under promotionsFilter's name and attributeCode.
            chip.clicks()
                .subscribeBy(
                    onNext = {
                        updateItemSelection(chip.tag.toString(), chip.isChecked)
                        tapPromotionChipRelay.accept(
                            TopsProductFilter(
                                name = promotionsFilter.name,
                                items = itemsByValue.values.toList(),
                                attributeCode = promotionsFilter.attributeCode
                            )
                        )

                        if (chip.isChecked) {
                            // A checked chip turns extrabold and sends a tracking event named by
                            // the chip's tag; an unchecked chip goes back to regular.
                            chip.typeface =
                                ResourcesCompat.getFont(context, R.font.than_extrabold)
                            selectFilterPromotionRelay.accept(
                                FilterTracking(
                                    filterType = promotionsFilter.attributeCode,
                                    filterName = chip.tag.toString(),
                                )
                            )
                        } else {
                            chip.typeface =
                                ResourcesCompat.getFont(context, R.font.than_regular)
                        }
                        tapPromotionSelectRelay.accept(filterItem)
                    },
                    onError = {
                        Timber.e(it.localizedMessage)
                    }
                )

            // Only chips that passed the row check reach the group and the chips list, and
            // currentWidth advances only for them.
            binding.cgPromotions.addView(chip)
            chips.add(chip)
            currentWidth = newWidth
        }
    }

    /**
     * true makes every added chip visible and false hides them; chips added by the show-all pass
     * are included.
     */
    private fun applyChipVisibility(shouldHide: Boolean) {
        chips.forEach { chip ->
            chip.visibility = if (shouldHide) View.VISIBLE else View.GONE
        }
    }

    /**
     * A value with no entry leaves the map unchanged; otherwise the item is replaced by a copy
     * carrying the new isSelected.
     */
    private fun updateItemSelection(value: String, isSelected: Boolean) {
        val item = itemsByValue[value]
        val updatedItem = item?.copy(isSelected = isSelected)
        if (updatedItem != null) {
            itemsByValue[value] = updatedItem
        }
    }

    companion object
}
