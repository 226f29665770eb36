/*
 * Holds a store pickup entry that Moshi builds from snake_case JSON keys and that can be passed as
 * a Parcelable. Every property has a default, so any key missing from the JSON falls back to an
 * empty value, zero, false or the default extension attributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class StorePickupInfo(
    @Json(name = "attribute_set_name") val attributeSetName: String = "",
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = listOf(),
    @Json(name = "extension_attributes") val extensionAttributes: StorePickupExtensionAttributes = StorePickupExtensionAttributes(),
    @Json(name = "id") val id: Int = 0,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "name") val name: String = "",
    @Json(name = "seller_code") val sellerCode: String = "",
    @Json(name = "cluster_image") val clusterImage: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
) : Parcelable
