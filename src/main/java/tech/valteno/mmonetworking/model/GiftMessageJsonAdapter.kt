/*
 * Maps GiftMessage to and from a flat JSON object with two integer and three string keys. fromJson
 * walks the object once and matches each name against a prebuilt options table. Each value is
 * decoded with one of two shared adapters, and one bit per field is cleared in mask0. After the
 * object ends, the mask decides between the plain constructor, when all five keys were seen, and
 * Kotlin's defaults constructor, when any key is missing. toJson writes all five keys in a fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftMessageJsonAdapter(moshi: Moshi) : JsonAdapter<GiftMessage>() {
    @Volatile
    private var constructorRef: Constructor<GiftMessage>? = null

    /**
     * The order here fixes the indexes 0 to 4 returned by selectName, and bit k of mask0 belongs
     * to the option at index k.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gift_message_id",
            "customer_id","sender","recipient", "message")

    /**
     * The two integer fields share this adapter, and the three string fields share the string
     * adapter below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "giftMessageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sender")

    override fun toString(): String = "GeneratedJsonAdapter(GiftMessage)"

    override fun fromJson(reader: JsonReader): GiftMessage {
        // These starting values are never used when their key is missing. The matching mask bit
        // stays set, and the defaults constructor substitutes the field's default.
        var giftMessageId: Int = 0
        var customerId: Int = 0
        var sender: String? = null
        var recipient: String? = null
        var message: String? = null

        var mask0 = -1
        reader.beginObject()
        components@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws instead of being stored, so a cleared bit
                    // always means a non-null value was stored.
                    giftMessageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftMessageId",
                            "gift_message_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
                            "customer_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
                            "sender", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
                            "recipient", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has bits 0 to 4 cleared, which means all five keys were read. The non-null
        // assertions below cannot fail, because each bit is cleared only after its variable gets a
        // non-null value.
        return if (mask0 == 0xffffffe0.toInt()) {
            GiftMessage(
                    giftMessageId = giftMessageId,
                    customerId = customerId,
                    sender = sender!!,
                    recipient = recipient!!,
                    message = message!!
            )
        } else {
            // Missing fields fall back to the synthetic defaults constructor.
            val localConstructor: Constructor<GiftMessage> = this.constructorRef
                    ?: GiftMessage::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // For example, if only "message" is absent, mask0 ends as 0xfffffff0 with bit 4 set.
            // The constructor then keeps the four values read and uses the default for message.
            localConstructor.newInstance(
                    giftMessageId, customerId, sender, recipient, message, mask0, null)
        }
    }

    /**
     * Refuses null and asks for nullSafe(). Otherwise every field is always written, with no
     * omission of defaults.
     */
    override fun toJson(writer: JsonWriter, value_: GiftMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gift_message_id")
        intAdapter.toJson(writer, value_.giftMessageId)
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("sender")
        stringAdapter.toJson(writer, value_.sender)
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
