/*
 * Creates a DeliveryBarMethodModel_, applies the given builder block and adds the model to the
 * collector.
 */
package tech.valteno.tops.delivery_bar.controller.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.deliveryBarMethod(modelInitializer: DeliveryBarMethodModelBuilder.() -> Unit) {
    add(DeliveryBarMethodModel_().apply(modelInitializer))
}
