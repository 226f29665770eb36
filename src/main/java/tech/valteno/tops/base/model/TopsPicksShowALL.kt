package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Where the home page's "show all" of the picks section leads, per app language (remote config
 * tops_picks_show_all); an empty url hides the button.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsPicksShowALL(
    @Json(name = "locale") val locale: String = "",
    @Json(name = "url") val url: String = ""
) : Parcelable
