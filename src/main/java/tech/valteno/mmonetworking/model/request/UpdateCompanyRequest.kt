/*
 * Wraps a single Company under the company key as the JSON body. It is also Parcelable for passing
 * between Android components.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.Company

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateCompanyRequest(
        @Json(name = "company")
        val company: Company
): Parcelable
