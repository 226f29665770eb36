/*
 * Carries a product's extension attributes as parcelable JSON data; when stock_item is absent, a
 * default StockItem() is used.
 */
package tech.valteno.tops.productlist

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.StockItem

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsProductExtensionAttributes(
  @Json(name = "stock_item")
  val stockItem: StockItem = StockItem()
) : Parcelable
