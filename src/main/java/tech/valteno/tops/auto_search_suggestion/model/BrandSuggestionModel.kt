/*
 * Binds one brand suggestion row with three parts: the keyword with its text past the query
 * highlighted, a formatted title with the brand name spanned, and a click handler. The brand value
 * is stored as the title view's tag at bind time. On click it is read back, and the row sends
 * (keyword, "brand_name", value) into the relay that the controller supplied.
 */
package tech.valteno.tops.auto_search_suggestion.model

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.spanBoldRange
import tech.valteno.tops.databinding.ListItemBrandSuggestionBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_item_brand_suggestion)
abstract class BrandSuggestionModel : EpoxyViewBindingModelWithHolder<ListItemBrandSuggestionBinding>() {

    @EpoxyAttribute
    lateinit var brandSuggestion: String

    @EpoxyAttribute
    lateinit var brandId: String

    @EpoxyAttribute
    lateinit var queryText: String

    @EpoxyAttribute
    lateinit var keywordBrandSuggestion: String

    @EpoxyAttribute
    lateinit var brandSearchRelay: Relay<Triple<String, String, String>>

    override fun ListItemBrandSuggestionBinding.bind(context: Context) {
        bindBrandKeyword(this)
        bindBrandTitle(this, context)
        // emitBrandSearch reads this tag and not brandId, so the tag must be set before any click
        // can fire.
        tvBrandSuggestion.tag = brandId
        listItemBrandSuggestion.clicks()
            .subscribeBy(
                onNext = { emitBrandSearch(this@BrandSuggestionModel, this, it) }
            )
    }

    private fun emitBrandSearch(
        model: BrandSuggestionModel,
        binding: ListItemBrandSuggestionBinding,
        unit: Unit
    ) {
        model.brandSearchRelay.accept(
            Triple(
                binding.tvKeywordBrandSuggestion.text.toString(),
                "brand_name",
                binding.tvBrandSuggestion.tag.toString()
            )
        )
    }

    private fun bindBrandTitle(binding: ListItemBrandSuggestionBinding, context: Context) {
        context.getString(R.string.auto_suggestion_in, brandSuggestion).let { suggestion ->
            val firstIndex: Int = suggestion.indexOf(" ")
            val startIndex: Int = firstIndex + 1
            // Example: a first space at index 2 and a 4-character name give the range 3 to 7.
            val endIndex: Int = startIndex + (brandSuggestion.length)
            val brandTitleSpannable = SpannableString(suggestion).spanBoldRange(startIndex, endIndex)
            binding.tvBrandSuggestion.text = brandTitleSpannable
        }
    }

    private fun bindBrandKeyword(binding: ListItemBrandSuggestionBinding) {
        // Only the length of queryText is used, and the keyword is not checked to start with it.
        // Example: query "sho" and keyword "shoes" span 3 to 5, which is the "es" tail.
        val startIndex: Int = queryText.length
        val endIndex: Int = keywordBrandSuggestion.length
        // When the query is as long as the keyword or longer, there is no tail to span, so the
        // plain text is set.
        if (startIndex < endIndex) {
            binding.tvKeywordBrandSuggestion.text = SpannableString(keywordBrandSuggestion)
                .spanBoldRange(startIndex, endIndex)
        } else {
            binding.tvKeywordBrandSuggestion.text = keywordBrandSuggestion
        }
    }

}
