/*
 * Parcelable pairing of a core product with its site category and tracking category; only the
 * product is required, the others default empty.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.productlist.model.TopsCoreProduct

@Parcelize
data class TopsCartCatalogInfo(
    val coreProduct: TopsCoreProduct,
    val category: TopsCategorySiteEntity = TopsCategorySiteEntity(),
    val trackingCategory: String = ""
) : Parcelable
