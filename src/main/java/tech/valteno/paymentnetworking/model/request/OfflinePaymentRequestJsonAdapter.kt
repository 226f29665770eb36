/*
 * Converts OfflinePaymentRequest to and from a JSON object with the string keys agentCode,
 * channel, orderEntityId and storeKeyId, all read and written through one shared String adapter.
 * Reading records in a bit mask which keys were seen. It then builds the object directly when all
 * four were present, or through Kotlin's default-argument constructor, found by reflection and
 * cached, when any was missing. Writing always emits all four keys in a fixed order.
 */
package tech.valteno.paymentnetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class OfflinePaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflinePaymentRequest>() {

    /**
     * selectName returns positions in this list, so the order must match the when branches 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "agentCode",
        "channel",
        "orderEntityId",
        "storeKeyId"
    )
    /**
     * This one String adapter is reused for all four properties, not only agentCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "agentCode"
    )

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OfflinePaymentRequest>? = null

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("OfflinePaymentRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): OfflinePaymentRequest {
        reader.beginObject()
        var agentCode: String? = null
        var channel: String? = null
        var orderEntityId: String? = null
        var storeKeyId: String? = null
        // Starts with every bit set, and each key read clears its own bit (bit 0 for agentCode
        // through bit 3 for storeKeyId), so low bits still set mark absent keys.
        var mask = -1
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; both its name and its value are
            // skipped, so extra keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws instead of counting as absent, because the bit
                    // is cleared only after a non-null read.
                    agentCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "agentCode",
                        "agentCode",
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel",
                        "channel",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    orderEntityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderEntityId",
                        "orderEntityId",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    storeKeyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeKeyId",
                        "storeKeyId",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // For example, reading all four keys clears bits 0 to 3 of -1, giving 0xfffffff0 and the
        // direct path; if storeKeyId was missing, bit 3 stays set and the mask is 0xfffffff8.
        if (mask == 0xfffffff0.toInt()) {
            return OfflinePaymentRequest(
                agentCode = agentCode as String,
                channel = channel as String,
                orderEntityId = orderEntityId as String,
                storeKeyId = storeKeyId as String
            )
        } else {
            // The Int parameter carries the mask that tells Kotlin's synthetic constructor which
            // parameters to default, and the marker type keeps it apart from the normal
            // constructor.
            val localConstructor: Constructor<OfflinePaymentRequest> = constructorRef ?: OfflinePaymentRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Missing properties are passed as null here, and the mask makes the constructor
            // ignore those slots.
            return localConstructor.newInstance(
                agentCode,
                channel,
                orderEntityId,
                storeKeyId,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OfflinePaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("agentCode")
        stringAdapter.toJson(writer, value_.agentCode)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("orderEntityId")
        stringAdapter.toJson(writer, value_.orderEntityId)
        writer.name("storeKeyId")
        stringAdapter.toJson(writer, value_.storeKeyId)
        writer.endObject()
    }
}
