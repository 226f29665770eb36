/*
 * Renders the cart information section as a nested carousel holding a header with a copy button, a
 * divider, and rows for cart id and store code. Both rows take their values from topsDebugBaseData
 * inside TopsDebugInfo. An empty value shows as "-". The copy relay comes from the controller's
 * debug info relay and is passed to the header, so a click on that header emits a copy request
 * there.
 */
package tech.valteno.tops.debug_info.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.databinding.ListItemDebugInfoBackgroundItemBinding
import tech.valteno.tops.debug_info.model.TopsDebugBaseData
import tech.valteno.tops.debug_info.model.TopsDebugInfo
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay

@EpoxyModelClass(layout = R.layout.list_item_debug_info_background_item)
abstract class DebugInfoModel : EpoxyViewBindingModelWithHolder<ListItemDebugInfoBackgroundItemBinding>() {

    @EpoxyAttribute lateinit var topsDebugInfoData: TopsDebugInfo
    @EpoxyAttribute lateinit var copyDataRelay: Relay<DebugInfoDataRelay>

    override fun ListItemDebugInfoBackgroundItemBinding.bind(context: Context) {
        // Only the base data part is used by this section.
        val topsDebugBaseData = topsDebugInfoData.topsDebugBaseData
        carousel.withModels {
            // The outer model is passed in because this inside the lambda is the carousel's
            // controller.
            addCartInfoModels(this@DebugInfoModel,topsDebugBaseData)
        }
    }

    private fun EpoxyController.addCartInfoModels(model: DebugInfoModel, topsDebugBaseData: TopsDebugBaseData){
        DebugInfoHeaderModel_()
            .id("cart_information")
            .headerText(R.string.cart_information)
            .copyDataRelay(model.copyDataRelay)
            .addTo(this)
        // The id divider-1 also appears in the customer section, which is allowed because each
        // section builds its own carousel.
        EpoxyDividerViewModel_()
            .id("divider-1")
            .dimenRes(R.dimen.default_divider_height)
            .color(R.color.dividerNew)
            .addTo(this)
        DebugInfoItemModel_()
            .id("cart_id")
            .label(R.string.cart_id)
            .value(topsDebugBaseData.cartId.ifEmpty { "-" })
            .addTo(this)
        DebugInfoItemModel_()
            .id("store_code")
            .label(R.string.store_code)
            .value(topsDebugBaseData.storeCode.ifEmpty { "-" })
            .addTo(this)
    }
}
