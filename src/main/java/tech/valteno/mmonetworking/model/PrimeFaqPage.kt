/*
 * Holds one page of question-and-answer entries with a total count, a last-update time and search
 * criteria, and is parcelable between Android components; the defaults are zero, an empty list,
 * and LocalDateTime.MIN at UTC for lastUpdate.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class PrimeFaqPage(

    @Json(name = "total_count")
    val totalCount: Int = 0,

    @Json(name = "items")
    val items: List<PrimeFaq> = emptyList(),

    @Json(name = "last_update")
    val lastUpdate: ZonedDateTime = ZonedDateTime.of(
        LocalDateTime.MIN,
        ZoneOffset.UTC
    ),

    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
