/*
 * Epoxy header row whose only content is the title string, shown in its text view.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemRelatedProductHeaderBinding

@EpoxyModelClass(layout = R.layout.list_item_related_product_header)
abstract class RelatedProductHeader: EpoxyViewBindingModelWithHolder<ListItemRelatedProductHeaderBinding>() {

  var title: String = ""

  override fun ListItemRelatedProductHeaderBinding.bind(context: Context) {
    textView.text = title
  }
}
