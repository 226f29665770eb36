/*
 * Binds one category suggestion row the same way as the brand row: the keyword with its text past
 * the query length spanned, a formatted title with the category name spanned, and a click handler.
 * Clicks push (keyword, "category_id", categoryId) into the relay the controller supplied. Unlike
 * the brand row, the id sent comes from the model field. The view tag is set but not read back
 * here.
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
import tech.valteno.tops.databinding.ListItemCategorySuggestionBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_item_category_suggestion)
abstract class CategorySuggestionModel : EpoxyViewBindingModelWithHolder<ListItemCategorySuggestionBinding>() {

    @EpoxyAttribute
    lateinit var categorySuggestion: String

    /**
     * Stays 0 until the controller sets it from the truncated suggestion value.
     */
    @EpoxyAttribute
    var categoryId: Int = 0

    @EpoxyAttribute
    lateinit var queryText: String

    @EpoxyAttribute
    lateinit var keywordCategorySuggestion: String

    @EpoxyAttribute
    lateinit var categorySearchRelay: Relay<Triple<String, String, Int>>

    override fun ListItemCategorySuggestionBinding.bind(context: Context) {
        bindCategoryKeyword(this)
        bindCategoryTitle(this, context)
        tvCategorySuggestion.tag = categoryId
        listItemCategorySuggestion.clicks()
            .subscribeBy(
                onNext = { emitCategorySearch(this@CategorySuggestionModel, this, it) }
            )
    }

    private fun emitCategorySearch(
        model: CategorySuggestionModel,
        binding: ListItemCategorySuggestionBinding,
        unit: Unit
    ) {
        model.categorySearchRelay.accept(
            Triple(
                binding.tvKeywordCategorySuggestion.text.toString(),
                "category_id",
                model.categoryId
            )
        )
    }

    private fun bindCategoryTitle(binding: ListItemCategorySuggestionBinding, context: Context) {
        context.getString(R.string.auto_suggestion_in, categorySuggestion).let { suggestion ->
            val firstIndex: Int = suggestion.indexOf(" ")
            val startIndex: Int = firstIndex + 1
            // Example: a first space at index 2 and a 6-character category name give the range 3
            // to 9.
            val endIndex: Int = startIndex + (categorySuggestion.length)
            val brandTitleSpannable = SpannableString(suggestion).spanBoldRange(startIndex, endIndex)
            binding.tvCategorySuggestion.text = brandTitleSpannable
        }
    }

    private fun bindCategoryKeyword(binding: ListItemCategorySuggestionBinding) {
        // Example: query "tv" and keyword "tv stand" span 2 to 8, which is the " stand" tail. Only
        // the lengths are compared, not the content.
        val startIndex: Int = queryText.length
        val endIndex: Int = keywordCategorySuggestion.length
        // A query as long as the keyword or longer leaves no tail to span, so the plain keyword is
        // set.
        if (startIndex < endIndex) {
            binding.tvKeywordCategorySuggestion.text = SpannableString(keywordCategorySuggestion)
                .spanBoldRange(startIndex, endIndex)
        } else {
            binding.tvKeywordCategorySuggestion.text = keywordCategorySuggestion
        }
    }

}
