/*
 * Describes a sale rule's extra attributes, which Moshi reads from and writes to JSON, and which
 * can be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a JSON object missing any key still produces an instance.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SaleRuleExtensionAttributes(
    @Json(name = "expire_date") val expireDate: String = "",
    @Json(name = "reward_points_delta") val rewardPointsDelta: Int = 0,
    @Json(name = "products") val products: List<String> = emptyList(),
    @Json(name = "amrules") val amRule: AmRule = AmRule(),
    @Json(name = "type_name") val typeName: String = "",
    @Json(name = "label_en") val labelEN: String = "",
    @Json(name = "label_th") val labelTH: String = ""
) : Parcelable
