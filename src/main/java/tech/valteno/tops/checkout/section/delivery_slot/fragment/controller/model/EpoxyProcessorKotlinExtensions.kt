/*
 * These are builder functions for the delivery slot list. Each creates the matching underscore
 * model, runs the caller's block on it to set attributes, and adds it to the ModelCollector.
 * Models therefore appear in the order the functions are called.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Inline, so the lambda body is inlined at the call site; apply returns the configured model,
 * which add then receives.
 */
public inline fun ModelCollector.deliveryFrom(
    modelInitializer: DeliveryFromModelBuilder.() -> Unit
) {
    add(DeliveryFromModel_().apply(modelInitializer))
}

public inline fun ModelCollector.deliverySlot(
    modelInitializer: DeliverySlotModelBuilder.() -> Unit
) {
    add(DeliverySlotModel_().apply(modelInitializer))
}

public inline fun ModelCollector.deliverySlotAlcohol(
    modelInitializer: DeliverySlotAlcoholModelBuilder.() -> Unit
) {
    add(DeliverySlotAlcoholModel_().apply(modelInitializer))
}

public inline fun ModelCollector.deliverySlotDate(
    modelInitializer: DeliverySlotDateModelBuilder.() -> Unit
) {
    add(DeliverySlotDateModel_().apply(modelInitializer))
}

public inline fun ModelCollector.deliverySlotHeader(
    modelInitializer: DeliverySlotHeaderModelBuilder.() -> Unit
) {
    add(DeliverySlotHeaderModel_().apply(modelInitializer))
}

public inline fun ModelCollector.deliverySlotPrimeInfo(
    modelInitializer: DeliverySlotPrimeInfoModelBuilder.() -> Unit
) {
    add(DeliverySlotPrimeInfoModel_().apply(modelInitializer))
}

public inline fun ModelCollector.surchargeDeliverySlot(
    modelInitializer: SurchargeDeliverySlotModelBuilder.() -> Unit
) {
    add(SurchargeDeliverySlotModel_().apply(modelInitializer))
}
