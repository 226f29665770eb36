/*
 * Serializes checkout payment-method extension attributes into a JSON object. It picks one group
 * of payment fields from the first non-empty identifier, then adds optional order fields. Next
 * come business-unit fields chosen by the buType given at construction, followed by a nested
 * affiliate object. fromJson does not use the reader's content and returns a default instance.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.constant.BUType

internal class CheckoutPaymentMethodExtensionAttributesAdapter(
    private val buType: BUType
) : JsonAdapter<CheckoutPaymentMethodExtensionAttributes>() {

    @FromJson
    override fun fromJson(reader: JsonReader): CheckoutPaymentMethodExtensionAttributes {
        return CheckoutPaymentMethodExtensionAttributes()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, checkoutPaymentMethodExtensionAttributes: CheckoutPaymentMethodExtensionAttributes?) {
        checkoutPaymentMethodExtensionAttributes?.let {
            writer.beginObject()
            // Branches are tested in order and only the first match is written, so a stored card
            // id wins over everything. For example, storeCardId "12" with agentCode "A1" emits
            // only store_card_id.
            when {
                it.storeCardId.isNotEmpty() -> writer.name("store_card_id").value(it.storeCardId)
                it.encryptedCardInfo.isNotEmpty() -> {
                    writer.name("encrypted_card_info").value(it.encryptedCardInfo)
                    writer.name("customer_email").value(it.customerEmail)
                    writer.name("customer_name").value(it.customerName)
                    if (it.customerPhone.isNotEmpty()) {
                        writer.name("customer_phone").value(it.customerPhone)
                    }
                    // store_card is written only together with non-empty encrypted card info.
                    writer.name("store_card").value(it.storeCardValue)
                }
                it.installmentPlanId.isNotEmpty() -> {
                    // This branch runs only when encryptedCardInfo is empty, so
                    // encrypted_card_info is written as an empty string here.
                    writer.name("encrypted_card_info").value(it.encryptedCardInfo)
                    writer.name("customer_email").value(it.customerEmail)
                    writer.name("customer_name").value(it.customerName)
                    if (it.customerPhone.isNotEmpty()) {
                        writer.name("customer_phone").value(it.customerPhone)
                    }
                    writer.name("installmentplan_id").value(it.installmentPlanId)
                }
                it.agentCode.isNotEmpty() -> {
                    // As in the installment branch, encryptedCardInfo is empty when this branch
                    // runs.
                    writer.name("encrypted_card_info").value(it.encryptedCardInfo)
                    writer.name("customer_email").value(it.customerEmail)
                    writer.name("customer_name").value(it.customerName)
                    if (it.customerPhone.isNotEmpty()) {
                        writer.name("customer_phone").value(it.customerPhone)
                    }
                    writer.name("apm_agent_code").value(it.agentCode)
                    writer.name("apm_channel_code").value(it.channelCode)
                }
                it.paymentOption.isNotEmpty() -> {
                    writer.name("payment_option").value(it.paymentOption)
                }
                it.promotionId.isNotEmpty() -> {
                    writer.name("promotion_id").value(it.promotionId)
                    // installmentPlanId is empty here, since a non-empty one is caught by the
                    // earlier branch, so installmentplan_id is written as an empty string.
                    writer.name("installmentplan_id").value(it.installmentPlanId)
                }
                it.cardCode.isNotEmpty() -> {
                    writer.name("card_code").value(it.cardCode)
                }
                else -> {
                    // Reached when every identifier checked above is empty, so encrypted_card_info
                    // is again written empty.
                    writer.name("encrypted_card_info").value(it.encryptedCardInfo)
                    writer.name("customer_email").value(it.customerEmail)
                    writer.name("customer_name").value(it.customerName)
                    if (it.customerPhone.isNotEmpty()) {
                        writer.name("customer_phone").value(it.customerPhone)
                    }
                }
            }
            // The following fields do not depend on the branch above and appear only when set. An
            // empty string, a companyId of 0 and a needCallBack of -1 each count as unset.
            if (it.t1cEarnCardNumber.isNotEmpty()) {
                writer.name("t1c_earn_card_number").value(it.t1cEarnCardNumber)
            }
            if (it.poNumber.isNotEmpty()) {
                writer.name("ofm_po_no").value(it.poNumber)
            }
            if (it.poFileName.isNotEmpty()) {
                writer.name("ofm_po_filename").value(it.poFileName)
            }
            if (it.companyId != 0) {
                writer.name("company_id").value(it.companyId)
            }
            if (it.needCallBack != -1) {
                writer.name("ofm_need_callback").value(it.needCallBack)
            }
            // request_tax_invoice is written only for OFM and TOPS, and order_guest_owner only for
            // CDS when it is non-empty. OTHER adds nothing.
            when (buType) {
                BUType.OFM ->  {
                    writer.name("request_tax_invoice").value(it.requestTaxInvoice)
                }
                BUType.TOPS ->  {
                    writer.name("request_tax_invoice").value(it.requestTaxInvoice)
                }
                BUType.CDS -> {
                    if (it.orderGuestOwner.isNotEmpty()) {
                        writer.name("order_guest_owner").value(it.orderGuestOwner)
                    }
                }
                BUType.OTHER -> Unit
            }
            // The affiliate object is written for every non-null value, even when its three fields
            // are empty.
            writer.name("affiliate")
            writer.beginObject()
                .name("affiliate_id").value(it.affiliate.affiliateId)
                .name("offer_id").value(it.affiliate.offerId)
                .name("transaction_id").value(it.affiliate.transactionId)
                .endObject()
            writer.endObject()
        }
    }

    companion object
}
