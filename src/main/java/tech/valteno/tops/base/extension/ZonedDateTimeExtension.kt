/*
 * Formats zoned date-times as display strings and answers day-based questions about them, such as
 * whether a date is today or earlier, at least a week ago, or inside a range. The shared
 * formatters render each value in the system default zone, except the UTC one. The day checks
 * compare against the device's current local date.
 */
package tech.valteno.tops.base.extension

import java.util.Date
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Each formatter fixes the system default zone when this file is first loaded, and a ZonedDateTime
 * is converted into that zone before formatting.
 */
val ZONE_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.systemDefault())
val POINT_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault())
val DEFAULT_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())
val SPACE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy").withZone(ZoneId.systemDefault())
val DEFAULT_TIME_FORMATTER_UTC: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

/**
 * Shows the day of the instant one second earlier, so a value at exactly midnight displays as the
 * previous day.
 */
val ZonedDateTime.minusSecondDate: String get() {
    try {
        // Values at or past the maximum local date-time in UTC, or any DateTimeException while
        // shifting, yield the empty string.
        if (isBefore(ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC))) {
            return minusSeconds(1).toDisplayFormat
        }
    } catch (e: DateTimeException) {
    }
    return ""
}

// True when the date is today or earlier.
val LocalDate.showThe1: Boolean get() {
    val date = LocalDate.now()
    return isEqual(date) || isBefore(date)
}

val ZonedDateTime.toDisplayFormat: String get() {
    return format(ZONE_DATE_FORMATTER)
}

val ZonedDateTime.toDisplayPointFormat: String get() {
    return format(POINT_FORMATTER)
}

val ZonedDateTime.toSpaceFormat: String get() {
    return format(SPACE_FORMATTER)
}

/**
 * Both ends are inclusive, but the range itself must have start strictly before end, so equal
 * bounds always return false.
 */
fun ZonedDateTime.isBetween(startDate: ZonedDateTime, endDate: ZonedDateTime): Boolean {
    return (startDate.isEqual(this) || startDate.isBefore(this))
            && (endDate.isAfter(this) || endDate.isEqual(this))
            && (startDate.isBefore(endDate))
}

val ZonedDateTime.isWeekAgo: Boolean get() {
    val date = LocalDate.now()
    // Comes out true once today is at least seven calendar days after this value's own local date.
    val weekAgo = plusDays(7).toLocalDate()
    return weekAgo.isEqual(date) || weekAgo.isBefore(date)
}

/**
 * Keeps millisecond precision, so any finer fraction of a second is dropped.
 */
fun ZonedDateTime.toDate(): Date {
    return Date(toInstant().toEpochMilli())
}
