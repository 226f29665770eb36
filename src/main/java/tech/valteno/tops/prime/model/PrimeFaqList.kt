/*
 * Holds FAQ entries, with a lastUpdate that defaults to LocalDateTime.MIN in UTC, earlier than any
 * real time.
 */
package tech.valteno.tops.prime.model

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

data class PrimeFaqList(
        val items: List<TopsPrimeFaq> = listOf(),
        val lastUpdate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC)
)
