package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemHeaderBinding

@EpoxyModelClass(layout = R.layout.list_item_header)
abstract class HeaderModel : EpoxyViewBindingModelWithHolder<ListItemHeaderBinding>() {

  var titleRes: Int? = null

  override fun ListItemHeaderBinding.bind(context: Context) {
    // When titleRes is null the text view is cleared so no title is shown.
    titleRes?.let {
      textView.setText(it)
    } ?: run {
      textView.text = null
    }
  }
}
