/*
 * Extension functions turn nullable response strings into ZonedDateTime values or short unit
 * codes. The date parsers fall back to the current time when the string is null or empty.
 */
package tech.valteno.mmonetworking.model.responsemapper.mapperextensions

import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

fun String?.dateTime(): ZonedDateTime {
    return this?.takeIf { it.isNotEmpty() }?.let {
        // The pattern has no offset, so withZone supplies the device's default zone to the parsed
        // value.
        ZonedDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault()))
    } ?: run {
        ZonedDateTime.now()
    }
}

fun String?.dateTimeFromFullDateTimeZone(): ZonedDateTime {
    return this?.takeIf { it.isNotEmpty() }?.let {
        // A malformed value throws DateTimeParseException instead of falling back to now.
        ZonedDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz").withZone(ZoneId.systemDefault()))
    } ?: run {
        ZonedDateTime.now()
    }
}

fun String?.timeUnit(): String {
    return this?.let {
        // For example, "days" becomes "d", "week" stays unchanged, and null gives "".
        when (it) {
            "day", "days", "d" -> "d"
            "hour", "hours", "h" -> "h"
            else -> it
        }
    } ?: ""
}
fun String?.utcDateTime(): ZonedDateTime {
    return this?.takeIf { it.isNotEmpty() }?.let {
        ZonedDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC))
    } ?: run {
        ZonedDateTime.now(ZoneOffset.UTC)
    }
}
