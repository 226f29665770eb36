/*
 * Formats a millisecond count as zero-padded minutes and seconds; for example, 125000 becomes
 * 02:05.
 */
package com.valteno.department.authentication.sdk.utils

fun Long.formatToMinuteSecond(): String {
    val seconds = (this) / 1000
    val minutes: Long = seconds / 60
    return String.format(
        "%s:%s",
        minutes.toString().padStart(2, '0'),
        (seconds % 60).toString().padStart(2, '0')
    )
}
