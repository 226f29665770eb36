/*
 * Describes the product record that Moshi maps from snake_case JSON keys and that Android can pass
 * in a Parcel. Every property has a default, so a missing key keeps its default instead of
 * failing, and both timestamps default to the current UTC time at construction.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
@Parcelize
data class Product(
  @Json(name = "visibility")
  val visibility: Int = 0,
  @Json(name = "type_id")
  val typeId: String = "",
  @Json(name = "created_at")
  val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
  @Json(name = "weight")
  val weight: Double = 0.0,
  @Json(name = "tier_prices")
  val tierPrices: List<ProductPriceTier> = emptyList(),
  @Json(name = "custom_attributes")
  val customAttributes: List<CustomAttribute> = emptyList(),
  @Json(name = "attribute_set_id")
  val attributeSetId: Int = 0,
  @Json(name = "updated_at")
  val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
  @Json(name = "price")
  val price: Double = 0.0,
  @Json(name = "name")
  val name: String = "",
  @Json(name = "id")
  val id: Int = 0,
  @Json(name = "sku")
  val sku: String = "",
  @Json(name = "product_links")
  val productLinks: List<ProductLink> = emptyList(),
  @Json(name = "status")
  val status: Int = 0
) : Parcelable {
  /**
   * Returns the string value of the first custom attribute whose code is "image", or an empty
   * string if there is no such attribute or its value is null.
   */
  val imagePath: String
    get() {
      return customAttributes.firstOrNull { it.attributeCode == "image" }?.value?.stringValue
        ?: ""
    }
}
