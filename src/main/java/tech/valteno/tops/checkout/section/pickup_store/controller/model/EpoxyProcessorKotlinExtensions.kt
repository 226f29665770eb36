/*
 * Kotlin DSL helpers that let an Epoxy controller add a not-found or placeholder row by
 * configuring a newly created generated model inside a builder lambda.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.pickupStoreNotFound(modelInitializer: PickupStoreNotFoundModelBuilder.() -> Unit) {
    add(PickupStoreNotFoundModel_().apply(modelInitializer))
}

fun ModelCollector.pickupStorePlaceholder(modelInitializer: PickupStorePlaceholderModelBuilder.() -> Unit) {
    add(PickupStorePlaceholderModel_().apply(modelInitializer))
}
