/*
 * Carries account-closure extra data from the JSON key account_expire_days, defaulting to zero,
 * and can be parcelled between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CloseAccountExtensionAttributes(
    @Json(name = "account_expire_days") val accountExpireDays: Int = 0
) : Parcelable
