/*
 * Holds six fields that Moshi reads from JSON and that Android can pass between components as a
 * Parcelable; each field has a default, so a missing JSON key falls back to it.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.random.Random
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import tech.valteno.tops.R

/**
 * An omitted id draws a new random value from 0 to 999999 on each construction, and thumb defaults
 * to a placeholder drawable resource.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TrendingRecipeCarousel(
    @Json(name = "id")
    val id: Int = Random.nextInt(1000000),
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "thumb")
    val thumb: Int = R.drawable.ic_image_placeholder,
    @Json(name = "likeCount")
    val likeCount: Int = 0,
    @Json(name = "preparationTime")
    val preparationTime: String = ""
): Parcelable
