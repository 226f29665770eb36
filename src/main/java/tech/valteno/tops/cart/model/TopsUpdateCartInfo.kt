/*
 * Carries a list of cart item updates plus a timestamp. The timestamp becomes the current local
 * date-time when none is passed.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsUpdateCartInfo(
    val topsUpdateCartItems: List<TopsUpdateCartItem>,
    val lastUpdateTimeStamp: LocalDateTime = LocalDateTime.now()
) : Parcelable
