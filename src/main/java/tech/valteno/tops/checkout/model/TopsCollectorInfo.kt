/*
 * Holds a collector's name and mobile number, parcelable and read from JSON by Moshi, with two
 * completeness checks.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCollectorInfo(
    var name: String = "",
    var mobile: String = ""
) : Parcelable {
    fun isNotEmpty() = name.isNotEmpty() && mobile.isNotEmpty()
    /**
     * Stricter than isNotEmpty: a mobile of 8 characters fails here.
     */
    fun isValid() = name.isNotEmpty() && mobile.length in 9..15
}
