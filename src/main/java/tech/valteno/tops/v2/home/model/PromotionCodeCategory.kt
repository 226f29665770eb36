/*
 * Parcelable category entry with a default for every field, so it can be built with no arguments.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromotionCodeCategory(
  val name: String = "",
  val categoryId: String = "",
  val level: Int = -1

) : Parcelable
