/*
 * Holds the payment information extension block of a JSON response as an immutable value. A
 * Moshi-generated adapter maps each snake_case key onto a property, and Parcelize lets the whole
 * object, nested lists included, pass between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a key missing from the JSON becomes zero, false, an empty
 * string, an empty list or a new CartSummary. An explicit JSON null still fails, because no
 * property is nullable. Two different keys both decode into PaymentInstallmentPlan lists.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentInformationExtensionAttributes(
    @Json(name = "reward_currency_amount") val rewardCurrencyAmount: Int = 0,
    @Json(name = "reward_points_balance") val rewardPointsBalance: Int = 0,
    @Json(name = "base_reward_currency_amount") val baseRewardCurrencyAmount: Int = 0,
    @Json(name = "p2c2p_payment_options") val paymentOption: List<PaymentOption> = emptyList(),
    @Json(name = "p2c2p_installment_unavailable_message") val message: String = "",
    @Json(name = "p2c2p_payment_agents") val paymentAgent: List<PaymentAgent> = emptyList(),
    @Json(name = "p2c2p_installment_plans") val paymentInstallmentPlan: List<PaymentInstallmentPlan> = emptyList(),
    @Json(name = "p2c2p_credit_card_promotions") val creditCardPromotions: List<CreditCardPromotion> = emptyList(),
    @Json(name = "payment_service_installment_plans") val paymentServicePaymentInstallmentPlan: List<PaymentInstallmentPlan> = emptyList(),
    @Json(name = "bank_transfer_instruction") val bankTransferInstruction: String = "",
    @Json(name = "cart_summary") val cartSummary: CartSummary = CartSummary(),
    @Json(name = "cart_item_summary") val cartItemSummary: List<CartItemSummary> = emptyList(),
    @Json(name = "company_credit_available") val isCompanyCreditAvailable: Boolean = false,
    @Json(name = "company_credit_message") val companyCreditMessage: String = "",
    ) : Parcelable
