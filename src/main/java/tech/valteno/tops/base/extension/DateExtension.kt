/*
 * Date formatting and conversion helpers that rely on the device's default time zone.
 */
package tech.valteno.tops.base.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

fun Date.toDBFormat(): String {
    // Locale.ENGLISH keeps this stored form independent of the device language.
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this)
}

fun Date.toBirthdayDisplayFormat(): String {
    // Uses the device locale, so the month abbreviation follows the user's language.
    return SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(this)
}

fun LocalDate.isToday(): Boolean {
    return this == LocalDate.now()
}

fun Date.toZoneDateTime(): ZonedDateTime {
    val calendar = Calendar.getInstance()
    calendar.time = this

    return DateTimeUtils.toZonedDateTime(calendar)
}
