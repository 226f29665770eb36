/*
 * Holds a customer's Prime membership data, with a Moshi-generated JSON adapter and Parcelable
 * support, and turns its raw price and date strings into display text. Each formatter falls back
 * to the raw stored string, or to an empty string when that is null, instead of throwing.
 */
package tech.valteno.tops.prime.fragment.membership.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.chrono.ThaiBuddhistDate
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.model.ApiCustomerPrimeData
import java.util.Locale
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
@Parcelize
data class CustomerPrimeData(
    var customerId: Int = 0,
    var fixedPrice: String? = null,
    var status: Boolean? = null,
    var isAutoRenewal: Boolean? = null,
    var prolongationDate: String? = null,
    var switchOffDate: String? = null
) : Parcelable {
    /**
     * A numeric price such as "99" goes through displayPriceSuffix as 99.0. A non-numeric one such
     * as "free" is returned unchanged, and null yields an empty string.
     */
    fun formatFixedPrice(): String {
        return fixedPrice?.toDoubleOrNull()?.displayPriceSuffix ?: fixedPrice ?: ""
    }

    fun formatProlongationDate(locale: Locale): String {
        return try {
            // The input must be English text like "5 March 2024". A null or differently shaped
            // value throws, and the catch below returns the raw string or an empty one.
            val date = LocalDate.parse(
                prolongationDate,
                DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)
            )
            // The Thai locale formats in the Thai Buddhist calendar, whose year is the ISO year
            // plus 543. The day is fixed by a clock set to the start of that epoch day in UTC and
            // read in UTC.
            if (locale.language == "th") {
                // For 5 March 2024, the epoch day becomes that day's midnight in UTC. The Buddhist
                // date is therefore day 5 of March, year 2567, and the device time zone has no
                // effect.
                ThaiBuddhistDate.now(
                    Clock.fixed(
                        Instant.ofEpochMilli(TimeUnit.DAYS.toMillis(date.toEpochDay())),
                        ZoneOffset.UTC
                    )
                ).format(DateTimeFormatter.ofPattern("d MMMM yyyy", locale))
            } else {
                date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", locale))
            }
        } catch (e: java.lang.Exception) {
            return prolongationDate ?: ""
        }
    }

    /**
     * Uses the same parsing, Thai Buddhist handling and fallback as formatProlongationDate,
     * applied to switchOffDate.
     */
    fun formatSwitchOffDate(locale: Locale): String {
        return try {
            val date = LocalDate.parse(
                switchOffDate,
                DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)
            )
            if (locale.language == "th") {
                ThaiBuddhistDate.now(
                    Clock.fixed(
                        Instant.ofEpochMilli(TimeUnit.DAYS.toMillis(date.toEpochDay())),
                        ZoneOffset.UTC
                    )
                ).format(DateTimeFormatter.ofPattern("d MMMM yyyy", locale))
            } else {
                date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", locale))
            }
        } catch (e: java.lang.Exception) {
            return switchOffDate ?: ""
        }
    }

    companion object : Mappable<ApiCustomerPrimeData, CustomerPrimeData> {
        override fun createFrom(origin: ApiCustomerPrimeData): CustomerPrimeData {
            // customerId keeps its default of 0 and status stays null, since neither is mapped
            // from origin.
            return CustomerPrimeData(
                fixedPrice = origin.price,
                isAutoRenewal = origin.isAutoRenewal,
                prolongationDate = origin.prolongationDate,
                switchOffDate = origin.switchOffDate
            )
        }
    }
}
