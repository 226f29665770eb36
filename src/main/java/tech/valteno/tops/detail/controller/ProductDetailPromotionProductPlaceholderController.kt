/*
 * Lays out promotion product placeholders in rows of totalSlot slots, where totalSlot comes from
 * the promotion type. The cart items are flattened into one list of placeholders and cut into
 * rows. Each full row is followed by a spacing model, and the final short row is padded with
 * border slots. For a free promotion type, the last slot of a row shows a free tag. A flag records
 * whether a short row was seen; if none was, a whole row of empty border slots is appended after
 * the products.
 */
package tech.valteno.tops.detail.controller

import com.airbnb.epoxy.TypedEpoxyController
import tech.valteno.tops.detail.controller.model.ProductDetailPromotionProductPlaceholderBorderModel_
import tech.valteno.tops.detail.controller.model.ProductDetailPromotionProductPlaceholderModel_
import tech.valteno.tops.detail.controller.model.ProductDetailPromotionProductSpacingModel_
import tech.valteno.tops.detail.model.TopsPromotionDetailPlaceholderSection

class ProductDetailPromotionProductPlaceholderController : TypedEpoxyController<TopsPromotionDetailPlaceholderSection?>() {
    override fun buildModels(data: TopsPromotionDetailPlaceholderSection?) {
        // With null data, totalSlot is 0 and the item list is absent, and the trailing row loop
        // runs zero times, so no models are added.
        val totalSlot = data?.promotionType?.totalSlot ?: 0
        var isEndingFound = false
        var rowIndex = 0
        data?.topsCartTotalItemList?.let {itemList ->
            buildList {
                itemList.forEach {
                    // Each cart item may add several placeholders, or none when its conversion
                    // returns null.
                    it.toTopsProductPromotionPlaceholder?.also { promotionProduct ->
                        addAll(promotionProduct)
                    }
                }
            // Each chunk fills one row of slots; a short chunk is padded with empty border slots
            }.chunked(totalSlot) {
                if (it.size == totalSlot) {
                    it.forEachIndexed { index, model ->
                        if (index == totalSlot - 1 && data.promotionType.isFreePromotionType){
                            add(ProductDetailPromotionProductPlaceholderModel_().apply {
                                // Row and column together form the ID, so the same column in
                                // different rows stays distinct.
                                id(rowIndex, index)
                                topsProductPromotionPlaceholder(model)
                               isShowFreeTag(true)
                            })
                        } else {
                            add(ProductDetailPromotionProductPlaceholderModel_().apply {
                                id(rowIndex, index)
                                topsProductPromotionPlaceholder(model)
                               isShowFreeTag(false)
                            })
                        }
                    }

                    add(ProductDetailPromotionProductSpacingModel_().apply {
                        id(-1987376103, rowIndex)
                    })
                    rowIndex++
                } else if (it.size < totalSlot) {
                    // Only the last chunk can be shorter than totalSlot, so this branch runs at
                    // most once.
                    isEndingFound = true

                    it.forEachIndexed { index, model ->
                        add(ProductDetailPromotionProductPlaceholderModel_().apply {
                            id(rowIndex, index)
                            topsProductPromotionPlaceholder(model)
                        })
                    }

                    // Example: totalSlot 3 and 7 placeholders give rows of 3, 3 and 1. This last
                    // row gets 2 border slots, and the second of them is tagged free for a free
                    // promotion.
                    val borderSlotCount = totalSlot - it.size
                    (0 until borderSlotCount).forEach { index ->
                        if (index == borderSlotCount -1 && data.promotionType.isFreePromotionType) {
                            add(ProductDetailPromotionProductPlaceholderBorderModel_().apply {
                                // Border IDs use only the slot index. At most one border row is
                                // ever added, either here or in the trailing loop, so these IDs do
                                // not repeat.
                                id("place_border_$index")
                                isShowFreeTag(true)
                            })
                        } else {
                            add(ProductDetailPromotionProductPlaceholderBorderModel_().apply {
                                id("place_border_$index")
                                isShowFreeTag(false)
                            })
                        }
                    }
                } else {
                    it.forEachIndexed { index, model ->
                        if (index == totalSlot - 1 && data.promotionType.isFreePromotionType){
                            add(ProductDetailPromotionProductPlaceholderModel_().apply {
                                id(index)
                                topsProductPromotionPlaceholder(model)
                               isShowFreeTag(true)
                            })
                        } else {
                            add(ProductDetailPromotionProductPlaceholderModel_().apply {
                                id(index)
                                topsProductPromotionPlaceholder(model)
                               isShowFreeTag(false)
                            })
                        }
                    }
                }
            }
        }

        // Runs when every row was full, and also when the list is empty. With totalSlot 3 and 6
        // placeholders, two product rows are followed by a row of 3 border slots.
        if (isEndingFound.not()) {
            (0 until totalSlot).forEach {
                if (it == totalSlot - 1 && data?.promotionType?.isFreePromotionType == true) {
                    add(ProductDetailPromotionProductPlaceholderBorderModel_().apply {
                        id("place_border_$it")
                        isShowFreeTag(true)
                    })
                } else {
                    add(ProductDetailPromotionProductPlaceholderBorderModel_().apply {
                        id("place_border_$it")
                        isShowFreeTag(false)
                    })
                }
            }
        }
    }
}
