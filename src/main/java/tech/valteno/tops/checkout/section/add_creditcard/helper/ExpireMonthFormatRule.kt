/*
 * Checks expiry input as it is typed: under two characters passes; otherwise it must start with a
 * month from 1 to 12, and a five-character value must also fall after today.
 */
package tech.valteno.tops.checkout.section.add_creditcard.helper

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.whalemare.rxvalidator.ValidateRule

class ExpireMonthFormatRule : ValidateRule {
    override fun errorMessage(): String {
        return "error"
    }

    override fun validate(data: String?): Boolean {
        return if (data != null && data.length >= 2) {
            val month = data.take(2).toIntOrNull() ?: -1
            if (month !in 1..12) {
                false
            } else {
                if (data.length == 5) {
                    // The smart resolver moves day 31 to the month's last valid day, so "04/27"
                    // becomes 2027-04-30.
                    val cardDate =
                        LocalDate.parse("31/$data", DateTimeFormatter.ofPattern("dd/MM/yy"))
                    LocalDate.now().isBefore(cardDate)
                } else {
                    true
                }
            }
        } else {
            true
        }
    }
}
