/*
 * A Parcelable model holding the vault_payment_token value, which falls back to a no-argument
 * PaymentVaultPaymentToken when absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentExtensionAttributes(
    @Json(name = "vault_payment_token") val paymentVaultPaymentToken: PaymentVaultPaymentToken = PaymentVaultPaymentToken()
) : Parcelable
