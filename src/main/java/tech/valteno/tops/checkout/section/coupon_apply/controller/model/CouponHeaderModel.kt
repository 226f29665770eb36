/*
 * Binds the header above a coupon list, with the title chosen from couponHeaderType.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.section.coupon_apply.model.CouponHeaderType
import tech.valteno.tops.databinding.ListNewCouponAddedHeaderBinding

@EpoxyModelClass(layout = R.layout.list_new_coupon_added_header)
abstract class CouponHeaderModel :
    EpoxyViewBindingModelWithHolder<ListNewCouponAddedHeaderBinding>() {
    @EpoxyAttribute
    lateinit var couponHeaderType: CouponHeaderType

    override fun ListNewCouponAddedHeaderBinding.bind(context: Context) {
        with(couponHeaderType) {
            // Only EXCLUSIVE_COUPON_HEADER gets the exclusive title, and every other
            // CouponHeaderType value falls through to the general title.
            when (this) {
                CouponHeaderType.EXCLUSIVE_COUPON_HEADER -> {
                    // getText keeps any styling defined in the string resource, while the else
                    // branch uses getString, which returns plain text.
                    couponTitleTextView.text = context.getText(R.string.coupon_exclusive_title)
                }
                else -> {
                    couponTitleTextView.text = context.getString(R.string.coupon_title)
                }
            }
        }

    }
}
