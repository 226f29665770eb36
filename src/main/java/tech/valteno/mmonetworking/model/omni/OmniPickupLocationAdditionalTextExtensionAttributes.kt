/*
 * Wraps the additional text variable that sits under an additional text's extension_attributes
 * key.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The default builds an empty variable object, so a missing key still gives a non-null value.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OmniPickupLocationAdditionalTextExtensionAttributes(
    @Json(name = "additional_text_variable") val additionalTextVariable: OmniPickupLocationAdditionalTextVariable =
        OmniPickupLocationAdditionalTextVariable()
) : Parcelable
