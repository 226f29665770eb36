/*
 * Converts AddCustomerCardRequest to and from JSON by hand with Moshi's streaming reader and
 * writer. It uses the JSON key names, which differ from the property names.
 */
package tech.valteno.paymentnetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter that Moshi finds by name for AddCustomerCardRequest; keys absent from the JSON keep the
 * class defaults.
 */
class AddCustomerCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddCustomerCardRequest>() {
    /**
     * This order fixes the indices 0 to 6 that selectName returns and that fromJson maps to
     * properties, so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId", "encryptCardData", "expiryMonth", "expiryYear", "name", "isDefault", "storeKeyId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AddCustomerCardRequest)"

    override fun fromJson(reader: JsonReader): AddCustomerCardRequest {
        var value = AddCustomerCardRequest()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key without consuming it, so skipName and then
            // skipValue step over it. If a key repeats, its last value wins.
            value = when (reader.selectName(options)) {
                0 -> value.copy(customerId = reader.nextString())
                1 -> value.copy(encryptedCardData = reader.nextString())
                // nextInt throws when the value is not a whole number that fits an Int, such as
                // 1.5.
                2 -> value.copy(expiryMonth = reader.nextInt())
                3 -> value.copy(expiryYear = reader.nextInt())
                4 -> value.copy(name = reader.nextString())
                5 -> value.copy(isDefault = reader.nextBoolean())
                6 -> value.copy(storeKeyId = reader.nextString())
                else -> value.also { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return value
    }

    override fun toJson(writer: JsonWriter, value_: AddCustomerCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId").value(value_.customerId)
        writer.name("encryptCardData").value(value_.encryptedCardData)
        // JsonWriter takes whole numbers as Long, so the Int is widened here; a month of 7 is
        // written as 7.
        writer.name("expiryMonth").value(value_.expiryMonth.toLong())
        writer.name("expiryYear").value(value_.expiryYear.toLong())
        writer.name("name").value(value_.name)
        writer.name("isDefault").value(value_.isDefault)
        writer.name("storeKeyId").value(value_.storeKeyId)
        writer.endObject()
    }
}
