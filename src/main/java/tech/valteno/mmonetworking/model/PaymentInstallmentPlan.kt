/*
 * Models one installment payment plan read from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. Every property has a default, so Moshi fills any key
 * missing from the payload with it. The nested bank and extension attributes decode through their
 * own models.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.model.constant.PaymentInstallmentPlanInterestType

/**
 * Rates, amounts, period and active stay as raw strings, so callers must parse them. Missing dates
 * take the decode time in UTC. The exception is validUntil, which becomes LocalDateTime.MAX so an
 * open-ended plan never expires. Only validUntil is read through the adapter chosen by the
 * EndDateTime qualifier.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentInstallmentPlan(
    @Json(name = "installmentplan_id") val installmentPlanId: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "bank_id") val bankId: String = "",
    @Json(name = "bank") val bank: Bank = Bank(),
    @Json(name = "currency") val currency: String = "",
    @Json(name = "period") val period: String = "",
    @Json(name = "merchant_rate") val merchantRate: String = "",
    @Json(name = "customer_rate") val customerRate: String = "",
    @Json(name = "min_amount") val minAmount: String = "",
    @Json(name = "max_amount") val maxAmount: String = "",
    @Json(name = "valid_from") val validFrom: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "valid_until") @EndDateTime val validUntil: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),
    @Json(name = "interest_type") val interestType: PaymentInstallmentPlanInterestType = PaymentInstallmentPlanInterestType.CUSTOMER,
    @Json(name = "active") val active: String = "",
    @Json(name = "create") val create: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "update") val update: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "extension_attributes") val extensionAttributes: PaymentInstallmentPlanExtensionAttributes =
        PaymentInstallmentPlanExtensionAttributes()
) : Parcelable
