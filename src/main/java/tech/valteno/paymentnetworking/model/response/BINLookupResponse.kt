/*
 * Holds a BIN lookup's bank id and promo codes, decoded from JSON and Parcelable; absent keys give
 * empty values.
 */
package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BINLookupResponse(
    @Json(name = "bankId")
    val bankId: String = "",
    @Json(name = "promoCodes")
    val promoCodes: List<String> = emptyList()
) : Parcelable
