/*
 * Describes the supported card brands, each with its slug, logo drawable and CVV digit count. It
 * resolves a brand in one of two ways: from a raw card number, using the payment library's
 * detector, or from a stored slug. Both lookups fall back to UNKNOWN, whose cvvLength of -1 is not
 * a real digit count.
 */
package tech.valteno.tops.base.model.constant

import androidx.annotation.DrawableRes

import java.util.Locale

import tech.valteno.paymentnetworking.model.contant.PaymentCreditCardType
import tech.valteno.tops.R

enum class CardType(val slug: String, @DrawableRes val logo: Int, val cvvLength: Int) {
    AMEX("AMEX", R.drawable.ic_amex_none_border, 4),
    VISA("VISA", R.drawable.ic_visa_none_border, 3),
    MASTERCARD("MASTERCARD", R.drawable.ic_master_none_border, 3),
    JCB("JCB", R.drawable.ic_jcb_none_border, 3),
    UNKNOWN("", R.drawable.ic_default_cards_none_border, -1);

    companion object {
        private val slugMap: Map<String, CardType> = values().associateBy(CardType::slug)

        /**
         * Surrounding whitespace and inner spaces are stripped first, so a number typed in
         * space-separated groups is checked as one digit string. Any detector result not mapped
         * here becomes UNKNOWN.
         */
        fun fromCardNumber(cardNumber: String) = when (PaymentCreditCardType.findCardType(cardNumber.trim().replace(" ", ""))) {
            PaymentCreditCardType.MASTERCARD -> MASTERCARD
            PaymentCreditCardType.VISA -> VISA
            PaymentCreditCardType.JCB -> JCB
            PaymentCreditCardType.AMERICAN_EXPRESS -> AMEX
            else -> UNKNOWN
        }

        /**
         * The slug is trimmed and uppercased before lookup, so " visa" resolves to VISA.
         */
        fun fromSlug(slug: String): CardType = slugMap[slug.trim().uppercase(Locale.getDefault())] ?: UNKNOWN
    }
}
