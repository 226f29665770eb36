/*
 * Immutable record of three JSON fields, each with a default. It can be built empty, decoded by
 * its generated Moshi adapter even when keys are missing, and passed through an Android Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MarketplaceInfo(
        @Json(name = "marketplace_product_type")
        val marketplaceProductType: String = "",
        @Json(name = "offer_info")
        val offerInfo: OfferInfo = OfferInfo(),
        @Json(name = "seller_info")
        val sellerInfo: SellerInfo = SellerInfo()
) : Parcelable
