/*
 * Maps each share-button click, which carries only Unit, to a new ProductDetailShareRelay event
 * through one shared instance.
 */
package tech.valteno.tops.detail.controller.model

import io.reactivex.rxjava3.functions.Function

import tech.valteno.tops.detail.relay.ProductDetailShareRelay

internal class ShareRelayMapper private constructor(): Function<Unit, ProductDetailShareRelay> {

    override fun apply(it: Unit): ProductDetailShareRelay = ProductDetailShareRelay()

    companion object {
        val instance: ShareRelayMapper = ShareRelayMapper()
    }
}
