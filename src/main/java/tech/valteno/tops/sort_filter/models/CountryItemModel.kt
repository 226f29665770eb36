/*
 * Renders a country filter as a group of selectable chips in an Epoxy list and reports taps
 * through relays. bind resets the view, fills itemsByValue from the filter's items, picks the
 * initial visibleItems and calls addChips. For SortFilterType.ALL the first pass shows at most
 * eight items and two rows, and a link appends the remaining chips later. A chip tap updates
 * itemsByValue and pushes a rebuilt filter, a tracking event and the tapped item to the relays.
 * The header button collapses or expands the chips already added.
 */
package tech.valteno.tops.sort_filter.models

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.enableUnderline
import tech.valteno.tops.databinding.ListItemCountryItemBinding
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.event.FilterTracking
import tech.valteno.tops.sort_filter.utils.ChipUtils
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_country_item)
abstract class CountryItemModel : EpoxyViewBindingModelWithHolder<ListItemCountryItemBinding>() {
    /**
     * Supplies the name, attributeCode and full item list. bind reads it afresh each time.
     */
    @EpoxyAttribute
    lateinit var countryFilter: TopsProductFilter

    /**
     * Only ALL enables the header, the eight-item limit and the two-row cut. Any other value shows
     * every item with no header.
     */
    @EpoxyAttribute
    lateinit var sortFilterType: SortFilterType

    /**
     * Gets a new TopsProductFilter holding every item with its current selection flag, on each
     * chip tap.
     */
    @EpoxyAttribute
    lateinit var tapCountryChipRelay: PublishRelay<TopsProductFilter>

    /**
     * Gets the tapped item as it was bound, and always last of the three relays.
     */
    @EpoxyAttribute
    lateinit var tapCountrySelectRelay: PublishRelay<TopsProductFilterItem>

    /**
     * Gets a FilterTracking only when a tap leaves the chip checked, never on unchecking.
     */
    @EpoxyAttribute
    lateinit var selectFilterCountryRelay: PublishRelay<FilterTracking>

    // Tracking first chip below show all button for SHOW ALL FILTER
    private var firstHiddenIndex = 0

    /**
     * Holds every chip added since the last bind, including chips appended by the show-all link.
     * Collapsing hides exactly these.
     */
    private val chipViews = mutableListOf<Chip>()
    private var expanded = true
    /**
     * Holds the items the next addChips call renders: a prefix of countryFilter.items after bind,
     * and the remaining tail after show all.
     */
    private var visibleItems = listOf<TopsProductFilterItem>()
    /**
     * Holds the selection state keyed by item value. associateBy keeps the last item when a value
     * repeats, and the map keeps insertion order, so the emitted list follows the filter's order.
     */
    private var itemsByValue = mutableMapOf<String, TopsProductFilterItem>()

    private fun logChipError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    private fun logExpandError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun logShowAllError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    /**
     * Handles one tap by recording the chip's checked state, emitting the whole item list,
     * switching the font weight and emitting tracking, then emitting the tapped item.
     */
    private fun onChipClicked(
        chip: Chip,
        context: Context,
        value: TopsProductFilterItem,
        data: Unit
    ) {
        // The chip's tag string is the map key. A tag that matches no value leaves itemsByValue
        // unchanged, but the list is still emitted.
        updateChipSelection(value = chip.tag.toString(), isSelected = chip.isChecked)
        tapCountryChipRelay.accept(
            TopsProductFilter(
                name = countryFilter.name,
                attributeCode = countryFilter.attributeCode,
                items = itemsByValue.values.toList()
            )
        )

        if (chip.isChecked) {
            chip.typeface = ResourcesCompat.getFont(
                context,
                R.font.than_extrabold
            )
            val filterTracking = FilterTracking(
                filterType = countryFilter.attributeCode,
                filterName = chip.tag.toString()
            )
            selectFilterCountryRelay.accept(filterTracking)
        } else {
            chip.typeface = ResourcesCompat.getFont(
                context,
                R.font.than_regular
            )
        }

        tapCountrySelectRelay.accept(value)
    }

    private fun onExpandClicked(
        binding: ListItemCountryItemBinding,
        click: Unit
    ) {
        // The icon is chosen before the flag flips, so it matches the new state: collapsing shows
        // the down arrow.
        if (expanded) {
            binding.listItemSortFilterHeader.btnExpand
                .setImageResource(R.drawable.ic_arrow_down)
        } else {
            binding.listItemSortFilterHeader.btnExpand
                .setImageResource(R.drawable.ic_arrow_up)
        }
        expanded = !expanded
        // Only chips in chipViews are toggled. The show-all link keeps its own visibility.
        setChipsVisibility(expanded)
    }

    private fun onShowAllClicked(
        binding: ListItemCountryItemBinding,
        context: Context,
        click: Unit
    ) {
        binding.tvShowAllCountry.isVisible = false
        // Takes every item from firstHiddenIndex on. With 12 items and a cut at index 4,
        // takeLast(8) yields items 4 to 11.
        visibleItems =
            (countryFilter.items).takeLast(countryFilter.items.size - firstHiddenIndex)
        // With showAll set to true there is no row cut, and existing chips stay, so the new chips
        // are appended after them.
        addChips(binding, true, context)
    }

    private fun addChips(
        binding: ListItemCountryItemBinding,
        showAll: Boolean,
        context: Context
    ) {
        // rowCount starts at 0 for the first row, so reaching 2 means a third row would begin.
        var rowCount = 0
        var total = 0
        val width = context.resources.displayMetrics.widthPixels -
            context.resources.getDimensionPixelSize(R.dimen.chip_group_margin)
        visibleItems.forEachIndexed { index, model ->
            val topsChip = ChipUtils.createTopsChip(context, model)
            if (sortFilterType == SortFilterType.ALL) {
                val currentWidth =
                    total + ChipUtils.getWidthOfTopsChipAfterSetText(topsChip)
                // Example with width 1000, chips 400 wide and margin 16: totals run 416, then 832,
                // then 1232 overflows and row 1 starts at 400. The fifth chip overflows again, and
                // the cut falls at index 4.
                if (currentWidth > width) {
                    rowCount++
                    total = ChipUtils.getWidthOfTopsChipAfterSetText(topsChip)
                } else {
                    total = currentWidth
                }

                if (!showAll && rowCount == 2) {
                    firstHiddenIndex = index
                    // The link is shown whenever the cut happens, since the chip where the cut
                    // happened is not added.
                    binding.tvShowAllCountry.isVisible = true
                    return
                }
                // The margin is added after a chip is placed, so it counts ahead of the next
                // chip's width.
                total += context.resources.getDimensionPixelSize(R.dimen.chip_default_margin)
            }

            topsChip.clicks()
                .subscribeBy(
                    onError = ::logChipError,
                    onNext = {
                        onChipClicked(topsChip, context, model, it)
                    }
                )
            binding.cgCountry.addView(topsChip)
            chipViews.add(topsChip)
        }
    }

    private fun updateVisibleItems(binding: ListItemCountryItemBinding) {
        // Example: 10 items in ALL mode show at most the first 8, and the link offers the other 2.
        // Other types show every item.
        visibleItems = if (sortFilterType == SortFilterType.ALL) {
            if (countryFilter.items.size > 8) {
                binding.tvShowAllCountry.isVisible = true
                countryFilter.items.take(8)
            } else {
                binding.tvShowAllCountry.isVisible = false
                countryFilter.items
            }
        } else {
            binding.tvShowAllCountry.isVisible = false
            countryFilter.items
        }
    }

    override fun ListItemCountryItemBinding.bind(context: Context) {
        // Clearing the views and chipViews first keeps chips from an earlier bind from piling up
        // when the holder is reused.
        cgCountry.removeAllViews()
        chipViews.clear()
        expanded = true
        listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_up)
        listItemSortFilterHeader.tvSortFilterTitle.typeface =
            ResourcesCompat.getFont(
                context,
                R.font.than_regular
            )
        if (sortFilterType == SortFilterType.ALL) {
            listItemSortFilterHeader.tvSortFilterTitle.text =
                countryFilter.name
            listItemSortFilterHeader.tvSortFilterTitle.isVisible = true
            listItemSortFilterHeader.btnExpand.isVisible = true
        } else {
            listItemSortFilterHeader.tvSortFilterTitle.isVisible = false
            listItemSortFilterHeader.btnExpand.isVisible = false
        }

        // The map is rebuilt from the filter on every bind, so selections made by taps last only
        // as long as the filter passed in carries them.
        itemsByValue = countryFilter.items.associateBy { it.value }.toMutableMap()

        updateVisibleItems(this)
        // Sets the cut to the end of the visible prefix, for example 8. addChips lowers it if the
        // row limit is reached first.
        firstHiddenIndex = visibleItems.size
        addChips(this, false, context)

        tvShowAllCountry.apply {
            enableUnderline()
            typeface = ResourcesCompat.getFont(context, R.font.than_regular)

            clicks()
                .subscribeBy(
                    onError = ::logShowAllError,
                    onNext = { onShowAllClicked(this@bind, context, it) }
                )
        }

        listItemSortFilterHeader.btnExpand.apply {
            tag = clicks()
                .subscribeBy(
                    onError = ::logExpandError,
                    onNext = { onExpandClicked(this@bind, it) }
                )
        }
    }

    private fun setChipsVisibility(expanded: Boolean) {
        chipViews.forEach { it.isVisible = expanded }
    }

    /**
     * Replaces the entry with a copy whose isSelected is set. The relayed list is built from these
     * copies.
     */
    private fun updateChipSelection(value: String, isSelected: Boolean) {
        val item = itemsByValue[value]?.copy(isSelected = isSelected)
        item?.let {
            itemsByValue[value] = it
        }
    }
}
