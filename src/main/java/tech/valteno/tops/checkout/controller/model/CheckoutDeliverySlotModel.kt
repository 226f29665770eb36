/*
 * Shows the checkout delivery-slot row in an Epoxy list. With a slot selected, it writes a grey
 * summary of store, date, time and price and shows the check icon. With no slot, it shows a hint
 * and hides the check icon and the slot message. A tap in either state pushes a DELIVERY_SLOT
 * section event onto checkoutSectionRelay for whoever observes it.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.base.extension.isToday
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliverySlotBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

@EpoxyModelClass()
abstract class CheckoutDeliverySlotModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliverySlotBinding>() {

  /**
   * Must be assigned before the row is tapped, because this lateinit is read only inside the click
   * handler.
   */
  @EpoxyAttribute
  lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

  @EpoxyAttribute
  var selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null
  @EpoxyAttribute
  var uiState: DeliveryMethodUiState? = null
  @EpoxyAttribute
  var selectedTopsShippingMethodType: TopsShippingMethodType? = null
  override fun getDefaultLayout(): Int = R.layout.list_new_item_checkout_delivery_slot

  override fun ListNewItemCheckoutDeliverySlotBinding.bind(context: Context) {
    // run makes the selected slot the receiver, so date, displayTimeSlot and cost below are read
    // from that slot.
    selectedTopsDeliveryTimeSlotInfoItem?.run {

      buttonDeliverySlot.setTextColor(
          ContextCompat.getColor(
              context,
              R.color.greyTextColor
          )
      )
      buttonDeliverySlot.text = SpannedString(SpannableStringBuilder()
          .also { builder ->
            uiState?.let {
              // Only the Express method adds a first line naming the store. It is bolded from its
              // start index to the current length, newline included, and EXCLUSIVE_EXCLUSIVE keeps
              // the date text appended later from turning bold.
              if (it.selectedMethod is DeliveryMethod.Express) {
                val span = StyleSpan(Typeface.BOLD)
                val timeSlotDetailStartingIndex = builder.length
                builder.append(context.getString(R.string.delivers_from))
                builder.append(": ${it.selectedExpressStore?.name}\n")
                builder.setSpan(span, timeSlotDetailStartingIndex, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
              }
            }

            // The line is the date (or the today string), the slot in brackets, a dash and the
            // price. A cost of 40 gives " (displayTimeSlot) - ฿40", and a cost whose toInt() is 0
            // shows the free string instead.
            if (date.isToday()) {
              builder.append(context.getString(R.string.checkout_delivery_time_slot_today))
            } else {
              builder.append(date.toDisplayFormat)
            }
            builder.append(" (" + displayTimeSlot + ") - ")
            if (cost.toInt() == 0) {
              builder.append(context.getString(R.string.delivery_slot_free))
            } else {
              builder.append("฿" + cost.toInt())
            }
          })

      imageViewCheck.visibility = View.VISIBLE

      tvSlotMsg.visibility = if (selectedTopsDeliveryTimeSlotInfoItem?.isDefaultSlot == true) View.VISIBLE else View.GONE

    }
    // Epoxy reuses views, so this branch resets the text, colour, check icon and message that an
    // earlier binding with a slot may have set.
    if (selectedTopsDeliveryTimeSlotInfoItem == null) {
      buttonDeliverySlot.text = context.getString(R.string.checkout_delivery_slot_hint)
      buttonDeliverySlot.setTextColor(
          ContextCompat.getColor(
              context,
              R.color.greyHintColor
          )
      )
      imageViewCheck.visibility = View.GONE

      tvSlotMsg.visibility =  View.GONE

    }
    buttonDeliverySlot.setOnClickListener { onDeliverySlotClicked(it) }
  }

  private fun onDeliverySlotClicked(view: View) {
    checkoutSectionRelay.accept(CheckoutSectionRelay(checkoutSection = CheckoutSection.DELIVERY_SLOT))
  }
}
