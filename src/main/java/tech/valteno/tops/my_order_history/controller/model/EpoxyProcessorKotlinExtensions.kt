/*
 * Kotlin builder helpers for Epoxy controllers. Each one creates the generated model subclass,
 * applies the caller's configuration block to it, and then adds it to the collector.
 */
package tech.valteno.tops.my_order_history.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.myOrderHistoryHeader(modelInitializer: MyOrderHistoryHeaderModelBuilder.() -> Unit) {
    add(MyOrderHistoryHeaderModel_().apply(modelInitializer))
}

fun ModelCollector.myOrderHistoryItem(modelInitializer: MyOrderHistoryItemModelBuilder.() -> Unit) {
    add(MyOrderHistoryItemModel_().apply(modelInitializer))
}

fun ModelCollector.myOrderHistoryLayoutPlaceholder(modelInitializer: MyOrderHistoryLayoutPlaceholderBuilder.() -> Unit) {
    add(MyOrderHistoryLayoutPlaceholder_().apply(modelInitializer))
}
