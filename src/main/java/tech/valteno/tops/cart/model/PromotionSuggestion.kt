/*
 * Turns a promotion type and the quantity counted toward it into expected versus actual paid and
 * free quantities, built through createFrom. The stored counts then drive promotionSuggestionType,
 * which classifies how complete the promotion is, and shouldShowPromotionSuggestion, which checks
 * the cart quantity against its step.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.cart.model.constant.PromotionSuggestionType
import kotlin.math.ceil

@Parcelize
data class PromotionSuggestion(
    val freeCount: Int = 0,
    val payCount: Int = 0,
    val expectPayQty: Int = 0,
    val realPayQty: Int = 0,
    val expectFreeQty: Int = 0,
    val realFreeQty: Int = 0,
    val qty: Int = 0,
    val qtyStep: Int = 0,
    val maxSaleQty: Int = 0
) : Parcelable {
    companion object {

        /**
         * Online promotions use one for the free, pay and slot counts, while other types supply
         * their own. Expected quantities round the promoted quantity up to whole sets, real
         * quantities count only complete sets, and maxSaleQty is truncated to Int.
         */
        fun createFrom(
            topsPromotionType: TopsPromotionType,
            sumPromotionQty: Int,
            qty: Int,
            qtyStep: Int,
            maxSaleQty: Double
        ): PromotionSuggestion {
            val freeCount =
                if (topsPromotionType == TopsPromotionType.ONLINE_PROMOTION) 1 else topsPromotionType.freeItemCount
            val payCount =
                if (topsPromotionType == TopsPromotionType.ONLINE_PROMOTION) 1 else topsPromotionType.payItemCount
            val totalSlot =
                if (topsPromotionType == TopsPromotionType.ONLINE_PROMOTION) 1 else topsPromotionType.totalSlot

            // Number of promotion sets needed to cover the promoted quantity, rounded up
            val promotionSets = ceil((sumPromotionQty.toFloat() / totalSlot).toDouble())
            val expectBuyQty = (promotionSets.toFloat() * payCount).toInt()
            val expectFreeQty = (promotionSets.toFloat() * freeCount).toInt()

            // Example: pay 2, free 1, slot 3 and sum 5 give 2 sets, expected pay 4 and expected
            // free 2, real free 3*1 - 1*2 = 1 and real pay 4. A zero slot count yields one free
            // item.
            val realFreeQty =
                if (totalSlot != 0) totalSlot * (sumPromotionQty / totalSlot) - (sumPromotionQty / totalSlot) * payCount else 1
            val realPayQty = sumPromotionQty - realFreeQty
            return PromotionSuggestion(
                freeCount = freeCount,
                payCount = payCount,
                expectPayQty = expectBuyQty,
                realPayQty = realPayQty,
                expectFreeQty = expectFreeQty,
                realFreeQty = realFreeQty,
                qty = qty,
                qtyStep = qtyStep,
                maxSaleQty = maxSaleQty.toInt()
            )
        }
    }

    /**
     * A full free match is complete. Otherwise a paid shortfall means buy more, and matched paid
     * with missing free, as in the example above, is a missed free item.
     */
    val promotionSuggestionType: PromotionSuggestionType
        get() = if (expectFreeQty == realFreeQty) PromotionSuggestionType.COMPLETE_PROMOTION else if (expectPayQty != realPayQty) PromotionSuggestionType.BUY_MORE_GET_FREE else PromotionSuggestionType.MISS_FREE_ITEM

    /**
     * True only when qty is not a whole multiple of qtyStep, e.g. qty 5 with step 2. qtyStep must
     * be nonzero, since integer modulo by zero throws.
     */
    fun shouldShowPromotionSuggestion(): Boolean {
        val remainder = qty % qtyStep
        return qty % qtyStep > 0 && qtyStep - remainder > 0
    }
}
