/*
 * Parcelable app-bar state holding an optional product detail, a position and a section name, all
 * defaulted.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductDetailAppbarViewState(
    val topsProductDetail: TopsProductDetail? = null,
    val position: Int = 0, val sectionName: String = ""
) : Parcelable
