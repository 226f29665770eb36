/*
 * Epoxy model for a marketing selling point row, inflated from
 * list_new_item_marketing_selling_point.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemMarketingSellingPointBinding

@EpoxyModelClass(layout = R.layout.list_new_item_marketing_selling_point)
abstract class HomeMarketingSellingPointItemModel :
  EpoxyViewBindingModelWithHolder<ListNewItemMarketingSellingPointBinding>() {
  /**
   * The bind body is empty, so each row shows only what the layout itself defines.
   */
  override fun ListNewItemMarketingSellingPointBinding.bind(context: Context) {

  }
}
