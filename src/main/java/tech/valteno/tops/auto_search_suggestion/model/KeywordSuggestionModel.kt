/*
 * Renders one keyword suggestion row and routes its clicks. On bind, the keyword is shown with the
 * characters past the query's length in bold. A tap on the arrow icon then pushes the shown text
 * into keywordArrowRelay, and a tap on the whole row pushes it into keywordSearchRelay. All four
 * attributes are lateinit, so each must be set on the model before binding.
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
import tech.valteno.tops.databinding.ListItemKeywordSuggestionBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_item_keyword_suggestion)
abstract class KeywordSuggestionModel : EpoxyViewBindingModelWithHolder<ListItemKeywordSuggestionBinding>() {
  @EpoxyAttribute lateinit var keyword: String
  @EpoxyAttribute lateinit var queryText: String
  @EpoxyAttribute lateinit var keywordArrowRelay: Relay<String>
  @EpoxyAttribute lateinit var keywordSearchRelay: Relay<String>

  // Bolds the part of the suggestion that goes beyond the typed query.
  private fun ListItemKeywordSuggestionBinding.highlightKeyword() {
    val lengthOfInputText = queryText.length
    val termLength = keyword.length
    // Only lengths are compared, not letters: query "sho" (3) and keyword "shoes" (5) pass 3 and 5
    // to spanBoldRange, covering "es".
    if (lengthOfInputText < termLength) {
      val biddableTerm = SpannableString(keyword)
      tvKeywordSuggestion.text = biddableTerm.spanBoldRange(
        lengthOfInputText, termLength
      )
    } else {
      tvKeywordSuggestion.text = keyword
    }
  }

  override fun ListItemKeywordSuggestionBinding.bind(context: Context) {
    highlightKeyword()
    ivAutocompleteKeywordSuggestion.clicks()
        .subscribeBy(onNext = {
          keywordArrowRelay.accept(tvKeywordSuggestion.text.toString())
        })
    listItemKeywordSuggestion.clicks()
        .subscribeBy(onNext = {
          keywordSearchRelay.accept(tvKeywordSuggestion.text.toString())
        })
  }
}
