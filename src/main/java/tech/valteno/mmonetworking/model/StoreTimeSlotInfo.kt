/*
 * A Parcelable date with its Slot list, read by Moshi; an absent date defaults to today and absent
 * slots to an empty list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
@JsonClass(generateAdapter = true)
public data class StoreTimeSlotInfo(
    @Json(name = "date") val date: LocalDate = LocalDate.now(),
    @Json(name = "slots") val slots: List<Slot> = emptyList()
) : Parcelable
