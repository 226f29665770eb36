/*
 * Validation rule that rejects null, empty or whitespace-only text.
 */
package tech.valteno.tops.base.helper

import ru.whalemare.rxvalidator.ValidateRule

class NotEmptyRule(private val errorMessage: String): ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // Trimming first means "  " fails while " a " passes.
        return !data?.trim().isNullOrEmpty()
    }
}
