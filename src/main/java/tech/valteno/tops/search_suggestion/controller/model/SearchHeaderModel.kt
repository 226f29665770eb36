/*
 * Header row whose text comes from a string resource when one is set, and otherwise from a plain
 * title string.
 */
package tech.valteno.tops.search_suggestion.controller.model

import android.content.Context
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemSearchSuggestionHeaderBinding

@EpoxyModelClass(layout = R.layout.list_item_search_suggestion_header)
abstract class SearchHeaderModel : EpoxyViewBindingModelWithHolder<ListItemSearchSuggestionHeaderBinding>() {

  @EpoxyAttribute
  @field:StringRes
  @JvmField
  var titleResource: Int = -1

  @EpoxyAttribute
  @JvmField
  var title: String = ""

  override fun ListItemSearchSuggestionHeaderBinding.bind(context: Context) {
    // The -1 default means no resource was given, so title is shown; a set resource always takes
    // precedence over title.
    if (titleResource == -1) {
      textView.text = title
    } else {
      textView.setText(titleResource)
    }
  }
}
