/*
 * Holds a category's product count and its sort orders, each with a default, and is Parcelable so
 * it can be passed through Android bundles.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryInfoExtensionAttributes(
        @Json(name = "product_count")
        val productCount: Int = 0,
        @Json(name = "sort_orders")
        val sortOrders: List<SortOrder> = listOf()
) : Parcelable
