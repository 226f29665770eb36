/*
 * Formats times as 24-hour HH:mm and tests whether the current UTC time falls strictly between two
 * times. Both bounds are exclusive, and the check does not wrap past midnight, so a window from
 * 22:00 to 02:00 matches no time.
 */
package tech.valteno.tops.base.extension

import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

private val displayTimeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

val LocalTime.toDisplayFormat: String get() = this.format(displayTimeFormatter)

fun LocalTime.isBetween(from: LocalTime, to: LocalTime): Boolean = this.isAfter(from) && this.isBefore(to)

fun isBetweenUTC(from:String, to:String): Boolean {
    val fromParsed: LocalTime? = from.toLocalTime()
    val toParsed: LocalTime? = to.toLocalTime()

    // If either bound cannot be parsed, the window counts as open.
    if (null == fromParsed || null == toParsed) return true

    val now = ZonedDateTime.now(ZoneOffset.UTC).toLocalTime()

    return now.isBetween(from = fromParsed, to = toParsed)
}
