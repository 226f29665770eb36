/*
 * Parcelable home page payload: an ordered list of components plus their entities, each with an
 * empty default.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class HomePageDataModel(
    @Json(name = "list") val list: List<HomePageComponent> = listOf(),
    @Json(name = "entities") val entities: HomePageEntities = HomePageEntities()
) : Parcelable
