/*
 * Kotlin helpers for Epoxy model-building blocks: each creates a fresh generated model, applies
 * the given builder block to it and adds it.
 */
package tech.valteno.tops.checkout.section.shipping_method.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.shippingMethod(
  modelInitializer: ShippingMethodModelBuilder.() -> Unit
) {
    add(ShippingMethodModel_().apply(modelInitializer))
}

fun ModelCollector.shippingMethodLayoutPlaceholder(
  modelInitializer: ShippingMethodLayoutPlaceholderBuilder.() -> Unit
) {
    add(ShippingMethodLayoutPlaceholder_().apply(modelInitializer))
}
