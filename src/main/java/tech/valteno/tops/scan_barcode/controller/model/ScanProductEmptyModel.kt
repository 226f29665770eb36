/*
 * Epoxy model for the row shown when a scan finds no product; the generated ScanProductEmptyModel_
 * subclass inflates the annotated layout through view binding.
 */
package tech.valteno.tops.scan_barcode.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemScanProductEmptyBinding

@EpoxyModelClass(layout = R.layout.list_item_scan_product_empty)
abstract class ScanProductEmptyModel : EpoxyViewBindingModelWithHolder<ListItemScanProductEmptyBinding>() {
    // Static layout; nothing to bind
    override fun ListItemScanProductEmptyBinding.bind(context: Context) { }
}
