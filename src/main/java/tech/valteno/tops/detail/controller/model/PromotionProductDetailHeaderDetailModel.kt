/*
 * Shows the header of an expanded promotion: its title, plus the expiry date only when the
 * promotion type is bundleable and an expiry date is available. Taps on the header button become a
 * ProductDetailPromotionRelay event that carries the promotion and false, and that event is pushed
 * into the relay supplied by the controller. Both attributes are lateinit, so the model must have
 * them set before it is bound, or binding throws.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductDetailPromotionDetailHeaderBinding
import tech.valteno.tops.detail.model.TopsPromotion
import tech.valteno.tops.detail.relay.ProductDetailPromotionRelay

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_product_detail_promotion_detail_header)
abstract class PromotionProductDetailHeaderDetailModel :
    EpoxyViewBindingModelWithHolder<ListItemProductDetailPromotionDetailHeaderBinding>() {

    @EpoxyAttribute
    lateinit var relay: Relay<ProductDetailPromotionRelay>

    @EpoxyAttribute
    lateinit var topsPromotion: TopsPromotion

    override fun ListItemProductDetailPromotionDetailHeaderBinding.bind(
        context: Context
    ) {
        // The local copy is captured by the click mapping, so each event carries the promotion
        // bound at this point.
        val promotion: TopsPromotion = topsPromotion

        buttonSection.title = promotion.headerTitle

        // Both non-matching branches hide the date, so a reused view never shows a date left over
        // from an earlier promotion.
        if (promotion.getPromotionType().isBundleablePromotion) {
            if (promotion.isExpireDateAvailable()) {
                textViewExpireDate.visibility = View.VISIBLE
                textViewExpireDate.text =
                    context.getString(R.string.promotion_expire, promotion.expireDate)

            } else {
                textViewExpireDate.visibility = View.GONE
            }
        } else {
            textViewExpireDate.visibility = View.GONE
        }

        // Subscribes again on every bind. Errors are logged, and the empty onError then ends them,
        // so they do not reach RxJava's global error handler.
        buttonSection.bindOnClick()
            .map {
                ProductDetailPromotionRelay(
                    promotion,
                    false
                )
            }
            .doOnError {
                Timber.e(it)
            }
            .subscribeBy(
                onError = {

                },
                onNext = relay::accept
            )

    }
}
