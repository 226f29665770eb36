/*
 * Shows a reorder button whose enabled state comes from the model. Each click becomes a new
 * ReorderItemsRelay event, which is pushed into a relay supplied by whoever builds the model.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderDetailReorderItemsBinding
import tech.valteno.tops.order_detail.relay.ReorderItemsRelay

@EpoxyModelClass(layout = R.layout.list_item_order_detail_reorder_items)
abstract class OrderDetailReorderItemsModel :
    EpoxyViewBindingModelWithHolder<ListItemOrderDetailReorderItemsBinding>() {

    @EpoxyAttribute
    lateinit var reorderItemsRelay: Relay<ReorderItemsRelay>

    @EpoxyAttribute
    @JvmField
    var isEnabled: Boolean = false

    override fun ListItemOrderDetailReorderItemsBinding.bind(context: Context) {
        // isEnabled defaults to false, so the button stays disabled unless the builder sets it to
        // true.
        buttonReorder.isEnabled = isEnabled

        // Each tap maps to a fresh ReorderItemsRelay with no payload, so a subscriber sees one
        // event per click and learns nothing else from it.
        buttonReorder
            .clicks()
            .map { ReorderItemsRelay() }
            .subscribeBy(onNext = reorderItemsRelay::accept)
    }
}
