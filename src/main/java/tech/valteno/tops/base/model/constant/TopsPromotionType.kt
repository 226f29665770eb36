/*
 * Enumerates the promotion types known to the app. Each type has a server slug, an alternative
 * slug, display strings for two designs and a bundleable flag. Incoming slugs are normalised and
 * resolved through lookup maps, with `UNKNOWN` as the last resort. Each type also reports how many
 * items are paid for and how many are free, and `totalSlot` adds the two together.
 */
package tech.valteno.tops.base.model.constant

import androidx.annotation.StringRes
import tech.valteno.tops.R
import java.util.Locale

enum class TopsPromotionType(
    val slug: String,
    val slugNewDesign: String,
    @StringRes val displayRes: Int,
    @StringRes val displayResNewDesign: Int,
    val isBundleablePromotion: Boolean
) {
    REDHOT("REDHOT", "RED HOT", R.string.redhot, R.string.redhot, false),
    SALE("SALE", "SALE", R.string.sale, R.string.sale, false),
    MONEY_BACK("MONEY_BACK", "MONEY_BACK", R.string.money_back, R.string.money_back, false),
    BUY_1_GET_1_FREE("BOGO", "BOGO", R.string.buy_1_get_1_free, R.string.redesign_buy_1_get_1_free, true),

    BUY_2_SAVE_MORE("B1GV", "B1GV", R.string.buy_2_save_more, R.string.buy_2_save_more, true),
    BUY_2_GET_1_FREE("B2G1", "B2G1", R.string.buy_2_get_1_free, R.string.redesign_buy_2_get_1_free, true),

    BUY_3_SAVE_MORE("B2GV", "B2GV", R.string.buy_3_save_more, R.string.buy_3_save_more, true),
    BUY_3_GET_1_FREE("B3G1", "B3G1", R.string.buy_3_get_1_free, R.string.redesign_buy_3_get_1_free, true),

    BUY_4_SAVE_MORE("B3GV", "B3GV", R.string.buy_4_save_more, R.string.buy_4_save_more, true),
    BUY_4_GET_1_FREE("B4G1", "B4G1", R.string.buy_4_get_1_free, R.string.redesign_buy_4_get_1_free, true),

    /**
     * Both string resource fields are 0, so this type has no display string of its own.
     */
    ONLINE_PROMOTION("ONLINE PROMOTION", "ONLINE PROMOTION", 0, 0, true),

    UNKNOWN("", "", R.string.unknown, R.string.unknown, false);

    companion object {
        /**
         * Contains every type whose last constructor argument is true: the seven BUY types and
         * `ONLINE_PROMOTION`.
         */
        val bundleablePromotionTypes = values().filter { it.isBundleablePromotion }
        /**
         * Input is uppercased and stripped of spaces before lookup, so "red hot" becomes "REDHOT"
         * and resolves to `REDHOT`. On a miss, it retries against the new-design slugs, which are
         * normalised the same way.
         */
        fun fromPromotionSlug(promotionSlug: String): TopsPromotionType {
            return slugMap[promotionSlug.uppercase(Locale.getDefault()).replace(" ", "")] ?: fromPromotionSlugNewDesign(promotionSlug)
        }
        fun fromPromotionSlugNewDesign(promotionSlug: String): TopsPromotionType {
            return slugNewDesignMap[promotionSlug.uppercase(Locale.getDefault()).replace(" ", "")] ?: UNKNOWN
        }
        /**
         * Map keys also have their spaces removed so that they match normalised input. "ONLINE
         * PROMOTION" is therefore stored under "ONLINEPROMOTION".
         */
        private val slugMap = values().associateBy { it.slug.replace(" ", "") }
        private val slugNewDesignMap = values().associateBy { it.slugNewDesign.replace(" ", "") }
        /**
         * Joins the `slugNewDesign` of every type except `MONEY_BACK` and `UNKNOWN`, keeping
         * internal spaces. The result begins "RED HOT,SALE,BOGO".
         */
        val allPromotionSlug = values().filter {
            it != MONEY_BACK && it != UNKNOWN
        }.joinToString(",") { it.slugNewDesign }
    }

    /**
     * Each BUY type gets exactly one free item, and all others get 0. The exhaustive `when` forces
     * an entry here whenever a constant is added.
     */
    val freeItemCount: Int
        get() {
            return when (this) {
                REDHOT -> 0
                SALE -> 0
                MONEY_BACK -> 0
                BUY_1_GET_1_FREE -> 1
                BUY_2_SAVE_MORE -> 1
                BUY_2_GET_1_FREE -> 1
                BUY_3_SAVE_MORE -> 1
                BUY_3_GET_1_FREE -> 1
                BUY_4_SAVE_MORE -> 1
                BUY_4_GET_1_FREE -> 1
                ONLINE_PROMOTION -> 0
                UNKNOWN -> 0
            }
        }

    /**
     * Counts the items paid for. For example, `BUY_3_GET_1_FREE` pays 3 with 1 free, giving a
     * `totalSlot` of 4, while `BUY_3_SAVE_MORE` pays 2 with 1 free, giving 3 slots.
     */
    val payItemCount: Int
        get() {
            return when (this) {
                REDHOT -> 0
                SALE -> 0
                MONEY_BACK -> 0
                BUY_1_GET_1_FREE -> 1
                BUY_2_SAVE_MORE -> 1
                BUY_2_GET_1_FREE -> 2
                BUY_3_SAVE_MORE -> 2
                BUY_3_GET_1_FREE -> 3
                BUY_4_SAVE_MORE -> 3
                BUY_4_GET_1_FREE -> 4
                ONLINE_PROMOTION -> 0
                UNKNOWN -> 0
            }
        }

    val totalSlot: Int
        get() {
            return payItemCount + freeItemCount
        }

    /**
     * True for the types listed in `getPromotionTypes`, so `MONEY_BACK`, `ONLINE_PROMOTION` and
     * `UNKNOWN` give false.
     */
    val isBundlePromotionNotIncludeMoneyBack: Boolean
        get() {
            return this in getPromotionTypes()
        }

    /**
     * Matches 4-character slugs containing "B" but not "V": BOGO, B2G1, B3G1 and B4G1. The GV
     * slugs fail on the "V", and "MONEY_BACK" fails on its length.
     */
    val isFreePromotionType: Boolean
        get() {
            return slug.contains("B") && !slug.contains("V") && slug.length == 4
        }

    /**
     * Builds a new list on every call.
     */
    private fun getPromotionTypes(): List<TopsPromotionType> {
        return listOf(
            REDHOT,
            SALE,
            BUY_1_GET_1_FREE,
            BUY_2_SAVE_MORE,
            BUY_2_GET_1_FREE,
            BUY_3_SAVE_MORE,
            BUY_3_GET_1_FREE,
            BUY_4_SAVE_MORE,
            BUY_4_GET_1_FREE
        )
    }
}
