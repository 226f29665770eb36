/*
 * Builds the reorder update dialog list with one ProductDiffModel_ per SKU found in
 * state.topsProductDiffs, each row holding every diff for that SKU.
 */
package tech.valteno.tops.order_detail.controller

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject
import tech.valteno.tops.order_detail.model.ReorderItemUpdateViewState
import tech.valteno.tops.store_change.controller.model.ProductDiffModel_
import tech.valteno.tops.store_change.model.TopsProductDiff

class ReorderItemUpdateDialogController @Inject constructor() : TypedEpoxyController<ReorderItemUpdateViewState?>() {

    override fun buildModels(data: ReorderItemUpdateViewState?) {
        // groupBy keeps SKUs in first-seen order and diffs in list order, so diffs for A, B, A
        // yield two rows: A with two diffs, B with one. Null data adds no models.
        data?.let { state ->
            state.topsProductDiffs.groupBy { diff: TopsProductDiff -> diff.sku }
                .forEach { (sku, topsProductDiffs) ->
                    add(ProductDiffModel_().apply {
                        // Grouping guarantees each SKU id appears once per build, as Epoxy
                        // requires.
                        id(sku)
                        topsProductDiff(topsProductDiffs)
                    })
                }
        }
    }

    companion object {
        private val TAG = ReorderItemUpdateDialogController::class.java.simpleName
    }
}
