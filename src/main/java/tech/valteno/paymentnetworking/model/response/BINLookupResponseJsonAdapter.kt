/*
 * Reads and writes BINLookupResponse as a JSON object with bankId and promoCodes keys, using a
 * String adapter and a List<String> adapter from the supplied Moshi. fromJson clears one mask bit
 * for each key it sees. When both keys were seen, it calls the constructor directly. Otherwise it
 * calls a cached reflective defaults constructor, so a missing key becomes an empty string or an
 * empty list.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** A class to enable BINLookupResponse parsing */
class BINLookupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BINLookupResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("bankId", "promoCodes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bankId")

    /**
     * Requesting the parameterized List<String> type makes each element go through String
     * conversion.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "promoCodes"
        )

    /**
     * Shared across calls; a race between first calls only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BINLookupResponse>? = null

    override fun toString(): String {
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("BINLookupResponse")
            .append(')')
            .toString()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BINLookupResponse {
        // Null is a workable start here because both parameters are references; an absent key
        // keeps null, and its set mask bit makes the constructor use the default.
        var bankId: String? = null
        var promoCodes: List<String>? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields 0 or 1 by position in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for either key throws rather than falling back to the default.
                    bankId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bankId", "bankId", reader)
                    mask = mask.and(0x01.inv())
                }

                1 -> {
                    promoCodes = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promoCodes", "promoCodes", reader)
                    mask = mask.and(0x02.inv())
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys arrived. Example:
        // {"bankId":"x"} leaves 0xFFFFFFFE, so promoCodes becomes emptyList() through the
        // reflective path.
        return if (mask == 0xFFFFFFFC.toInt()) {
            BINLookupResponse(
                bankId = bankId!!,
                promoCodes = promoCodes!!
            )
        } else {
            // The parameters are bankId, promoCodes, the int mask, then the marker type.
            val constructorLocal = constructorRef
                ?: BINLookupResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }

            // The null marker is ignored; the mask alone selects the defaults.
            constructorLocal.newInstance(bankId, promoCodes, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BINLookupResponse?) {
        // Nullable values must go through a nullSafe() wrapper instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankId")
        stringAdapter.toJson(writer, value.bankId)
        writer.name("promoCodes")
        listOfStringAdapter.toJson(writer, value.promoCodes)
        writer.endObject()
    }
}
