/*
 * Holds a member profile (card number, points and first and last names in English and Thai) read
 * from the JSON keys named by each @Json, and can be passed between Android components as a
 * Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * All six properties are non-null, so JSON that omits any key or gives it null cannot produce an
 * instance.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FulFilledProfile (
        @Json(name = "cardNo")
        val cardNo: String,
        @Json(name = "points")
        val points: Int,
        @Json(name = "memberFirstNameEng")
        val memberFirstNameEng: String,
        @Json(name = "memberLastNameEng")
        val memberLastNameEng: String,
        @Json(name = "memberFirstNameThai")
        val memberFirstNameThai: String,
        @Json(name = "memberLastNameThai")
        val memberLastNameThai: String
) : Parcelable
