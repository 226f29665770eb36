/*
 * Accepts a card number only if, once spaces are removed, it is 15 to 19 digits and passes the
 * Luhn checksum.
 */
package tech.valteno.tops.checkout.section.add_creditcard.helper

import ru.whalemare.rxvalidator.ValidateRule

import tech.valteno.paymentnetworking.extension.isLuhnChecksumValid

class CreditCardRule : ValidateRule {
    companion object {
        private val cardNumberFormat = Regex("^([0-9]{15,19})?$")
    }

    override fun errorMessage(): String {
        return "error"
    }

    override fun validate(data: String?): Boolean {
        data ?: return false
        // For example, "4111 1111 1111 1111" is checked as 16 digits.
        val number = data.trim().replace(" ", "")

        return number.isLuhnChecksumValid()
                && number.matches(cardNumberFormat)
    }
}
