/*
 * Renders the trending-search row as one chip per entry in listTrendingSearch, with no count or
 * width limit. On bind, it hides the title when the list is empty, then empties the chip group and
 * rebuilds it. Each chip's clicks are mapped to its current text and pushed onto
 * trendingSearchRelay.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemTrendingSearchBinding
import tech.valteno.tops.instantsearch.utils.ChipSearchUtils

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_trending_search)
abstract class TrendingSearchModel : EpoxyViewBindingModelWithHolder<ListItemTrendingSearchBinding>() {

    @EpoxyAttribute
    lateinit var listTrendingSearch: List<String>

    @EpoxyAttribute
    lateinit var trendingSearchRelay: PublishRelay<String>

    /**
     * Reads the chip's label at click time, turning each click's Unit into the search text.
     */
    private class TrendingSearchTextMapper constructor(private val chip: Chip) : Function<Unit, String> {
        override fun apply(it: Unit): String {
            return chip.text.toString()
        }
    }

    companion object {
        private val logTrendingError = { error: Throwable -> Timber.e(error.localizedMessage) }
        /**
         * Takes the model as a parameter so the shared companion lambda can reach this instance's
         * relay.
         */
        private val notifyTrendingSearchTapped =
            { model: TrendingSearchModel, text: String -> model.trendingSearchRelay.accept(text) }
    }

    private fun renderTrendingChips(binding: ListItemTrendingSearchBinding, context: Context) {
        listTrendingSearch.forEach { trendingText ->
            val chip = ChipSearchUtils.createSearchChip(context, trendingText)
            chip.clicks().map(TrendingSearchTextMapper(chip)).subscribeBy(
                onError = logTrendingError,
                onNext = { notifyTrendingSearchTapped(this, it) }
            )
            binding.cgTrendingSearch.addView(chip)
        }
    }

    override fun ListItemTrendingSearchBinding.bind(context: Context) {
        // The title shows only when there is at least one chip to follow it.
        tvTrendingSearchTitle.visibility = if (listTrendingSearch.isNotEmpty()) View.VISIBLE else View.GONE
        // Emptied before rendering because chips are appended, so a rebind would otherwise
        // duplicate them.
        cgTrendingSearch.removeAllViews()
        renderTrendingChips(this, context)
    }
}
