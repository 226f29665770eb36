/*
 * Shows the order's increment ID in the completed-order result item and lets a long press copy it.
 * bind sets the text and subscribes to long clicks, and each long click calls
 * copyOrderIdToClipboard with the bound order.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.longClicks

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.databinding.ListItemOrderResultCompleteOrderWithIdBinding

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_order_result_complete_order_with_id)
abstract class OrderResultCompleteOrderWithIdModel : EpoxyViewBindingModelWithHolder<ListItemOrderResultCompleteOrderWithIdBinding>() {

    @field:EpoxyAttribute
    lateinit var topsOrder: TopsOrder

    /**
     * Does nothing if the clipboard service is not a ClipboardManager; otherwise it puts
     * incrementId on the clipboard as plain text labelled "order_id" and shows a short toast.
     */
    private fun copyOrderIdToClipboard(context: Context, topsOrder: TopsOrder) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.let {
            clipboard.setPrimaryClip(ClipData.newPlainText("order_id", topsOrder.incrementId))
            Toast.makeText(context, context.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT).show()
        }
    }

    override fun ListItemOrderResultCompleteOrderWithIdBinding.bind(context: Context) {
        topsOrder.apply {
            textViewOrderId.text = incrementId
            // Errors from the long-click stream are only logged.
            textViewOrderId.longClicks().subscribeBy(
                onError = { Timber.e(it) },
                onNext = { copyOrderIdToClipboard(context, this) }
            )
        }
    }
}
