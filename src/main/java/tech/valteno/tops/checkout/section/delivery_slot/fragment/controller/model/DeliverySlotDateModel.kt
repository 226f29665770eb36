/*
 * Binds the date heading of a delivery slot group, formatting the month and year from
 * topsDeliveryTimeSlotInfo in a Locale built from languageCode.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.util.Locale
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.isToday
import tech.valteno.tops.databinding.ListNewItemDeliverySlotDateBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo

@EpoxyModelClass
abstract class DeliverySlotDateModel : EpoxyViewBindingModelWithHolder<ListNewItemDeliverySlotDateBinding>() {

    @EpoxyAttribute
    lateinit var topsDeliveryTimeSlotInfo: TopsDeliveryTimeSlotInfo

    @EpoxyAttribute
    lateinit var languageCode: String


    override fun ListNewItemDeliverySlotDateBinding.bind(context: Context) {
        // Today's date is prefixed with the today label and a colon, giving text of the form
        // "<today label>: <month year>"; any other date shows only the month and year.
        if (topsDeliveryTimeSlotInfo.date.isToday()) {
            tvDate.text = "${context.getText(
                R.string.checkout_delivery_time_slot_today
            )}: ${topsDeliveryTimeSlotInfo.getDisplayMonthYear(Locale(languageCode))}"
        } else {
            tvDate.text = topsDeliveryTimeSlotInfo.getDisplayMonthYear(Locale(languageCode))
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_new_item_delivery_slot_date
    }
}
