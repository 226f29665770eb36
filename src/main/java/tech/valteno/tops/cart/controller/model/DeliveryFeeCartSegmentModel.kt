/*
 * Binds the delivery-fee row of the cart summary. It chooses between a plain value, a formatted
 * cost, and a free-or-cost prime label with the full price struck through. Taps on the info button
 * are turned into a CartHintRelay that carries the button and a horizontal anchor, and are pushed
 * into cartHintRelay.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.model.TopsCartSegment
import tech.valteno.tops.cart.relay.CartHintRelay
import tech.valteno.tops.databinding.ListNewItemCartSegmentDeliveryFeeBinding

@EpoxyModelClass(layout = R.layout.list_new_item_cart_segment_delivery_fee)
abstract class DeliveryFeeCartSegmentModel : SegmentModel<ListNewItemCartSegmentDeliveryFeeBinding>() {

    @EpoxyAttribute
    lateinit var cartSegment: TopsCartSegment.DeliveryFee

    @EpoxyAttribute
    lateinit var cartHintRelay: Relay<CartHintRelay>

    /**
     * This field has no EpoxyAttribute, so Epoxy does not include it when comparing models. It
     * must be set before bind runs.
     */
    var primeAllowed: Boolean = false

    override fun ListNewItemCartSegmentDeliveryFeeBinding.bind(context: Context) {

        val segment = cartSegment

        // The strike-through flag is cleared first because a recycled view may still carry it from
        // a prime binding.
        tvValue.paintFlags = tvValue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        if (primeAllowed) {
            tvValue.setTextColor(ContextCompat.getColor(context, R.color.colorDeliveryFeeSelect))
            // A null isPrime counts as not prime.
            if (segment.isPrime == true) {

                clPrime.isVisible = true
                tvPrime.text =
                    if (segment.cost == 0.0 || segment.cost == null)
                        context.getString(R.string.checkout_delivery_fee_free)
                    else
                        segment.cost?.displayPriceSuffix

                tvValue.isVisible = true
                tvValue.text = segment.fullCost?.displayPriceSuffix.orEmpty()
                tvValue.paintFlags = tvValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                clPrime.isVisible = false

                tvValue.isVisible = true
                // The raw value text is the fallback when no numeric cost is present.
                tvValue.text = segment.cost?.displayPriceSuffix ?: segment.value

                tvValue.setTextColor(ContextCompat.getColor(context, R.color.blackCheckoutSegment))
            }
        } else {
            clPrime.isVisible = false

            tvValue.isVisible = true
            tvValue.text = segment.value

            tvValue.setTextColor(ContextCompat.getColor(context, R.color.blackCheckoutSegment))
        }



        btnInfo.clicks()
            .map {
                // The anchor is measured from the right edge of the content. For example, a
                // content width of 1000, a title width of 300 and a button width of 48 give 1000 -
                // (300 + 24) = 676.
                val navLocX = layoutContent.width - (tvTitle.width + btnInfo.width / 2)
                CartHintRelay(btnInfo, navLocX)
            }
            .subscribeBy(onNext = cartHintRelay::accept)
    }
}
