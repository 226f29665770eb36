/*
 * Validation rule that fails only when the text exactly equals one forbidden value.
 */
package tech.valteno.tops.base.helper

import ru.whalemare.rxvalidator.ValidateRule

class NotEqualRule(private val equalText: String, private val errorMessage: String): ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // The check is case-sensitive, and null always passes because the forbidden value is
        // non-null.
        return data != equalText
    }
}
