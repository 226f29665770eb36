/*
 * Turns one card click into a CartItemRelay holding the item's sku and image URL, the image and
 * card views whose transition names bind sets, and the model's sectionName, read at click time.
 */
package tech.valteno.tops.cart.controller.model

import io.reactivex.rxjava3.functions.Function

import tech.valteno.tops.cart.model.TopsCartItemBundleInfo
import tech.valteno.tops.cart.relay.CartItemRelay
import tech.valteno.tops.databinding.ListNewItemCartBundlePrimaryBinding

internal class CartItemRelayMapper(
    private val info: TopsCartItemBundleInfo,
    private val binding: ListNewItemCartBundlePrimaryBinding,
    private val model: CartItemBundlePrimaryModel
) : Function<Unit, CartItemRelay> {

    override fun apply(it: Unit) = CartItemRelay(
        info.originSku,
        info.originImageUrl,
        binding.imageView,
        binding.layoutContent,
        model.sectionName
    )
}
