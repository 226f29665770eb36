/*
 * Gift card record read from JSON with snake_case keys and passable between Android components as
 * a Parcelable; any absent key falls back to zero or an empty code.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GiftCard(
    @Json(name = "amount")
    val amount: Double = 0.0,
    @Json(name = "code")
    val code: String = "",
    @Json(name = "base_amount")
    val baseAmount: Double = 0.0,
    @Json(name = "id")
    val id: Int = 0
) : Parcelable
