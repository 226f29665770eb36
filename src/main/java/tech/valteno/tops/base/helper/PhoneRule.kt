/*
 * Validation rule for phone numbers written as an optional leading plus and digits only.
 */
package tech.valteno.tops.base.helper

import java.util.regex.Pattern
import ru.whalemare.rxvalidator.ValidateRule

class PhoneRule(private val errorMessage: String): ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // Accepts 6 to 14 digits with no spaces or dashes, so "+123456" passes and "12345" fails.
        return Pattern.compile("^[+]?[0-9]{6,14}$").matcher(data).matches()
    }
}
