package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * One on-boarding slide of "items_with_bg_image": the slide image and the image behind it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsOnBoardingImageBg(
    @Json(name = "image")
    val image: String = "",
    @Json(name = "bg_image")
    val bgImage: String = ""
) : Parcelable
