/*
 * Converts AuthRequest to and from JSON, handling its one defaulted property, "t1_data". While
 * reading, a bitmask records which properties appeared. When all of them did, the primary
 * constructor is called directly. Otherwise Kotlin's synthetic defaults constructor is found by
 * reflection, cached, and told through the mask which parameters take their defaults. Writing
 * always emits t1_data.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AuthRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("t1_data")

    private val topsT1PassportDataRequestAdapter: JsonAdapter<TopsT1PassportDataRequest> =
        moshi.adapter(
            TopsT1PassportDataRequest::class.java,
            emptySet(), "t1_data"
        )

    /**
     * Synthetic constructor, looked up on first use and then reused; it is volatile so a value one
     * thread writes is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<AuthRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuthRequest)"

    override fun fromJson(reader: JsonReader): AuthRequest {
        reader.beginObject()
        var t1Data: TopsT1PassportDataRequest? = null
        // Starts with every bit set; a set bit means the matching constructor parameter takes its
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t1Data = topsT1PassportDataRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("t1_data", "t1_data", reader)
                    // Clears bit 0 because t1_data was read, so -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor directly
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AuthRequest(
                t1_data = t1Data!!
            )
        } else {
            // Reached only when t1_data was absent, so mask0 is still -1 and the constructor
            // builds the default value.
            val localConstructor: Constructor<AuthRequest> = this.constructorRef ?:
            AuthRequest::class.java.getDeclaredConstructor(TopsT1PassportDataRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; t1Data is null here but is ignored
            // because bit 0 is still set.
            localConstructor.newInstance(t1Data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t1_data")
        topsT1PassportDataRequestAdapter.toJson(writer, value_.t1_data)
        writer.endObject()
    }
}
