/*
 * Binds one search suggestion to a list row. It builds shared-element transition names from the
 * section name and the suggestion's sku, and hides the progress bar once image loading ends. It
 * sets the bold-marked suggestion text and turns taps on the row into SuggestionRelay events on
 * the relay supplied as an attribute. Both Epoxy attributes must be set before bind runs, or the
 * lateinit reads will throw.
 */
package tech.valteno.tops.search_suggestion.controller.model

import android.content.Context

import androidx.core.view.isGone

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.extension.setTextSpanned
import tech.valteno.tops.base.model.TopsSearchSuggestion
import tech.valteno.tops.databinding.ListItemSuggestionItemBinding
import tech.valteno.tops.search_suggestion.relay.SuggestionRelay

@EpoxyModelClass(layout = R.layout.list_item_suggestion_item)
abstract class SuggestionItemModel : EpoxyViewBindingModelWithHolder<ListItemSuggestionItemBinding>() {

    @EpoxyAttribute
    lateinit var suggestion: TopsSearchSuggestion

    @EpoxyAttribute
    lateinit var suggestionRelay: Relay<SuggestionRelay>

    /**
     * While this stays empty, bind sets no transition names, and clicks still send an empty
     * section name.
     */
    var sectionName = ""


    private fun setProgressBarHidden(binding: ListItemSuggestionItemBinding, hide: Boolean) {
        // Passing true sets the visibility to GONE, and passing false makes the bar VISIBLE.
        binding.progressBar.isGone = hide
    }

    private fun getSectionNameWithoutWhitespace(): String {
        // Removes every whitespace character. For example, "New Arrivals" with sku 123 gives the
        // transition name "image_NewArrivals_123".
        return sectionName.replace("\\s".toRegex(), "")
    }

    override fun ListItemSuggestionItemBinding.bind(context: Context) {
        val binding = this
        // Copies the lateinit property into a local, so the lambdas below capture this value.
        val suggestion = suggestion
        if (sectionName.isNotEmpty()) {
            binding.imageView.transitionName =
                "image_${getSectionNameWithoutWhitespace()}_${suggestion.sku}"
            binding.layout.transitionName =
                "card_${getSectionNameWithoutWhitespace()}_${suggestion.sku}"
        }
        // Once loading finishes, whether or not hasError is true, the progress bar is hidden.
        binding.imageView.loadUrlWithFallback(context, suggestion.cloudinaryImage) { _ ->
            setProgressBarHidden(binding, true)
        }
        binding.textView.setTextSpanned(suggestion.getSuggestionWithBold())
        // Each tap becomes a SuggestionRelay that carries the same views whose transition names
        // were set above, and it is pushed into the shared relay.
        binding.layout.clicks()
            .map {
                // The section name is passed along so the matching transition names can be resolved
                SuggestionRelay(
                    suggestion,
                    sectionName = getSectionNameWithoutWhitespace(),
                    imageView = binding.imageView,
                    itemView = binding.layout
                )
            }
            .subscribeBy(onNext = suggestionRelay::accept)
    }
}
