/*
 * Validation rule that accepts text only when its length equals one of the allowed lengths.
 */
package tech.valteno.tops.base.helper

import ru.whalemare.rxvalidator.ValidateRule

class ExactLengthRule(private val errorMessage: String, vararg length: Int): ValidateRule {
    private val allowedLengths = length

    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // Null text never matches, and with no lengths given every input fails.
        return allowedLengths.any { it == data?.length }
    }
}
