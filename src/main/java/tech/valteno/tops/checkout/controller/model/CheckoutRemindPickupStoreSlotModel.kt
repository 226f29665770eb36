package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ViewReminderLabelBinding

/**
 * The reminder label under the pickup rows.
 */
@EpoxyModelClass
abstract class CheckoutRemindPickupStoreSlotModel : EpoxyViewBindingModelWithHolder<ViewReminderLabelBinding>() {

    /** The reminder's text; the layout's own text stays when none is given. */
    var labelRes: Int? = null

    override fun ViewReminderLabelBinding.bind(context: Context) {
        labelRes?.let(textViewReminder::setText)
    }
}
