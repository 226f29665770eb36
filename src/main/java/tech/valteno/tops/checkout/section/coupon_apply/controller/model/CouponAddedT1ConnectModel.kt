/*
 * Binds one applied-coupon row that also offers a T1 connect button, and turns what the user does
 * there into relay events. On bind the row shows the coupon's discount and code and forces the
 * checkbox on. It then subscribes two streams: unchecking the box pushes a RemoveCouponRelay for
 * this coupon into removeCouponRelay, and each press of buttonConnect pushes true into
 * t1ConnectRelay. Whoever supplies the relays decides what those events do.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceWithoutUnit
import tech.valteno.tops.cart.model.TopsCoupon
import tech.valteno.tops.checkout.section.coupon_apply.relay.RemoveCouponRelay
import tech.valteno.tops.databinding.ListNewItemCouponT1AddedBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_coupon_t1_added)
abstract class CouponAddedT1ConnectModel :
    EpoxyViewBindingModelWithHolder<ListNewItemCouponT1AddedBinding>() {

    @EpoxyAttribute
    lateinit var topsCoupon: TopsCoupon

    @EpoxyAttribute
    lateinit var removeCouponRelay: Relay<RemoveCouponRelay>

    @EpoxyAttribute
    lateinit var t1ConnectRelay: Relay<Boolean>

    override fun ListNewItemCouponT1AddedBinding.bind(context: Context) {

        with(topsCoupon) {
            this@bind.apply {
                // This is set before the subscription below, so the assignment is never reported
                // as a user change.
                checkBox.isChecked = true
                textViewDiscount.text = when (discountAmount.isNotEmpty()) {
                    true -> {
                        // A non-numeric discountAmount such as "abc" falls back to couponAmount,
                        // the same as an empty one, while "50" gives 50.0.
                        discountAmount.toDoubleOrNull() ?: couponAmount
                    }
                    false -> {
                        couponAmount
                    }
                }.displayPriceWithoutUnit
                textViewCouponCode.text = SpannableStringBuilder()
                    .bold { append(context.getText(R.string.coupon_code_title)) }
                    .append(" $couponCode")
                checkBox
                    .checkedChanges()
                    .skipInitialValue()
                    .filter { it.not() }
                    .map { RemoveCouponRelay(topsCoupon) }
                    .subscribeBy(onNext = removeCouponRelay::accept)
                buttonConnect
                    .clicks()
                    .map { true }
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = t1ConnectRelay::accept
                    )

            }
        }
    }


}
