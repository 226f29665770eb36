/*
 * Holds store configuration settings that Moshi reads from JSON and Android passes between
 * components as a Parcelable. The settings include login, register and front-end URLs, paired name
 * and image strings for each promotion type, lists of seasonal badges and product-list slots,
 * nested store-information and review-image-upload settings, and two feature flags. Every property
 * has a default, so a key missing from the JSON yields an empty string, an empty list, a
 * default-constructed nested object or false.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StoreConfigExtensionAttributes(
    @Json(name = "login_url")
    val loginUrl: String = "",

    @Json(name = "register_url")
    val registerUrl: String = "",

    @Json(name = "bogo_name")
    val bogoName: String = "",

    @Json(name = "bogo_image")
    val bogoImage: String = "",

    @Json(name = "b1gv_name")
    val b1gvName: String = "",

    @Json(name = "b1gv_image")
    val b1gvImage: String = "",

    @Json(name = "b2g1_name")
    val b2g1Name: String = "",

    @Json(name = "b2g1_image")
    val b2g1Image: String = "",

    @Json(name = "b2gv_name")
    val b2gvName: String = "",

    @Json(name = "b2gv_image")
    val b2gvImage: String = "",

    @Json(name = "b3g1_name")
    val b3g1Name: String = "",

    @Json(name = "b3g1_image")
    val b3g1Image: String = "",

    @Json(name = "b3gv_name")
    val b3gvName: String = "",

    @Json(name = "b3gv_image")
    val b3gvImage: String = "",

    @Json(name = "b4g1_name")
    val b4g1Name: String = "",

    @Json(name = "b4g1_image")
    val b4g1Image: String = "",

    @Json(name = "b4gv_name")
    val b4gvName: String = "",

    @Json(name = "b4gv_image")
    val b4gvImage: String = "",

    @Json(name = "b5g1_name")
    val b5g1Name: String = "",

    @Json(name = "b5g1_image")
    val b5g1Image: String = "",

    @Json(name = "b5gv_name")
    val b5gvName: String = "",

    @Json(name = "b5gv_image")
    val b5gvImage: String = "",

    @Json(name = "redhot_name")
    val redhotName: String = "",

    @Json(name = "redhot_image")
    val redhotImage: String = "",

    @Json(name = "moneyback_name")
    val moneybackName: String = "",

    @Json(name = "moneyback_image")
    val moneybackImage: String = "",

    @Json(name = "sale_name")
    val saleName: String = "",

    @Json(name = "sale_image")
    val saleImage: String = "",

    @Json(name = "seasonal_badge")
    val seasonalBadges: List<SeasonalBadge> = emptyList(),

    @Json(name = "product_list_slot")
    val abTestingSlots: List<ABTestingSlot> = emptyList(),

    @Json(name = "store_information")
    val storeInformation: StoreInformation = StoreInformation(),

    @Json(name = "fe_url")
    val frontEndUrl: String = "",

    @Json(name = "review_image_upload")
    val reviewImageUpload: ReviewImageUpload = ReviewImageUpload(),

    @Json(name = "is_tops_prime_functionality_enabled")
    val isTopsPrimeFunctionalityEnabled: Boolean = false,

    @Json(name = "is_t1c_redemption_functionality_enabled")
    val isT1CRedemptionFunctionalityEnabled: Boolean = false
): Parcelable
