/*
 * Describes one product link with price, quantity, SKUs and link type, parcelable for Android and
 * keyed to snake_case JSON names; every field has a zero, false or empty default. The companion
 * builds one from a ProductLink.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.ProductLink

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsProductLink(
    @Json(name = "price")
    val price: Int = 0,
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "option_id")
    val optionId: Int = 0,
    @Json(name = "id")
    val id: String = "",
    @Json(name = "position")
    val position: Int = 0,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "is_default")
    val isDefault: Boolean = false,
    @Json(name = "link_type")
    val linkType: String = "",
    @Json(name = "linked_product_sku")
    val linkedProductSku: String = "",
    @Json(name = "linked_product_type")
    val linkedProductType: String = ""
): Parcelable {
    /**
     * createFrom copies all ten fields one to one from the ProductLink with no conversion or
     * checks, so the two types must keep matching field types.
     */
    companion object: Mappable<ProductLink, TopsProductLink> {
        override fun createFrom(origin: ProductLink): TopsProductLink {
            return TopsProductLink(
                price = origin.price,
                qty = origin.qty,
                optionId = origin.optionId,
                id = origin.id,
                position = origin.position,
                sku = origin.sku,
                isDefault = origin.isDefault,
                linkType = origin.linkType,
                linkedProductSku = origin.linkedProductSku,
                linkedProductType = origin.linkedProductType
            )
        }
    }
}
