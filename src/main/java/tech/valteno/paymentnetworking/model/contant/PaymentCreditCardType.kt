package tech.valteno.paymentnetworking.model.contant

/**
 * Card scheme of a card number, told from its leading digits (issuer identification number).
 */
enum class PaymentCreditCardType {
    VISA,
    MASTERCARD,
    JCB,
    AMERICAN_EXPRESS,
    UNKNOWN;

    companion object {
        /**
         * Expects digits only (spaces already removed). Visa starts with 4; Mastercard with 51-55
         * or 2221-2720; JCB with 3528-3589; American Express with 34 or 37. Anything else, or an
         * input too short to tell, is UNKNOWN.
         */
        fun findCardType(cardNumber: String): PaymentCreditCardType {
            if (cardNumber.isEmpty() || !cardNumber.all { it.isDigit() }) return UNKNOWN
            val two = cardNumber.take(2).toIntOrNull() ?: -1
            val four = if (cardNumber.length >= 4) cardNumber.take(4).toInt() else -1
            return when {
                cardNumber.startsWith("4") -> VISA
                two in 51..55 || four in 2221..2720 -> MASTERCARD
                four in 3528..3589 -> JCB
                two == 34 || two == 37 -> AMERICAN_EXPRESS
                else -> UNKNOWN
            }
        }
    }
}
