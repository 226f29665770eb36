/*
 * Epoxy model for the single suggestion line under a cart bundle: the suggestion's type picks
 * which message to show, and every other type hides the line. All numbers in the message come from
 * the bound PromotionSuggestion.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.cart.model.PromotionSuggestion
import tech.valteno.tops.cart.model.constant.PromotionSuggestionType
import tech.valteno.tops.databinding.ListNewItemCartBundlePromotionSuggestBinding

@EpoxyModelClass(layout = R.layout.list_new_item_cart_bundle_promotion_suggest)
abstract class CartItemBundlePromotionSuggestModel : EpoxyViewBindingModelWithHolder<ListNewItemCartBundlePromotionSuggestBinding>() {

    @EpoxyAttribute
    lateinit var promotionSuggestion: PromotionSuggestion

    override fun ListNewItemCartBundlePromotionSuggestBinding.bind(context: Context) {
        when (promotionSuggestion.promotionSuggestionType) {
            PromotionSuggestionType.MISS_FREE_ITEM -> {
                textViewPromotionSuggestion.run {
                    isVisible = promotionSuggestion.shouldShowPromotionSuggestion()
                    // Shows how many free items the customer is still missing. For example,
                    // expectFreeQty 2 and realFreeQty 1 give 1. Visibility comes from
                    // shouldShowPromotionSuggestion(), and the text is set even when the line is
                    // hidden.
                    text = context.getString(
                        R.string.cart_suggestion_miss_free_item,
                        (promotionSuggestion.expectFreeQty - promotionSuggestion.realFreeQty)
                    )
                }
            }
            PromotionSuggestionType.BUY_MORE_GET_FREE -> {
                textViewPromotionSuggestion.run {
                    isVisible = promotionSuggestion.shouldShowPromotionSuggestion()
                    // The first argument is the number of units needed to reach the next multiple
                    // of qtyStep. For example, qtyStep 3 and qty 4 give 3 - 1 = 2, and qty 6 gives
                    // 3 - 0 = 3, a full step. A qtyStep of 0 makes % throw.
                    text = context.getString(
                        R.string.cart_suggestion_buy_more_free_item,
                        (promotionSuggestion.qtyStep - (promotionSuggestion.qty % promotionSuggestion.qtyStep)),
                        promotionSuggestion.expectFreeQty
                    )
                }
            }
            else -> {
                // Only visibility changes here, so any text left from an earlier bind stays in the
                // hidden view.
                textViewPromotionSuggestion.run {
                    isVisible = false
                }
            }
        }
    }
}
