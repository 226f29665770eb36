/*
 * Binds a coupon for a single product into an Epoxy list row. It shows the first product's image,
 * name and unit with the discount amount and expiry. Each tap becomes an event carrying the sale
 * rule or the first product, which is pushed into the relay supplied as an attribute.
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
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.coupon.relay.CouponMoreDetailRelay
import tech.valteno.tops.coupon.relay.CouponRelay
import tech.valteno.tops.databinding.ListNewItemCouponProductBinding
import tech.valteno.tops.productlist.relay.ProductRelay

@EpoxyModelClass(layout = R.layout.list_new_item_coupon_product)
abstract class CouponProductModel : EpoxyViewBindingModelWithHolder<ListNewItemCouponProductBinding>() {
    @EpoxyAttribute lateinit var topsSaleRule: TopsSaleRule
    @EpoxyAttribute lateinit var couponRelay: Relay<CouponRelay>
    @EpoxyAttribute lateinit var couponMoreDetailRelay: Relay<CouponMoreDetailRelay>
    @EpoxyAttribute lateinit var productRelay: Relay<ProductRelay>

    var index: Int = -1

    override fun ListNewItemCouponProductBinding.bind(context: Context) {
        topsSaleRule.apply {
            this@bind.apply {
                // Only the first product is shown. With an empty list, both URLs become empty
                // strings, and the unit and name below fall back to empty text.
                imageView.loadUrlWithFallback(context, topsProductList.firstOrNull()?.cloudinaryUrl ?: "", topsProductList.firstOrNull()?.imageUrl ?: "")
                textViewPrice.text = displayDiscountAmountWithoutSymbol
                textViewUnit.text = context.getString(R.string.baht_coupon_product, discountStep, topsProductList.firstOrNull()?.unit ?: "")
                textViewName.text = topsProductList.firstOrNull()?.name ?: ""
                textViewExpireDate.text = context.getString(R.string.coupon_expire_date, displayExpireDate)

                // Every click emits an event carrying the whole sale rule. The store and online
                // buttons share one relay and differ only by event subtype.
                buttonDetail.clicks().map { CouponMoreDetailRelay(topsSaleRule) }.subscribeBy(onNext = couponMoreDetailRelay::accept)
                buttonUseAtStore.clicks().map { CouponRelay.UseAtStore(topsSaleRule) }.subscribeBy(onNext = couponRelay::accept)
                buttonUseOnline.clicks().map { CouponRelay.UseOnline(topsSaleRule) }.subscribeBy(onNext = couponRelay::accept)
                // The filter drops taps when the product list is empty, so first() in the map
                // cannot throw. The index is sent as it stands and stays -1 unless a caller sets
                // it.
                imageView.clicks().filter { topsSaleRule.topsProductList.firstOrNull() != null }
                    .map { ProductRelay(topsSaleRule.topsProductList.first(), cardView, imageView, index) }
                    .subscribeBy(onNext = productRelay::accept)
            }
        }
    }
}
