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
    // When titleRes is null the text view keeps the text it already had from the layout or an
    // earlier bind.
    titleRes?.let {
      textView.setText(it)
    }
  }
}
