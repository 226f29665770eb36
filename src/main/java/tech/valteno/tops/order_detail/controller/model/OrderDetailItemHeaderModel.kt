/*
 * An Epoxy list model for the items header row, which has a select-all toggle. The toggle's
 * visibility and checked state come from isSelectedAll. A user toggle becomes a
 * SelectAllItemsRelay event, which is pushed to the supplied relay.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderDetailItemsHeaderBinding
import tech.valteno.tops.order_detail.relay.SelectAllItemsRelay

@EpoxyModelClass(layout = R.layout.list_item_order_detail_items_header)
abstract class OrderDetailItemHeaderModel : EpoxyViewBindingModelWithHolder<ListItemOrderDetailItemsHeaderBinding>() {
    @EpoxyAttribute
    lateinit var selectAllItemRelay: Relay<SelectAllItemsRelay>

    @EpoxyAttribute
    @JvmField
    var isSelectedAll: Boolean? = false

    override fun ListItemOrderDetailItemsHeaderBinding.bind(context: Context) {
        // Removes the listener that an earlier bind attached through checkedChanges. Without this,
        // setting isChecked on a recycled view could emit to the old subscription.
        buttonSelectAll.setOnCheckedChangeListener(null)
        // Null hides the toggle. True or false shows it in that state. Example: the model holds
        // true and the user unchecks. The new value false differs from true, so
        // SelectAllItemsRelay(false) is accepted.
        isSelectedAll?.also {
            buttonSelectAll.visibility = View.VISIBLE
            buttonSelectAll.isChecked = it

            // Only forward user changes that differ from the current model state
            buttonSelectAll.checkedChanges()
                .skipInitialValue()
                .filter { isChecked -> isChecked != isSelectedAll }
                .map { SelectAllItemsRelay(it) }
                .subscribeBy(onNext = selectAllItemRelay::accept)
        } ?: run {
            buttonSelectAll.visibility = View.GONE
        }
    }
}
