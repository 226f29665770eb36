/*
 * Converts AddAddressRequest to and from a JSON object with a single "address" key and hands the
 * nested value to Moshi's adapter for Address. Reading scans every key and skips unknown ones. It
 * keeps the last "address" value seen and fails if that value is null or the key never appears.
 * Writing always emits exactly that one key.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.Address

/**
 * [JsonAdapter] for class [AddAddressRequest].
 */
internal class AddAddressRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddAddressRequest>() {

    /**
     * Index 0 from selectName means "address"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address")
    /**
     * Resolved once from the given Moshi instance at construction, so every read and write reuses
     * the same nested adapter.
     */
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")

    override fun toString(): String {
        // Capacity 39 is the exact result length: 21 for the prefix, 17 for the class name and 1
        // for the closing parenthesis.
        val tempBuilder = StringBuilder(39)
        tempBuilder.append("GeneratedJsonAdapter(")
        tempBuilder.append("AddAddressRequest")
        tempBuilder.append(')')
        return tempBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): AddAddressRequest {
        var addressLocal: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "address" key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    addressLocal = addressAdapter.fromJson(reader)
                    if (addressLocal == null) {
                        // An explicit JSON null fails here at once, before the rest of the object
                        // is read.
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localResult: AddAddressRequest
        // This is reached only after the whole object is consumed, so an absent key is reported as
        // missing rather than as null.
        localResult = if (addressLocal != null) {
            AddAddressRequest(addressLocal)
        } else {
            throw Util.missingProperty("address", "address", reader)
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: AddAddressRequest?) {
        if (value_ == null) {
            // A null request is refused; the message points callers to nullSafe() for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
