/*
 * Payment method codes sent by the server, each paired with a priority number; fromCode maps a
 * code string back to its entry.
 */
package tech.valteno.tops.base.model.constant

/**
 * Priority runs from 0 for P2C2P, through 1 for DOLFIN_WALLET and 2 for most methods, to 3 for
 * UNKNOWN.
 */
enum class TopsPaymentMethodCode(val code: String, val priority: Int) {
    CASH_ON_DELIVERY("cashondelivery",2),
    CREDIT_CARD_ON_DELIVERY("creditcardondelivery",2),
    P2C2P("payment_service_fullpayment",0),
    CREDIT_TERM("credit_term",2),
    DOLFIN_WALLET("payment_service_dolfin",1),
    PAY_AT_STORE("payatstore",2),
    FREE("free",2),
    UNKNOWN("",3),
    ;

    companion object {
        private val codeMap = values().associateBy(TopsPaymentMethodCode::code)

        /**
         * Exact, case-sensitive match, so "CashOnDelivery" yields UNKNOWN.
         */
        fun fromCode(code: String) = codeMap[code] ?: UNKNOWN
    }
}
