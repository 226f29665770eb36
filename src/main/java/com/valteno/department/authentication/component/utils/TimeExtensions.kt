/*
 * Formats a duration in milliseconds as zero-padded minutes and seconds.
 */
package com.valteno.department.authentication.component.utils

private const val ONE_SECOND = 1000L
private const val MINUTES = 60L

fun Long.formatToMinuteSecond(): String {
    // Integer division drops leftover milliseconds, so 125999 gives "02:05". Minutes past 99
    // simply print wider.
    val seconds = this / ONE_SECOND
    val minutes = seconds / MINUTES
    val remainingSeconds = seconds % MINUTES
    return "%s:%s".format(
        minutes.toString().padStart(length = 2, padChar = '0'),
        remainingSeconds.toString().padStart(length = 2, padChar = '0')
    )
}
