/*
 * Parcelable store entry that Moshi can serialize; background defaults to a placeholder drawable
 * id and avatar to 0, so JSON carries raw ints.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.R

@Parcelize
@JsonClass(generateAdapter = true)
data class StoreCarousel(
    @Json(name = "background") val background: Int = R.drawable.ic_image_placeholder,
    @Json(name = "name") val name: String = "",
    @Json(name = "avatar") val avatar: Int = 0
) : Parcelable
