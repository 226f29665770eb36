/*
 * Epoxy row for an applied coupon. It shows the discount, a T1 badge, the coupon code with a title
 * and a discount caption, and its check box starts ticked. Unticking the box sends a
 * RemoveCouponRelay for this coupon into the relay supplied by CouponApplyController.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.text.bold
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceWithoutUnit
import tech.valteno.tops.cart.model.TopsCoupon
import tech.valteno.tops.checkout.section.coupon_apply.model.TopsT1CouponType
import tech.valteno.tops.checkout.section.coupon_apply.relay.RemoveCouponRelay
import tech.valteno.tops.databinding.ListNewItemCouponAddedBinding

@EpoxyModelClass(layout = R.layout.list_new_item_coupon_added)
abstract class CouponAddedModel : EpoxyViewBindingModelWithHolder<ListNewItemCouponAddedBinding>() {

    @EpoxyAttribute
    lateinit var topsCoupon: TopsCoupon

    @EpoxyAttribute
    lateinit var removeCouponRelay: Relay<RemoveCouponRelay>

    /**
     * Must match CouponApplyController.isT1Coupon, so that the badge agrees with the group the row
     * was placed in.
     */
    private fun isT1Coupon(topsCoupon: TopsCoupon): Boolean {
        val isFlatDiscount =
            TopsT1CouponType.getCouponType(topsCoupon.discountType) == TopsT1CouponType.FIX
        return topsCoupon.isT1Flagged || isFlatDiscount
    }

    override fun ListNewItemCouponAddedBinding.bind(context: Context) {
        val coupon = topsCoupon
        val isT1Coupon = isT1Coupon(coupon)

        // The box is ticked before the subscription below is made, and skipInitialValue drops the
        // current value, so this assignment never triggers a removal.
        checkBox.isChecked = true
        // Uses discountAmount when it is non-empty and parses as a Double, and falls back to
        // couponAmount otherwise. For example, "50" gives 50.0, while "" or "abc" gives
        // couponAmount.
        textViewDiscount.text =
            (if (coupon.discountAmount.isNotEmpty()) coupon.discountAmount.toDoubleOrNull() ?: coupon.couponAmount else coupon.couponAmount).displayPriceWithoutUnit
        t1ImageView.visibility = if (isT1Coupon) View.VISIBLE else View.GONE

        val couponTitle = context.getText(R.string.coupon_code_title)

        when {
            isT1Coupon -> {
                // T1 rows show the title in bold followed by the code, while other rows get a
                // plain "title code" string.
                textViewCouponCode.text = SpannableStringBuilder()
                    .bold {
                        append(couponTitle)
                    }
                    .append(" " + coupon.couponCode)
                textViewDiscountTitle.text =
                    context.getText(R.string.coupon_discount_exclusive_title)
            }
            else -> {
                textViewCouponCode.text = "$couponTitle ${coupon.couponCode}"
                textViewDiscountTitle.text =
                    context.getText(R.string.coupon_discount_title)
            }
        }

        // Unchecking the box asks for the coupon to be removed
        checkBox
            .checkedChanges()
            .skipInitialValue()
            .filter { !it }
            .map {
                // Only an uncheck gets this far, because of the filter above, and each uncheck
                // emits one removal request.
                RemoveCouponRelay(topsCoupon)
            }.subscribeBy(
                onNext = removeCouponRelay::accept
            )
    }

}
