/*
 * Models the payment options shown at checkout as a closed set of parcelable variants. Each
 * variant takes a TopsPaymentMethod and an enabled flag and forwards them to the sealed base,
 * along with its own fixed payment code and icon. This lets code holding only the base type read
 * the code, enabled state, method and image the same way.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.R
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode

/**
 * imageRes falls back to the placeholder drawable only when a subclass leaves it out. It is
 * nullable because FREE passes null, so consumers must handle a missing icon.
 */
sealed class TopsPaymentMethodType(
    val topsPaymentMethodCode: TopsPaymentMethodCode,
    val isEnabled: Boolean,
    val topsPaymentMethod: TopsPaymentMethod,
    val imageRes: Int? = R.drawable.ic_image_placeholder
) : Parcelable {

    /**
     * Parcelize writes only the primary-constructor properties. After restoring, the base
     * properties are rebuilt from origin fields through the super call, so the two stay
     * consistent.
     */
    @Parcelize
    data class CCOD(
        val originTopsPaymentMethod: TopsPaymentMethod,
        val originIsEnabled: Boolean
    ) : TopsPaymentMethodType(
        topsPaymentMethodCode = TopsPaymentMethodCode.CREDIT_CARD_ON_DELIVERY,
        isEnabled = originIsEnabled,
        topsPaymentMethod = originTopsPaymentMethod,
        imageRes = R.drawable.ic_credit_card,
    ), Parcelable

    @Parcelize
    data class COD(
        val originTopsPaymentMethod: TopsPaymentMethod,
        val originIsEnabled: Boolean
    ) : TopsPaymentMethodType(
        topsPaymentMethodCode = TopsPaymentMethodCode.CASH_ON_DELIVERY,
        isEnabled = originIsEnabled,
        topsPaymentMethod = originTopsPaymentMethod,
        imageRes = R.drawable.ic_cod,
    ), Parcelable


    /**
     * Maps to the P2C2P code. The two flags default to false and take part in data-class equality,
     * so instances that differ only in isSelect compare unequal.
     */
    @Parcelize
    data class CreditCard constructor(
        val originTopsPaymentMethod: TopsPaymentMethod,
        val originIsEnabled: Boolean,
        val isUsedSavedCard: Boolean = false,
        val isSelect: Boolean = false
    ) : TopsPaymentMethodType(
        topsPaymentMethodCode = TopsPaymentMethodCode.P2C2P,
        isEnabled = originIsEnabled,
        topsPaymentMethod = originTopsPaymentMethod,
        imageRes = R.drawable.ic_credit_card
    ), Parcelable

    /**
     * Reuses the cash-on-delivery icon.
     */
    @Parcelize
    data class CreditTerm(
        val originTopsPaymentMethod: TopsPaymentMethod,
        val originIsEnabled: Boolean
    ) : TopsPaymentMethodType(
        topsPaymentMethodCode = TopsPaymentMethodCode.CREDIT_TERM,
        isEnabled = originIsEnabled,
        topsPaymentMethod = originTopsPaymentMethod,
        imageRes = R.drawable.ic_cod
    ), Parcelable
    /**
     * Passes no icon.
     */
    @Parcelize
    data class FREE(
            val originTopsPaymentMethod: TopsPaymentMethod,
            val originIsEnabled: Boolean
    ): TopsPaymentMethodType(
        topsPaymentMethodCode = TopsPaymentMethodCode.FREE,
        isEnabled = originIsEnabled,
        topsPaymentMethod = originTopsPaymentMethod,
        imageRes = null
    ), Parcelable
    @Parcelize
    data class DolfinWallet constructor(
        val originTopsPaymentMethod: TopsPaymentMethod,
        val originIsEnabled: Boolean,
        val isUsedSavedCard: Boolean = false
    ) : TopsPaymentMethodType(
        topsPaymentMethodCode = TopsPaymentMethodCode.DOLFIN_WALLET,
        isEnabled = originIsEnabled,
        topsPaymentMethod = originTopsPaymentMethod,
        imageRes = R.drawable.ic_dolfin_wallet
    ), Parcelable

    /**
     * Also reuses the cash-on-delivery icon.
     */
    @Parcelize
    data class PayAtStore(
            val originTopsPaymentMethod: TopsPaymentMethod,
            val originIsEnabled: Boolean
    ) : TopsPaymentMethodType(
            topsPaymentMethodCode = TopsPaymentMethodCode.PAY_AT_STORE,
            isEnabled = originIsEnabled,
            topsPaymentMethod = originTopsPaymentMethod,
            imageRes = R.drawable.ic_cod
    ), Parcelable
}
