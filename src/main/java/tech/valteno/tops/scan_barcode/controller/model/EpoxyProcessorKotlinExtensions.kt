/*
 * Builder-style helpers that configure a scan product or empty-state model and add it to any model
 * collector.
 */
package tech.valteno.tops.scan_barcode.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.scanProductItem(modelInitializer: ScanProductItemModelBuilder.() -> Unit) {
    add(ScanProductItemModel_().apply(modelInitializer))
}

fun ModelCollector.scanProductEmpty(modelInitializer: ScanProductEmptyModelBuilder.() -> Unit) {
    add(ScanProductEmptyModel_().apply(modelInitializer))
}
