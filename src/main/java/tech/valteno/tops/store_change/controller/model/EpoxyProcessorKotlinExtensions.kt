/*
 * Gives Epoxy controllers builder blocks for the three product-diff models; each function makes
 * the generated model, runs the initializer on it, then adds it to the collector.
 */
package tech.valteno.tops.store_change.controller.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.productDiff(modelInitializer: ProductDiffModelBuilder.() -> Unit) {
    add(ProductDiffModel_().apply { modelInitializer() })
}

inline fun ModelCollector.productDiffError(modelInitializer: ProductDiffErrorModelBuilder.() -> Unit) {
    add(ProductDiffErrorModel_().apply { modelInitializer() })
}

inline fun ModelCollector.productDiffField(modelInitializer: ProductDiffFieldModelBuilder.() -> Unit) {
    add(ProductDiffFieldModel_().apply { modelInitializer() })
}
