package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ViewReminderLabelBinding

/**
 * The reminder label under the pickup rows; the layout holds its whole content.
 */
@EpoxyModelClass
abstract class CheckoutRemindPickupStoreSlotModel : EpoxyViewBindingModelWithHolder<ViewReminderLabelBinding>() {

    override fun ViewReminderLabelBinding.bind(context: Context) {
    }
}
