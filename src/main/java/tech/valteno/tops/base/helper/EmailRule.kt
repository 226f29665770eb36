/*
 * Validation rule that accepts text matching the platform's standard email address pattern and
 * reports its fixed message otherwise.
 */
package tech.valteno.tops.base.helper

import androidx.core.util.PatternsCompat
import ru.whalemare.rxvalidator.ValidateRule

class EmailRule(private val errorMessage: String): ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        return PatternsCompat.EMAIL_ADDRESS.matcher(data).matches()
    }
}
