/*
 * Builds a display-ready UiStore from a CoreStore. It parses the opening-hours JSON, picks today's
 * entry and passes that entry to isOpenNow, which checks it against the device clock. The same
 * entry supplies openHour and closeHour, while the full list is copied into UiStoreOpeningHour
 * items.
 */
package tech.valteno.tops.base.extension

import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.valteno.department.authentication.component.delivery_method.model.UiStoreOpeningHour
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.TextStyle
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.mmonetworking.model.OpeningHour
import tech.valteno.tops.base.adpter.OpeningHoursAdapter

fun CoreStore.toUiStore(): UiStore {
    val openingHours = OpeningHoursAdapter().fromJson(hours)
    // Matches the full English name of the device date's weekday, e.g. "Monday". Without a match
    // the first entry is used, and an empty list gives null, so both hours become empty strings.
    val todayOpeningHour: OpeningHour? = openingHours.find { openingHour ->
        openingHour.day == LocalDate.now().dayOfWeek.getDisplayName(
            TextStyle.FULL, Locale.ENGLISH
        )
    } ?: openingHours.firstOrNull()

    val isOpen = isOpenNow(todayOpeningHour)

    return UiStore(
        id = id,
        code = code,
        name = name,
        latitude = try {
            latitude.toDouble()
        } catch (exception: Exception) {
            0.0
        },
        longitude = try {
            longitude.toDouble()
        } catch (exception: Exception) {
            0.0
        },
        distance = distance.takeIf { it != 999999.0 },
        openingHours = openingHours.map { UiStoreOpeningHour(it.day, it.from, it.to) },
        openHour = todayOpeningHour?.from ?: "",
        closeHour = todayOpeningHour?.to ?: "",
        isOpen = isOpen,
        image = image,
        addressLine = addressLine,
        subDistrict = subDistrict,
        district = district,
        postalCode = postalCode,
        region = region,
        phoneNumber = phoneNumber
    )
}

// A store without known opening and closing times counts as open.
private fun isOpenNow(currentDateOpeningHour: OpeningHour?): Boolean {
    val openingTime = currentDateOpeningHour?.from?.toLocalTime()
    val closingTime = currentDateOpeningHour?.to?.toLocalTime()

    if (openingTime != null && closingTime != null) {
        val currentTime = LocalTime.now()

        return currentTime.isBetween(openingTime, closingTime)
    }

    return true
}
