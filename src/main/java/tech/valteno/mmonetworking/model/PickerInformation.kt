/*
 * Holds a picker's last name, telephone, first name and email. Moshi maps it from snake_case JSON
 * keys, and it can be passed as a Parcelable. Any field left out defaults to an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PickerInformation(
    @Json(name = "last_name")
    val lastName: String = "",
    @Json(name = "telephone")
    val telephone: String = "",
    @Json(name = "first_name")
    val firstName: String = "",
    @Json(name = "email")
    val email: String = ""
) : Parcelable
