/*
 * Parcelable value holding one brand's ID, title, image, alt text and links; every field defaults
 * empty.
 */
package tech.valteno.tops.v2.home.controller.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandCarousel(
    val brandAlt: String = "",
    val brandDeepLink: String = "",
    val brandId: String = "",
    val brandImage: String = "",
    val brandLink: String = "",
    val brandTitle: String = ""
) : Parcelable
