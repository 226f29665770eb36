/*
 * Builds Calendar values for birthday input: a lower bound one century back, plus date strings
 * made from year, month and day and formatted by the toBirthdayDisplayFormat and toDBFormat
 * extensions. Each call starts from a fresh Calendar set to the current time.
 */
package tech.valteno.tops.base.provider

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.base.extension.toBirthdayDisplayFormat
import tech.valteno.tops.base.extension.toDBFormat

@Singleton
class CalendarProvider @Inject constructor() {
    /** Constant */
    companion object {
        private val TAG = CalendarProvider::class.java.simpleName
    }

    fun getCurrentCalendar(): Calendar = Calendar.getInstance()

    fun getStartLimitBirthdayCalendar(): Calendar {
        val calendar = getCurrentCalendar()

        // Year Y becomes January 1 of Y-100, and the time of day stays current because only date
        // fields are set.
        calendar.set(calendar.get(Calendar.YEAR) - 100, Calendar.JANUARY, 1)

        return calendar
    }

    fun displayDOB(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ): String {
        Calendar.getInstance()
            .also { calendar ->
                calendar.set(Calendar.YEAR, year)
                // month is zero-based as in Calendar, so 0 is January; Calendar is lenient by
                // default, so month 1 with day 30 rolls over into March.
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                return calendar.time.toBirthdayDisplayFormat()
            }
    }

    fun toDBDOB(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ): String {
        Calendar.getInstance()
            .also { calendar ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                return calendar.time.toDBFormat()
            }
    }
}
