/*
 * Reads and writes ConsentCheckRequest as a JSON object of five string keys through Moshi.
 * fromJson walks the object once and maps each known key to its local by its index in options. It
 * records in mask0 which of the five were present, and a reflected constructor fills defaults for
 * the rest. toJson writes all five keys in a fixed order, empty strings included.
 */
package tech.valteno.pdpanetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class ConsentCheckRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ConsentCheckRequest>() {
    /**
     * The order here fixes the indexes selectName returns, which must match the when branches and
     * the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "email", "partner",
            "ref_id", "mobile")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channel")
    /**
     * Looked up once and reused; volatile so a constructor stored by one thread is visible to the
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentCheckRequest>? = null

    override fun toString(): String {
        return StringBuilder(41)
                .append("GeneratedJsonAdapter(")
                .append("ConsentCheckRequest")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ConsentCheckRequest {
        var channel: String? = null
        var email: String? = null
        var partner: String? = null
        var refId: String? = null
        var mobile: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                            "channel", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                            reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    partner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner", "partner",
                            reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // The error names both the Kotlin property refId and the JSON key ref_id,
                    // since the two differ.
                    refId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refId", "ref_id",
                            reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
                            reader)
                    // Each field owns one bit in constructor parameter order: bit 0 for channel up
                    // to bit 4 (0x10) for mobile.
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature of five Strings, an int mask and the marker type has to match the
        // constructor that applies defaults, or the lookup fails.
        val localConstructor: Constructor<ConsentCheckRequest>? = this.constructorRef
                ?: ConsentCheckRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: JSON holding only email and mobile clears bits 1 and 4, leaving mask0 at -19,
        // so channel, partner and refId take their empty defaults.
        return localConstructor!!.newInstance(
                channel,
                email,
                partner,
                refId,
                mobile,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentCheckRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("partner")
        stringAdapter.toJson(writer, value.partner)
        writer.name("ref_id")
        stringAdapter.toJson(writer, value.refId)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.endObject()
    }
}
