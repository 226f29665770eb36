/*
 * Renders the customer section as a nested carousel: a header with a copy button, a divider, then
 * label and value rows. Guest users get only a user type row reading GUEST. Other users get USER
 * plus customer id, name and user token rows. Any of those three values that is an empty string
 * shows as "-". The copy relay is handed down from the controller to the header, so header clicks
 * reach the controller's customer relay.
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
import tech.valteno.tops.debug_info.model.TopsDebugInfo
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay

@EpoxyModelClass(layout = R.layout.list_item_debug_info_background_item)
abstract class CustomerInfoModel: EpoxyViewBindingModelWithHolder<ListItemDebugInfoBackgroundItemBinding>() {

    @EpoxyAttribute lateinit var topsDebugInfoData: TopsDebugInfo
    @EpoxyAttribute lateinit var copyDataRelay: Relay<DebugInfoDataRelay>

    override fun ListItemDebugInfoBackgroundItemBinding.bind(context: Context) {
        // The data is read into a local before the carousel's model-building lambda runs.
        val topsDebugInfo = topsDebugInfoData
        carousel.withModels {
            // Inside the lambda, this is the carousel's controller, so the outer model is passed
            // explicitly for its relay.
            addCustomerInfoModels(topsDebugInfo, this@CustomerInfoModel)
        }
    }

    /**
     * Ids only need to be unique within this carousel, so they may repeat in other sections'
     * carousels.
     */
    private fun EpoxyController.addCustomerInfoModels(topsDebugInfo: TopsDebugInfo,model: CustomerInfoModel){
        DebugInfoHeaderModel_()
            .id("customer_information_header")
            .headerText(R.string.customer_information)
            .copyDataRelay(model.copyDataRelay)
            .addTo(this)
        EpoxyDividerViewModel_()
            .id("divider-1")
            .dimenRes(R.dimen.default_divider_height)
            .color(R.color.dividerNew)
            .addTo(this)
        // Both branches add a row with id user_type, so exactly one user type row exists per
        // build.
        if (topsDebugInfo.isGuestUser){
            DebugInfoItemModel_()
                .id("user_type")
                .label(R.string.user_type)
                .value("GUEST")
                .addTo(this)
        }else{
            DebugInfoItemModel_()
                .id("user_type")
                .label(R.string.user_type)
                .value("USER")
                .addTo(this)
            // The id is turned into a string first; if that string is empty, "-" is shown instead.
            DebugInfoItemModel_()
                .id("customer_id")
                .label(R.string.customer_id)
                .value(topsDebugInfo.topsCustomer.id.toString().ifEmpty { "-" })
                .addTo(this)
            DebugInfoItemModel_()
                .id("customer_name")
                .label(R.string.name)
                .value(topsDebugInfo.topsCustomer.customerName.ifEmpty { "-" })
                .addTo(this)
            DebugInfoItemModel_()
                .id("user_token")
                .label(R.string.user_token)
                .value(topsDebugInfo.topsCustomer.userToken.ifEmpty { "-" })
                .addTo(this)
        }
    }
}
