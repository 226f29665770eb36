/*
 * Epoxy row that inflates the coupon placeholder layout and binds no data to it.
 */
package tech.valteno.tops.coupon.fragment.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemCouponPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_new_item_coupon_placeholder)
abstract class CouponPlaceholderModel : EpoxyViewBindingModelWithHolder<ListNewItemCouponPlaceholderBinding>() {
    /**
     * Left empty because the model has no attributes, so everything the placeholder shows comes
     * from the layout alone.
     */
    override fun ListNewItemCouponPlaceholderBinding.bind(context: Context) {
        // NO-OP
    }
}
