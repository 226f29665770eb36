/*
 * Plain enum of three promotion suggestion kinds, carrying no extra data.
 */
package tech.valteno.tops.cart.model.constant

enum class PromotionSuggestionType {
    COMPLETE_PROMOTION,
    MISS_FREE_ITEM,
    BUY_MORE_GET_FREE
}
