/*
 * Renders one Epoxy row for an order step other than the current one: its title, a dot and a
 * connector line below the dot. bind takes the dot and line tint from the order's overall state.
 * While the order is still in progress, it also depends on whether this step is completed, and the
 * title colour is chosen alongside.
 */
package tech.valteno.tops.order_detail.controller.model

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import kotlin.jvm.JvmField

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemNewInactiveOrderDetailsStatusBinding
import tech.valteno.tops.order_detail.model.TopsOrderStatusItem
import tech.valteno.tops.order_detail.model.constant.OrderCurrentStateType
import tech.valteno.tops.order_detail.model.constant.OrderStatusStateType

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_item_new_inactive_order_details_status)
abstract class NewInactiveOrderDetailsStatusModel :
    EpoxyViewBindingModelWithHolder<ListItemNewInactiveOrderDetailsStatusBinding>() {

    /**
     * When true, the connector below the dot is hidden, ending the timeline at this row.
     */
    @EpoxyAttribute
    @JvmField
    var isLastStep = false

    @EpoxyAttribute
    lateinit var orderCurrentStateType: OrderCurrentStateType

    @EpoxyAttribute
    lateinit var orderStatusItem: TopsOrderStatusItem

    override fun ListItemNewInactiveOrderDetailsStatusBinding.bind(context: Context) {
        textViewInactiveStatus.text = orderStatusItem.title
        // The title is grey, and lighter only for steps that are neither settled nor completed
        var textColor = R.color.greyCartRemark
        // Example: a SUCCESSFUL order gives a success-coloured dot and line with a greyCartRemark
        // title. An in-progress order whose step is not COMPLETED uses greyHintColor for the
        // title, dot and line.
        val color = when (orderCurrentStateType) {
            OrderCurrentStateType.SUCCESSFUL -> R.color.colorOrderStatusSuccessful
            OrderCurrentStateType.FAILED,
            OrderCurrentStateType.CANCELED,
            -> textColor

            else -> {
                if (orderStatusItem.stateType == OrderStatusStateType.COMPLETED) {
                    R.color.colorOrderStatus
                } else {
                    textColor = R.color.greyHintColor
                    textColor
                }
            }
        }
        textViewInactiveStatus.setTextColor(ContextCompat.getColor(context, textColor))
        apply {
            viewInactiveBottomLine.backgroundTintList =
                ContextCompat.getColorStateList(context, color)
            viewInactiveDot.backgroundTintList =
                ContextCompat.getColorStateList(context, color)
            viewInactiveBottomLine.isVisible = !isLastStep
        }
    }
}
