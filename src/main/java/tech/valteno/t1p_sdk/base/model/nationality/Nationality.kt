/*
 * Wraps the nationality entries read from a JSON object's "list" key, and can be passed in a
 * Parcel.
 */
package tech.valteno.t1p_sdk.base.model.nationality

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Nationality(
        @Json(name = "list")
        val list: List<NationalityData>
) : Parcelable
