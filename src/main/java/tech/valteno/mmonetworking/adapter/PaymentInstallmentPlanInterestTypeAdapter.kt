/*
 * Moshi adapter that reads and writes PaymentInstallmentPlanInterestType by its slug string,
 * delegating the text-to-constant mapping to fromSlug.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import tech.valteno.mmonetworking.model.constant.PaymentInstallmentPlanInterestType

internal class PaymentInstallmentPlanInterestTypeAdapter : JsonAdapter<PaymentInstallmentPlanInterestType>() {
    override fun fromJson(reader: JsonReader): PaymentInstallmentPlanInterestType {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            // The null token is consumed and then handled like an empty slug, so null input does
            // not throw here.
            return PaymentInstallmentPlanInterestType.fromSlug("")
        }
        return PaymentInstallmentPlanInterestType.fromSlug(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: PaymentInstallmentPlanInterestType?) {
        // A null value is written as CUSTOMER's slug, so this adapter never emits JSON null.
        writer.value((value ?: PaymentInstallmentPlanInterestType.CUSTOMER).slug)
    }
}
