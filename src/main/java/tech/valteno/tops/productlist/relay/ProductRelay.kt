/*
 * Holds a product with its item and image views and list position; the section, list and
 * content-group names default to empty strings.
 */
package tech.valteno.tops.productlist.relay

import android.view.View
import android.widget.ImageView

import tech.valteno.tops.productlist.model.TopsCoreProduct

data class ProductRelay(
    val coreProduct: TopsCoreProduct,
    val itemView: View,
    val imageView: ImageView,
    val position: Int,
    val sectionName: String = "",
    val itemListName: String = "",
    val contentGroup: String = "",
)
