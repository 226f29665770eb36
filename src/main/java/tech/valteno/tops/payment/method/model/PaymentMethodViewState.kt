/*
 * Holds the payment-method screen's data as one immutable Parcelable value, so it can be written
 * into a Bundle; every field has a default, so PaymentMethodViewState() describes an empty screen.
 */
package tech.valteno.tops.payment.method.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.checkout.model.TopsCCOD
import tech.valteno.tops.checkout.model.TopsPaymentMethodConfig
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsSavedCard

@Parcelize
data class PaymentMethodViewState(
    val paymentMethodTypes: List<TopsPaymentMethodType> = emptyList(),
    val creditCards: List<TopsSavedCard> = emptyList(),
    val topsCCOD: TopsCCOD = TopsCCOD(),
    val topsPaymentMethodConfig: TopsPaymentMethodConfig = TopsPaymentMethodConfig(),
    val isSeasonal: Boolean = false
) : Parcelable
