package tech.valteno.tops.checkout.section.delivery_slot.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [PickupStoreModel_] configured by [modelInitializer] to this collector.
 */
inline fun ModelCollector.pickupStore(modelInitializer: PickupStoreModelBuilder.() -> Unit) {
    // The initializer runs before the model is added, so it must set the id and the lateinit
    // attributes.
    add(PickupStoreModel_().apply(modelInitializer))
}
