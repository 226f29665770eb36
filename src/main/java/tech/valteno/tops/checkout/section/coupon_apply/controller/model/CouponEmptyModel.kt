/*
 * Renders the empty-coupon row straight from its layout; the model has no attributes and bind sets
 * nothing, so every instance looks the same.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemCouponEmptyBinding

@EpoxyModelClass(layout = R.layout.list_new_item_coupon_empty)
abstract class CouponEmptyModel : EpoxyViewBindingModelWithHolder<ListNewItemCouponEmptyBinding>() {

    override fun ListNewItemCouponEmptyBinding.bind(context: Context) {}

}
