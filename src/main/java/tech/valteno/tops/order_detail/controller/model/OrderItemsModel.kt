/*
 * Binds one ordered-product row: image, name, price text, quantity and a checkbox for choosing the
 * item to reorder. Items that are not reorderable hide the checkbox and show a note instead. User
 * changes to the checkbox are published to the supplied relay together with the item, so a
 * listener can track the selection.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.checkout.model.TopsOrderItem
import tech.valteno.tops.order_detail.model.displayNonBundlePriceSuffix
import tech.valteno.tops.order_detail.model.displayQuantity
import tech.valteno.tops.order_detail.model.reorderable
import tech.valteno.tops.databinding.ListItemNewOrderItemBinding
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay

@EpoxyModelClass(layout = R.layout.list_item_new_order_item)
abstract class OrderItemsModel : EpoxyViewBindingModelWithHolder<ListItemNewOrderItemBinding>() {

    @EpoxyAttribute
    lateinit var selectOrderItemRelay: Relay<SelectOrderItemRelay>

    @EpoxyAttribute
    lateinit var topsOrderItem: TopsOrderItem

    @EpoxyAttribute
    @JvmField
    var selectItem: Boolean = false

    override fun ListItemNewOrderItemBinding.bind(context: Context) {

        topsOrderItem.apply {

            // The image loader tries cloudinaryUrl first and passes imageUrl as the fallback.
            imageView.loadUrlWithFallbackAndPlaceholder(
                context = context,
                imageUrl = cloudinaryUrl,
                fallbackUrl = imageUrl,
            )

            textViewName.text = name
            textViewPrice.text = displayNonBundlePriceSuffix
            textViewQuantity.text = displayQuantity
            // Clears any listener left from an earlier bind before isChecked is restored, so
            // setting the stored state does not fire that listener.
            buttonItemCheck.setOnCheckedChangeListener(null)
            buttonItemCheck.isChecked = selectItem
            // The checkbox and the note are toggled in opposite directions, so exactly one of them
            // is visible.
            buttonItemCheck.isVisible = reorderable
            textViewTopsPrimeNote.isVisible = !reorderable

            // skipInitialValue drops the state emitted on subscription, so only later changes are
            // sent. For example, ticking an unchecked box sends SelectOrderItemRelay(true, item)
            // once.
            buttonItemCheck
                .checkedChanges()
                .skipInitialValue()
                .map { SelectOrderItemRelay(it, topsOrderItem) }
                .subscribeBy(onNext = selectOrderItemRelay::accept)
        }
    }
}
