/*
 * Checks how CustomerPrimeData.formatProlongationDate renders one renewal date string under
 * different locales. English gives the text back as written, Thai gives a Buddhist-era year, and
 * text the formatter cannot parse is returned as it was given. A second test moves the JVM default
 * zone west of UTC to show that the Thai day does not slip.
 */
package tech.valteno.tops.prime.fragment.membership

import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.tops.prime.fragment.membership.model.CustomerPrimeData

/** The renewal date the membership shows. */
@RunWith(RobolectricTestRunner::class)
class PrimeRenewalTest {

    @Test
    fun theRenewalDateShowsInTheBuddhistEraInThaiAndAsGivenWhenUnreadable() {
        val data = CustomerPrimeData(prolongationDate = "14 February 2030")
        assertEquals("14 February 2030", data.formatProlongationDate(Locale.ENGLISH))
        // 2030 plus the Buddhist era's 543-year offset is 2573, so only the year ending is checked
        // and the Thai month name is left unasserted.
        assertTrue(data.formatProlongationDate(Locale("th")).endsWith("2573"))
        // A yyyy-MM-dd string is not in the day-month-year form the first input uses, so the raw
        // string is expected back even in Thai.
        assertEquals("2030-02-14", CustomerPrimeData(prolongationDate = "2030-02-14").formatProlongationDate(Locale("th")))
    }

    @Test
    fun theThaiRenewalDateKeepsItsDayWestOfUtc() {
        val zone = TimeZone.getDefault()
        // Five hours behind UTC, any zone mismatch between parsing and formatting would print the
        // 13th, and startsWith("14 ") would then fail.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"))
        try {
            val shown = CustomerPrimeData(prolongationDate = "14 February 2030").formatProlongationDate(Locale("th"))
            assertTrue(shown, shown.startsWith("14 ") && shown.endsWith("2573"))
        } finally {
            // The default zone is process-wide state, so it is restored even when the assertion
            // throws, which keeps later tests in the same JVM unaffected.
            TimeZone.setDefault(zone)
        }
    }
}
