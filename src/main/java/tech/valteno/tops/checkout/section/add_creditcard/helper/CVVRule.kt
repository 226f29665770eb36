/*
 * Validates a security code's length against the card number's type: four characters for AMEX,
 * three for any other type, without checking that they are digits.
 */
package tech.valteno.tops.checkout.section.add_creditcard.helper

import ru.whalemare.rxvalidator.ValidateRule

import tech.valteno.tops.base.model.constant.CardType

class CVVRule(val cardNumber: String) : ValidateRule {

    override fun errorMessage() = "error"

    override fun validate(data: String?): Boolean {
        val type = CardType.fromCardNumber(cardNumber)
        return when (type) {
            // A null or empty code always fails.
            CardType.AMEX -> data?.isNotEmpty() == true && data.length == 4
            else ->  data?.isNotEmpty() == true && data.length == 3
        }
    }
}
