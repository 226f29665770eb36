/*
 * Formats an hour and minute, read as today's time at the fixed +07:00 offset, in the device's
 * time zone, with a pattern chosen from PreferenceProvider's language.
 */
package tech.valteno.t1p_sdk.base.provider

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage

@Singleton
class DateTimeProvider @Inject constructor(
    private val preferenceProvider: PreferenceProvider
) {
    /**
     * Example: 14:00 on a +07:00 device gives "14:00" for Thai, otherwise "02:00 pm", because the
     * AM/PM marker is lowercased.
     */
    fun getLocalTime(hour: Int, minute: Int = 0): String =
        LocalDateTime.of(LocalDate.now(), LocalTime.of(hour, minute))
            .atOffset(ZoneOffset.of("+07:00"))
            .atZoneSameInstant(ZoneId.systemDefault()).format(
                if (preferenceProvider.languageCode == T1PLanguage.THAI.code) DateTimeFormatter.ofPattern(
                    "HH:mm"
                ) else DateTimeFormatter.ofPattern("hh:mm a", Locale.US)
            ).toLowerCase(Locale.getDefault())
}
