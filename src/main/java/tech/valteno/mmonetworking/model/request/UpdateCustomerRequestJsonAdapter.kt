/*
 * Reads and writes UpdateCustomerRequest as JSON with Moshi, handing the nested object to the
 * Customer adapter that is taken from Moshi when the adapter is built. Reading keeps only
 * "customer" and skips every other key. Writing emits exactly that one key. A customer value is
 * required both ways.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.Customer

internal class UpdateCustomerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCustomerRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("customer")

    private val customerAdapter: JsonAdapter<Customer> = moshi.adapter<Customer>(Customer::class.java, emptySet(), "customer")

    override fun toString(): String {
        // Capacity 43 is the exact result length: 21 for "GeneratedJsonAdapter(", 21 for the class
        // name and 1 for ")".
        return StringBuilder(43).apply {
            append("GeneratedJsonAdapter(").apply {
                append("UpdateCustomerRequest")
            }
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): UpdateCustomerRequest {
        var customer: Customer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for customer fails here. An absent key fails only after the loop.
                0 -> customer = this.customerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customer", "customer", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated "customer" key keeps its last value.
        return UpdateCustomerRequest(customer ?: throw Util.missingProperty("customer", "customer", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCustomerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        this.customerAdapter.toJson(writer, value_.customer)
        writer.endObject()
    }
}
