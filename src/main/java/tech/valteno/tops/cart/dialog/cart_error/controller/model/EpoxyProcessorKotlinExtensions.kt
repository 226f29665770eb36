/*
 * Lets Kotlin model-building code add a configured CartErrorModel_ through a cartError { } block.
 */
package tech.valteno.tops.cart.dialog.cart_error.controller.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.cartError(modelInitializer: CartErrorModelBuilder.() -> Unit) {
    add(CartErrorModel_().apply(modelInitializer))
}
