/*
 * Converts between epoch milliseconds, date strings and threeten date types, and decides whether
 * the current moment falls inside start/end windows, mostly measured against the device's default
 * zone. Parse failures are usually absorbed: methods return "", false, LocalDate.MIN, the current
 * time, or ZonedDateTimes built from LocalDateTime.MAX or MIN at UTC instead of throwing. The
 * injected preference provider's language code picks the locale and the Thai year shift for the
 * login timestamp. startTimer combines the range checks with UTC-string parsing to start an
 * Android CountDownTimer that ends at the parsed end date.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.os.CountDownTimer

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.DateTimeException
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

import tech.valteno.tops.base.extension.DEFAULT_TIME_FORMATTER
import tech.valteno.tops.base.extension.DEFAULT_TIME_FORMATTER_UTC
import tech.valteno.tops.base.extension.SPACE_FORMATTER
import tech.valteno.tops.base.extension.ZONE_DATE_FORMATTER
import tech.valteno.tops.base.extension.dayOfWeekFromOrdinal
import tech.valteno.tops.base.extension.toDisplayFormat

@Singleton
class DateProvider @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
) {

    /**
     * Produces the decimal string that parseDateTimeInMillisUTCToLoginFormattedDateTime reads back
     * with toLongOrNull.
     */
    fun getCurrentDateTimeInMillisUTC(): String = Instant.now().toEpochMilli().toString()

    fun parseDateTimeInMillisUTCToLoginFormattedDateTime(
        datetimeInMillisUTC: String,
        zoneId: ZoneId = ZoneId.systemDefault(),
    ): String {
        // A non-numeric or empty string yields "" before any conversion.
        val millis = datetimeInMillisUTC.toLongOrNull() ?: return ""
        val localDateTime = epochMilliToLocalDateTime(millis, zoneId) ?: return ""
        return if (preferenceProvider.languageCode == LANGUAGE_CODE_TH) {
            // Only the year is shifted, by 543, so a Gregorian year of 2000 prints as 2543 with
            // the Thai pattern and locale.
            localDateTime.plusYears(YEAR_TO_ADD_FOR_THAI_BUDDHIST_ERA)
                .formatWithLocale(preferenceProvider.languageCode, LOGIN_DATE_TIME_PATTERN_TH)
        } else {
            localDateTime.formatWithLocale(preferenceProvider.languageCode, LOGIN_DATE_TIME_PATTERN_EN)
        }
    }

    fun getCurrentDate(): String = ZonedDateTime.now(ZoneId.systemDefault()).format(DEFAULT_TIME_FORMATTER_UTC)

    fun toDisplayCouponDate(dateString: String): String {
        return runCatching {
            val date = ZonedDateTime.parse(dateString, DEFAULT_TIME_FORMATTER)
            // This return leaves toDisplayCouponDate itself, because runCatching is inline, so
            // getOrDefault("") is reached only when parsing or formatting throws; the same holds
            // for the returns in the later runCatching blocks.
            return date.toDisplayFormat
        }.getOrDefault("")
    }

    fun toDisplayDateRange(startDate: ZonedDateTime, endDate: ZonedDateTime): String {
        // Both ends are moved to the system zone only for the same-day test below.
        val startInZone = startDate.withZoneSameInstant(ZoneId.systemDefault())
        val endInZone = endDate.withZoneSameInstant(ZoneId.systemDefault())

        return runCatching {
            // The calendar date is compared in the system zone, but both dates are formatted in their
            // own zones.
            if (startInZone.toLocalDate() == endInZone.toLocalDate()) {
                return startDate.format(SPACE_FORMATTER)
            }

            return "${startDate.format(SPACE_FORMATTER)} - ${endDate.format(SPACE_FORMATTER)}"
        }.getOrDefault("")
    }

    fun toDisplayDate(dateString: String): String {
        return runCatching {
            ZonedDateTime.parse(dateString, DEFAULT_TIME_FORMATTER).format(DEFAULT_TIME_FORMATTER)
        }.getOrDefault("")
    }

    /**
     * Picks the earliest end date that is still in the future: both future gives the earlier one,
     * only the promotion future gives the promotion, only the money-back date future gives that
     * date, and neither future gives the MAX sentinel. An unparseable money-back date becomes the
     * MAX sentinel, which counts as future, so a future promotion then wins.
     */
    fun endDatePromotion(moneyBackDate: String, promotionZoneDate: ZonedDateTime): ZonedDateTime {
        return try {
            val isPromotionDateInFuture = promotionZoneDate.isInFuture()
            if (moneyBackDate.isNotEmpty()) {
                val moneyBackEndDate = parseEndDate(moneyBackDate)
                val isMoneyBackDateInFuture = moneyBackEndDate.isInFuture()
                when {
                    (isMoneyBackDateInFuture) and (isPromotionDateInFuture) -> {
                        if (moneyBackEndDate.isBefore(promotionZoneDate)) {
                            moneyBackEndDate
                        } else {
                            promotionZoneDate
                        }
                    }
                    isMoneyBackDateInFuture.not() -> {
                        if (isPromotionDateInFuture) {
                            return promotionZoneDate
                        } else {
                            ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
                        }
                    }
                    else -> moneyBackEndDate
                }
            } else {
                if (isPromotionDateInFuture) {
                    promotionZoneDate
                } else {
                    ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
                }
            }
        } catch (ex: DateTimeException) {
            ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
        }
    }

    /**
     * Bounds are strict: a start equal to now is not before it. An empty bound is left open, both
     * empty returns returnOnEmpty, and any exception gives false. Unparseable bounds become MIN or
     * MAX sentinels, so a malformed start or end behaves like an open bound.
     */
    fun isDateStringWithInRange(
        startDate: String,
        endDate: String,
        returnOnEmpty: Boolean = true,
        formatter: DateTimeFormatter = DEFAULT_TIME_FORMATTER_UTC,
    ): Boolean =
        runCatching {
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            when {
                startDate.isNotEmpty() && endDate.isNotEmpty() ->
                    parseStartDate(startDate, formatter).isBefore(now) && parseEndDate(
                        endDate,
                        formatter
                    ).isAfter(now)
                startDate.isNotEmpty() -> parseStartDate(startDate, formatter).isBefore(now)
                endDate.isNotEmpty() -> parseEndDate(endDate, formatter).isAfter(now)
                else -> returnOnEmpty
            }
        }.getOrElse { false }

    /**
     * The MAX sentinel makes a malformed end date read as lying far in the future.
     */
    private fun parseEndDate(endDate: String, formatter: DateTimeFormatter = DEFAULT_TIME_FORMATTER_UTC): ZonedDateTime {
        return try {
            ZonedDateTime.parse(endDate, formatter)
        } catch (ex: DateTimeException) {
            ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
        }
    }

    /**
     * The MIN sentinel makes a malformed start date read as lying far in the past.
     */
    private fun parseStartDate(startDate: String, formatter: DateTimeFormatter): ZonedDateTime = try {
        ZonedDateTime.parse(startDate, formatter)
    } catch (ex: DateTimeException) {
        ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC)
    }

    /**
     * Both comparisons are strict, so a window whose start or end equals now returns false.
     */
    fun isDateWithInRange(startDate: ZonedDateTime, endDate: ZonedDateTime): Boolean {
        return runCatching {
            val zoneId = ZoneId.systemDefault()
            val now = ZonedDateTime.now(zoneId)
            // withZoneSameInstant keeps the instant and only swaps the zone. For example, 10:00Z
            // stays the same moment in the local zone.
            return startDate.withZoneSameInstant(zoneId).isBefore(now) &&
                endDate.withZoneSameInstant(zoneId).isAfter(now)
        }.getOrDefault(false)
    }

    fun isDateAfterCurrent(date: String): Boolean {
        // A blank date counts as after now. An unparseable one becomes the current time from
        // utcToZonedDateTime, which is not after the later now taken by isInFuture in the ordinary
        // case.
        return date.isBlank() || utcToZonedDateTime(date).isInFuture()
    }

    /**
     * The text carries no offset, so it is read as a local date-time, pinned to UTC and shifted to
     * the system zone: a time of 3:00:00 PM becomes 22:00 on a UTC+7 device.
     */
    fun utcToZonedDateTime(text: String, pattern: String = FLASH_SALE_DISPLAY_ITEM_PATTERN): ZonedDateTime {
        return try {
            LocalDateTime.parse(text, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
                .atZone(ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.systemDefault())
        } catch (e: Exception) {
            // Any failure, including a bad pattern, yields the current time in the system zone.
            ZonedDateTime.now(ZoneId.systemDefault())
        }
    }

    fun isToday(dateTime: ZonedDateTime): Boolean {
        return runCatching {
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            // The fields of dateTime are read in its own zone, not converted to the system zone
            // first.
            return now.year == dateTime.year && now.month == dateTime.month &&
                now.dayOfYear == dateTime.dayOfYear
        }.getOrDefault(false)
    }

    /**
     * Takes a fresh now on every call, so repeated checks can flip as time passes.
     */
    private fun ZonedDateTime.isInFuture() = isAfter(ZonedDateTime.now(ZoneId.systemDefault()))

    fun isStartAndEndDatesInRange(fromDate: String, toDate: String, pattern: String): Boolean {
        return runCatching {
            val startDate = LocalDate.parse(fromDate, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
            val endDate = LocalDate.parse(toDate, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
            val currentDate = LocalDate.now(ZoneId.systemDefault())
            // Day-granular and inclusive: after start minus one day and before end plus one day
            // means start <= today <= end, so a range starting and ending today is true.
            return currentDate.isAfter(startDate.minusDays(1)) && currentDate.isBefore(endDate.plusDays(1))
        }.getOrDefault(false)
    }

    fun parseAsBirthdayLocalDate(date: String): LocalDate {
        return try {
            // Uses the ISO yyyy-MM-dd format; unparseable input returns LocalDate.MIN.
            LocalDate.parse(date)
        } catch (e: DateTimeException) {
            LocalDate.MIN
        }
    }

    fun parseLastT1Date(date: String): LocalDate {
        // Falls back to today's date when the text does not match ZONE_DATE_FORMATTER.
        return runCatching { LocalDate.parse(date, ZONE_DATE_FORMATTER) }.getOrElse { LocalDate.now() }
    }

    fun isDateStringWithInRange(fromDate: String, toDate: String): Boolean {
        // Same pattern as FLASH_SALE_DISPLAY_ITEM_PATTERN, with a UTC zone attached so offset-less
        // strings can parse as ZonedDateTime. With two arguments, Kotlin resolves calls to this
        // overload rather than the one using default arguments.
        val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm:ss a", Locale.ENGLISH).withZone(ZoneOffset.UTC)
        return isDateStringWithInRange(fromDate, toDate, true, formatter)
    }

    @Suppress("MagicNumber")
    fun parseEpochMilliToProfileDateOfBirth(date: Long): LocalDate {
        return runCatching {
            // Out-of-range millis make ofEpochMilli throw, which yields LocalDate.MIN.
            Instant.ofEpochMilli(date)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
        }.getOrDefault(LocalDate.MIN)
    }

    /**
     * Midnight is taken in UTC, and parseEpochMilliToProfileDateOfBirth reads millis in UTC as
     * well.
     */
    fun parseProfileDateOfBirthToEpochMilli(dateOfBirth: LocalDate): Long {
        // If conversion fails, the current time's millis are returned instead.
        return runCatching {
            dateOfBirth
                .atTime(LocalTime.MIDNIGHT)
                .toInstant(ZoneOffset.UTC)
                .toEpochMilli()
        }.getOrDefault(Instant.now().toEpochMilli())
    }

    fun formatAsDisplayDate(localDate: LocalDate): String {
        return runCatching {
            localDate.format(ZONE_DATE_FORMATTER)
        }.getOrDefault("")
    }

    fun getShortDayOfWeek(context: Context, dayOfWeek: DayOfWeek): String {
        // DayOfWeek.value runs from 1 for Monday to 7 for Sunday.
        return dayOfWeek.value.dayOfWeekFromOrdinal(context)
    }

    fun dateCreditCardExpiry(expiryMonth: Int, expiryYear: Int): LocalDate {
        val formatter = DecimalFormat("00")
        // Day 31 is always written in; with the default smart resolver it is clamped to the
        // month's length, so month 4 gives the 30th. A month outside 1 to 12 throws to the caller.
        val paddedDate = "31/" + formatter.format(expiryMonth) + "/" + expiryYear.toString()
        return LocalDate.parse(paddedDate, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }

    @Suppress("MagicNumber")
    fun startTimer(
        startDate: String = "",
        endDate: String,
        onTick: (millis: Long) -> Unit = ::ignoreTick,
        onFinish: () -> Unit = ::ignoreFinish,
    ): CountDownTimer? {
        // Returns null when no timer is started. A started timer is returned for the caller to
        // cancel.
        val zone = ZoneId.systemDefault()
        val now = ZonedDateTime.now(zone)
        // An empty end date never starts a timer.
        if (endDate.isEmpty()) return null
        var countDown: CountDownTimer? = null
        if (startDate.isBlank()) {
            // Without a start date, a timer runs only while the end date is still in the future.
            if (isDateAfterCurrent(endDate)) {
                // The duration runs from now to the end; an end 90 seconds away gives a 90000 ms
                // timer ticking about every 1000 ms, with onTick receiving the millis left.
                val timeDifference = now.until(utcToZonedDateTime(endDate), ChronoUnit.MILLIS)
                countDown = object : CountDownTimer(timeDifference, 1000) {
                    override fun onFinish() = onFinish.invoke()

                    override fun onTick(millis: Long) = onTick.invoke(millis)
                }.start()
            }
        } else {
            // With a start date, the two-string overload must place now strictly inside the
            // window.
            if (isDateStringWithInRange(startDate, endDate)) {
                val timeDifference = now.until(utcToZonedDateTime(endDate), ChronoUnit.MILLIS)
                countDown = object : CountDownTimer(timeDifference, 1000) {
                    override fun onFinish() = onFinish.invoke()

                    override fun onTick(millis: Long) = onTick.invoke(millis)
                }.start()
            }
        }
        return countDown
    }

    private fun ignoreTick(l: Long) { /* nothing to do */ }
    private fun ignoreFinish() { /* nothing to do */ }

    private fun epochMilliToLocalDateTime(datetimeInMillis: Long, zoneId: ZoneId): LocalDateTime? {
        return runCatching {
            // Returns null when the instant or zone conversion throws, which the caller turns into
            // "".
            Instant.ofEpochMilli(datetimeInMillis).atZone(zoneId).toLocalDateTime()
        }.getOrNull()
    }

    private fun LocalDateTime.formatWithLocale(languageCode: String, datetimePattern: String): String {
        return runCatching {
            // The language code becomes the locale directly, so "th" gives Thai month names; a bad
            // pattern yields "".
            DateTimeFormatter.ofPattern(datetimePattern, Locale(languageCode)).format(this)
        }.getOrDefault("")
    }

    companion object {
        const val TIMER_STRING_LENGTH = 21
        const val DATE_MONTH_YEAR_PATTERN = "d MMM yy"
        const val FLASH_SALE_DISPLAY_ITEM_PATTERN = "MMM d, yyyy, h:mm:ss a"
        const val LOGIN_DATE_TIME_PATTERN_EN = "MMMM d, yyyy 'at' HH:mm"
        const val LOGIN_DATE_TIME_PATTERN_TH = "MMMM d, yyyy 'เวลา' HH:mm"
        const val LANGUAGE_CODE_TH = "th"
        /**
         * 543 is the gap between Gregorian and Thai Buddhist year numbers.
         */
        private const val YEAR_TO_ADD_FOR_THAI_BUDDHIST_ERA = 543L

        private val monthMmmList = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

        /**
         * The getter hands out the private array itself, not a copy.
         */
        val MONTH_MMM_LIST: Array<String> get() = monthMmmList
    }
}
