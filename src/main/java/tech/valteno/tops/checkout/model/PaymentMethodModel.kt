/*
 * Maps a networking-layer PaymentMethod to the app's TopsPaymentMethodType: it first wraps the
 * source with TopsPaymentMethod.createFrom, then branches on the code that
 * TopsPaymentMethodCode.fromCode resolves. Each known code produces its matching type, always
 * enabled, except the Dolfin wallet, whose enabled flag comes from checkPackageDolfin on the given
 * context.
 */
package tech.valteno.tops.checkout.model

import android.content.Context
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.tops.base.extension.checkPackageDolfin
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode.CASH_ON_DELIVERY
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode.CREDIT_CARD_ON_DELIVERY
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode.CREDIT_TERM
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode.DOLFIN_WALLET
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode.FREE
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode.P2C2P
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode.PAY_AT_STORE
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode.UNKNOWN

fun PaymentMethod.getTopsPaymentMethod(context: Context): TopsPaymentMethodType? {
  val paymentMethod = TopsPaymentMethod.createFrom(this)

  // The when is the return value and has no else branch, so it must cover every code; a new
  // TopsPaymentMethodCode needs a branch here.
  return when (TopsPaymentMethodCode.fromCode(paymentMethod.code)) {
    CASH_ON_DELIVERY -> TopsPaymentMethodType.COD(paymentMethod, true)
    CREDIT_CARD_ON_DELIVERY -> TopsPaymentMethodType.CCOD(paymentMethod, true)
    CREDIT_TERM -> TopsPaymentMethodType.CreditTerm(paymentMethod, true)
    P2C2P -> TopsPaymentMethodType.CreditCard(paymentMethod, true)
    DOLFIN_WALLET -> {
      val isDolfinInstalled = context.checkPackageDolfin()

      TopsPaymentMethodType.DolfinWallet(
        originTopsPaymentMethod = paymentMethod,
        originIsEnabled = isDolfinInstalled
      )
    }
    FREE -> TopsPaymentMethodType.FREE(paymentMethod, true)
    PAY_AT_STORE -> TopsPaymentMethodType.PayAtStore(paymentMethod, true)
    // Unrecognised codes give null, which callers must handle.
    UNKNOWN -> null
  }
}
