/*
 * Renders the recent-search row: a clear action plus at most five search chips, fitted into at
 * most two rows. Each bind empties the chip group and wires the clear text view to push Unit onto
 * tapClearRecentSearchRelay. It then calls renderRecentChips, whose chips push their text onto
 * tapRecentSearchRelay when clicked. All three attributes are lateinit and must be set before bind
 * runs.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemRecentSearchBinding
import tech.valteno.tops.instantsearch.utils.ChipSearchUtils
import tech.valteno.tops.sort_filter.utils.ChipUtils

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_recent_search)
abstract class RecentSearchModel : EpoxyViewBindingModelWithHolder<ListItemRecentSearchBinding>() {

    @EpoxyAttribute
    lateinit var listOfRecentSearch: List<String>

    @EpoxyAttribute
    lateinit var tapClearRecentSearchRelay: Relay<Unit>

    @EpoxyAttribute
    lateinit var tapRecentSearchRelay: Relay<String>

    private val notifyClearTapped = { model: RecentSearchModel, _: Unit -> model.tapClearRecentSearchRelay.accept(Unit) }

    /**
     * Reads the chip's text when the click arrives, so each click maps to the label shown at that
     * moment.
     */
    private class RecentSearchTextMapper constructor(private val chip: Chip) : Function<Unit, String> {

        override fun apply(it: Unit): String {
            return chip.text.toString()
        }
    }

    companion object {
        private val logClearError = { error: Throwable -> Timber.e(error.localizedMessage) }
        private val logChipError = { error: Throwable -> Timber.e(error.localizedMessage) }
        private val notifyRecentSearchTapped =
            { model: RecentSearchModel, text: String -> model.tapRecentSearchRelay.accept(text) }
    }

    /**
     * Keeps a running width for the current row. When adding a chip overflows the usable width, a
     * new row starts with that chip's width. Chips are added only while fewer than two overflows
     * have happened. Example: usable width 1000, chips 400 wide, margin 16. The totals run 400,
     * 816, then 1232 starts row two at 400, then 816, and the fifth chip overflows again and is
     * dropped.
     */
    private fun renderRecentChips(binding: ListItemRecentSearchBinding, context: Context) {
        val containerSizeForChips =
            context.resources.displayMetrics.widthPixels - context.resources.getDimensionPixelSize(R.dimen.chip_group_margin)
        var totalSize = 0
        var chipRows = 0
        listOfRecentSearch.take(5).forEach { searchText ->
            val chip = ChipSearchUtils.createSearchChip(context, searchText)
            val chipMeasuredSize = ChipUtils.getWidthOfTopsChipAfterSetText(chip)
            totalSize += chipMeasuredSize

            //set 2 rows of chips
            if (totalSize > containerSizeForChips) {
                chipRows += 1
                totalSize = ChipUtils.getWidthOfTopsChipAfterSetText(chip)
            }
            if (chipRows < 2) {
                chip.clicks().map(RecentSearchTextMapper(chip)).subscribeBy(
                    onError = logChipError,
                    onNext = { notifyRecentSearchTapped(this, it) }
                )
                binding.cgRecentSearch.addView(chip)
            }
            // The margin after each chip counts toward the row, so the next chip's check includes
            // the gap.
            totalSize += context.resources.getDimensionPixelSize(R.dimen.chip_group_margin)
        }
    }

    override fun ListItemRecentSearchBinding.bind(context: Context) {
        // Cleared first because chips are appended rather than replaced, so a rebind would
        // otherwise stack a second set.
        cgRecentSearch.removeAllViews()
        tvClearRecent.clicks().subscribeBy(
            onError = logClearError,
            onNext = { notifyClearTapped(this@RecentSearchModel, it) }
        )
        renderRecentChips(this, context)
    }
}
