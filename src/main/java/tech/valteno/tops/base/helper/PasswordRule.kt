package tech.valteno.tops.base.helper

import ru.whalemare.rxvalidator.ValidateRule
import tech.valteno.tops.base.extension.isValidPassword

/**
 * A password needs at least 8 characters with a digit, a lower-case and an upper-case letter,
 * and no spaces.
 */
class PasswordRule(private val errorMessage: String): ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        return data?.isValidPassword() ?: false
    }
}
