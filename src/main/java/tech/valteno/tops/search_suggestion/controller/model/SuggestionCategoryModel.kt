/*
 * Category suggestion row that shows the suggestion's term in bold, followed by its title in plain
 * style. A tap on the row's layout emits a relay event that wraps the suggestion.
 */
package tech.valteno.tops.search_suggestion.controller.model

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsSearchSuggestion
import tech.valteno.tops.databinding.ListItemSuggestionCategoryRedesignBinding
import tech.valteno.tops.search_suggestion.relay.SuggestionRelay

@EpoxyModelClass(layout = R.layout.list_item_suggestion_category_redesign)
abstract class SuggestionCategoryModel : EpoxyViewBindingModelWithHolder<ListItemSuggestionCategoryRedesignBinding>() {

  @EpoxyAttribute
  lateinit var suggestion: TopsSearchSuggestion

  @EpoxyAttribute
  lateinit var suggestionRelay: Relay<SuggestionRelay>

  @EpoxyAttribute
  @JvmField
  var keyword: String = ""

  override fun ListItemSuggestionCategoryRedesignBinding.bind(context: Context) {
    // Inside with, term and title are read from the suggestion, so this@bind is needed to reach
    // the binding's views.
    with(suggestion) {
      // Bold term followed by the plain title
      this@bind.textView.text = SpannedString(SpannableStringBuilder().apply {
        // start is the builder's length before the term is added, so the bold span covers exactly
        // the term; for a 4-character term the span runs from 0 to 4.
        val start = length
        append(term)
        // With an exclusive end, the title appended right after the span does not pick up the bold
        // style.
        setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        append(title)
      })
      // Setting the typeface keeps the text's spans, so the term stays bold in this font.
      this@bind.textView.typeface = ResourcesCompat.getFont(context, R.font.than_regular)
      (this@bind.layout).clicks()
        .map { SuggestionRelay(this@SuggestionCategoryModel.suggestion) }
        .subscribeBy(onNext = suggestionRelay::accept)
    }
  }
}
