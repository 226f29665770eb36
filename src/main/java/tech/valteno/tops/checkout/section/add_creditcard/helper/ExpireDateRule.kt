/*
 * Checks an MM/yy expiry: a five-character value is read as the first of that month and passes
 * until that month has ended.
 */
package tech.valteno.tops.checkout.section.add_creditcard.helper

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import ru.whalemare.rxvalidator.ValidateRule

class ExpireDateRule : ValidateRule {
    override fun errorMessage(): String {
        return "error"
    }

    override fun validate(data: String?): Boolean {
        // Input of any other length, including null or a partial entry, passes.
        return if (data != null && data.length == 5) {
            // "08/27" becomes 2027-08-01, so today must not fall after the last day of that month.
            val cardDate = try {
                LocalDate.parse("01/$data", DateTimeFormatter.ofPattern("dd/MM/yy"))
            } catch (e: DateTimeParseException) {
                // Text that cannot be parsed, such as "13/27", fails.
                return false
            }
            !LocalDate.now().isAfter(cardDate.withDayOfMonth(cardDate.lengthOfMonth()))
        } else {
            true
        }
    }
}
