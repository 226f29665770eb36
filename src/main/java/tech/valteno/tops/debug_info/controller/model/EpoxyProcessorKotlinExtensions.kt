/*
 * Extension helpers for the Epoxy model-building DSL: each one creates the generated model for one
 * debug-info row type, runs the caller's builder block on it, then adds it to the collector.
 */
package tech.valteno.tops.debug_info.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * The model is configured inside `also` before `add` runs, so the block must set the id and any
 * other attributes there.
 */
inline fun ModelCollector.customerInfo(modelInitializer: CustomerInfoModelBuilder.() -> Unit) {
    add(CustomerInfoModel_().also(modelInitializer))
}

inline fun ModelCollector.debugInfo(modelInitializer: DebugInfoModelBuilder.() -> Unit) {
    add(DebugInfoModel_().also(modelInitializer))
}

inline fun ModelCollector.debugInfoHeader(modelInitializer: DebugInfoHeaderModelBuilder.() -> Unit) {
    add(DebugInfoHeaderModel_().also(modelInitializer))
}

inline fun ModelCollector.debugInfoImageItem(modelInitializer: DebugInfoImageItemModelBuilder.() -> Unit) {
    add(DebugInfoImageItemModel_().also(modelInitializer))
}

inline fun ModelCollector.debugInfoItem(modelInitializer: DebugInfoItemModelBuilder.() -> Unit) {
    add(DebugInfoItemModel_().also(modelInitializer))
}

inline fun ModelCollector.storeConfig(modelInitializer: StoreConfigModelBuilder.() -> Unit) {
    add(StoreConfigModel_().also(modelInitializer))
}
