/*
 * Epoxy model for a cart bundle-discount row that turns a discount amount and a
 * PromotionSuggestion into three texts: a discount line, a saved-price line and a buy-more
 * suggestion. For online promotions the row shows a label or the plain amount. For other
 * promotions it multiplies the amount by the number of completed quantity steps. If the step math
 * fails, the text falls back to empty or the view is hidden.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.text.DecimalFormat
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.cart.model.PromotionSuggestion
import tech.valteno.tops.cart.model.constant.PromotionSuggestionType
import tech.valteno.tops.databinding.ListNewItemCartBundleDiscountBinding

@EpoxyModelClass(layout = R.layout.list_new_item_cart_bundle_discount)
abstract class CartItemBundleDiscountModel(
): EpoxyViewBindingModelWithHolder<ListNewItemCartBundleDiscountBinding>() {

    @EpoxyAttribute
    @JvmField
    var basePrice: Double = 0.0

    @EpoxyAttribute
    @JvmField
    var discountAmount: Double = 0.0

    @EpoxyAttribute
    @JvmField
    var isBXGV: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isOnlinePromotion: Boolean = false

    /**
     * Not an Epoxy attribute, so it is set directly on the model and left out of diffing. A null
     * or empty value makes online promotions show the amount instead.
     */
    var label: String? = null

    @EpoxyAttribute
    lateinit var promotionSuggestion: PromotionSuggestion

    @EpoxyAttribute
    @JvmField
    var bundleCount: Int = 1

    override fun ListNewItemCartBundleDiscountBinding.bind(context: Context) {
        val promotionSuggestion = promotionSuggestion

        // Online promotions skip the step multiplication: a non-empty label takes priority,
        // otherwise the unmultiplied discountAmount is shown.
        textViewDiscount.text = if(isOnlinePromotion) {
            if(label.isNullOrEmpty()) {
                context.getString(
                    R.string.cart_discount_promotion,
                    (discountAmount.displayPriceSuffixWithTwoDecimal)
                )
            } else {
                context.getString(R.string.cart_discount_online_promotion, label)
            }
        } else {
            try {
                // Dividing qty by qtyStep counts the completed steps. For example, qty 5, qtyStep
                // 2 and discountAmount 20.0 give 2 steps and 40.0. Any exception here leaves the
                // text empty.
                context.getString(
                    R.string.cart_discount_promotion,
                    (discountAmount * (promotionSuggestion.qty / promotionSuggestion.qtyStep).toDouble()).displayPriceSuffixWithTwoDecimal
                )
            } catch (ex: Exception) {
                context.getString(R.string.empty)
            }
        }
        textViewDiscount.visibility = try {
            // toInt truncates, so a total below 1, such as 0.5, hides the view even though its
            // text was built.
            if (((discountAmount * (promotionSuggestion.qty / promotionSuggestion.qtyStep).toDouble()).toInt()
                        != 0)
            ) View.VISIBLE
            else View.GONE
        } catch (ex: Exception) {
            View.GONE
        }

        textViewSavePrice.text = try {
            "-" + (discountAmount * (promotionSuggestion.qty / promotionSuggestion.qtyStep).toDouble()).displayPriceSuffixWithTwoDecimal
        } catch (ex: Exception) {
            context.getString(R.string.empty)
        }
        textViewSavePrice.visibility = try {
            if (((discountAmount * (promotionSuggestion.qty / promotionSuggestion.qtyStep).toDouble()).toInt()
                        != 0)
            ) View.VISIBLE
            else View.GONE
        } catch (ex: Exception) {
            View.GONE
        }

        textViewPromotionSuggestion.text = if ((promotionSuggestion.payCount != 0
                    && promotionSuggestion.realPayQty != 0
                    && promotionSuggestion.qtyStep != 0)
        ) context.getString(
            R.string.cart_suggestion_buy_more_get_more_discount,
            (promotionSuggestion.qtyStep - (promotionSuggestion.qty % promotionSuggestion.qtyStep)),
            DecimalFormat("#.##").format(discountAmount)
        )
        else context.getString(R.string.empty)

        textViewPromotionSuggestion.visibility =
            if(promotionSuggestion.promotionSuggestionType == PromotionSuggestionType.COMPLETE_PROMOTION
                || !promotionSuggestion.shouldShowPromotionSuggestion()) View.GONE else View.VISIBLE
    }

}
