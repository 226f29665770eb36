/*
 * Renders one coupon row from a TopsSaleRule and turns its button taps into relay events. Epoxy
 * must set all three attributes before bind runs; reading an unset lateinit property throws. Bind
 * fills the text views from the rule's display strings, then subscribes each button's click
 * stream. Detail taps go to couponMoreDetailRelay, while store and online taps both go to
 * couponRelay as different CouponRelay subclasses.
 */
package tech.valteno.tops.coupon.fragment.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.coupon.relay.CouponMoreDetailRelay
import tech.valteno.tops.coupon.relay.CouponRelay
import tech.valteno.tops.databinding.ListNewItemCouponBinding

@EpoxyModelClass(layout = R.layout.list_new_item_coupon)
abstract class CouponModel : EpoxyViewBindingModelWithHolder<ListNewItemCouponBinding>() {

    @EpoxyAttribute
    lateinit var topsSaleRule: TopsSaleRule

    @EpoxyAttribute
    lateinit var couponMoreDetailRelay: Relay<CouponMoreDetailRelay>

    @EpoxyAttribute
    lateinit var couponRelay: Relay<CouponRelay>

    override fun ListNewItemCouponBinding.bind(context: Context) {
        // This local copy is used only for the text fields below; the click lambdas read the
        // property instead.
        val topsSaleRule = topsSaleRule

        textViewPromotion.setText(R.string.coupon_discount)

        textViewPrice.text = topsSaleRule.displayDiscountAmountWithoutSymbol
        textViewUnit.setText(R.string.baht)
        // The condition amount and expiry date are passed as format arguments into localized
        // string resources.
        textViewName.text = context.getString(R.string.coupon_condition, topsSaleRule.displayConditionAmount)
        textViewExpireDate.text = context.getString(R.string.coupon_expire_date, topsSaleRule.displayExpireDate)

        // Each click reads the model's current sale rule
        buttonDetail
            .clicks()
            .map { CouponMoreDetailRelay(this@CouponModel.topsSaleRule) }
            .subscribeBy(onNext = couponMoreDetailRelay::accept)

        // Store and online taps share couponRelay, so subscribers tell them apart by the
        // UseAtStore or UseOnline type.
        buttonUseAtStore
            .clicks()
            .map { CouponRelay.UseAtStore(this@CouponModel.topsSaleRule) }
            .subscribeBy(onNext = couponRelay::accept)

        buttonUseOnline
            .clicks()
            .map { CouponRelay.UseOnline(this@CouponModel.topsSaleRule) }
            .subscribeBy(onNext = couponRelay::accept)
    }

}
