/*
 * Kotlin DSL helpers that build an order item or layout placeholder model, apply a builder lambda,
 * and add it to a ModelCollector.
 */
package tech.valteno.tops.order_history.controller.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.orderHistoryItem(modelInitializer: OrderHistoryItemModelBuilder.() -> Unit) {
  add(OrderHistoryItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.orderHistoryLayoutPlaceholder(modelInitializer: OrderHistoryLayoutPlaceholderBuilder.() -> Unit) {
  add(OrderHistoryLayoutPlaceholder_().apply(modelInitializer))
}
