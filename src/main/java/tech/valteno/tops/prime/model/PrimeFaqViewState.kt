/*
 * A parcelable FAQ view state whose lastUpdated defaults to LocalDateTime.MAX in UTC, the opposite
 * of PrimeFaqList's earliest default.
 */
package tech.valteno.tops.prime.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@Parcelize
data class PrimeFaqViewState(
        val faq: List<TopsPrimeFaq> = listOf(),
        val lastUpdated: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
): Parcelable
