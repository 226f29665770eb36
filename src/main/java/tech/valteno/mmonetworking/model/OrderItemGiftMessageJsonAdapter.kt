/*
 * Converts OrderItemGiftMessage to and from JSON with Moshi. fromJson matches each key against a
 * six-name table, reads strings and ints through shared adapters, reads the nested
 * extension_attributes object through the adapter Moshi supplies for
 * OrderItemGiftMessageExtensionAttributes, and records each field seen in a bitmask. A full mask
 * uses the six-argument constructor, and any gap goes through a cached reflective constructor that
 * lets the class fill in defaults. toJson emits all six keys in table order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemGiftMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderItemGiftMessage>() {

    /**
     * Positions 0 to 5 here are the branch numbers in fromJson; reordering one without the other
     * sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sender", "gift_message_id",
            "recipient", "extension_attributes", "customer_id", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sender")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "giftMessageId")

    /**
     * Nested objects are delegated to this adapter, so unknown keys and nulls inside
     * extension_attributes follow its rules.
     */
    private val orderItemGiftMessageExtensionAttributesAdapter:
            JsonAdapter<OrderItemGiftMessageExtensionAttributes> =
            moshi.adapter(OrderItemGiftMessageExtensionAttributes::class.java, emptySet(),
            "extensionAttributes")

    @Volatile
    private var constructorRef: Constructor<OrderItemGiftMessage>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrderItemGiftMessage").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): OrderItemGiftMessage {
        var sender: String? = null
        var giftMessageId: Int? = 0
        var recipient: String? = null
        var extensionAttributes: OrderItemGiftMessageExtensionAttributes? = null
        var customerId: Int? = 0
        var message: String? = null
        // Starts with every bit set, and reading key n clears bit n; JSON with only sender and
        // message clears bits 0 and 5, which leaves 0xffffffde.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sender = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
                            "sender", reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    giftMessageId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "giftMessageId", "gift_message_id", reader)
                    mask = mask and (0x1 shl 1).inv()
                }
                2 -> {
                    recipient = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "recipient", "recipient", reader)
                    mask = mask and (0x1 shl 2).inv()
                }
                3 -> {
                    // A null nested object is rejected like any other null field instead of being
                    // stored.
                    extensionAttributes = this.orderItemGiftMessageExtensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes",
                            "extension_attributes", reader)
                    mask = mask and (0x1 shl 3).inv()
                }
                4 -> {
                    customerId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customerId", "customer_id", reader)
                    mask = mask and (0x1 shl 4).inv()
                }
                5 -> {
                    message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message", "message", reader)
                    mask = mask and (0x1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // All six defaulted parameters were read: call the constructor directly
        if (mask == 0xffffffc0.toInt()) {
            // 0xffffffc0 has the low six bits cleared, so every field was read and assigned
            // non-null; the casts and !! rely on that.
            return OrderItemGiftMessage(sender as String, giftMessageId!!, recipient as String,
                    extensionAttributes as OrderItemGiftMessageExtensionAttributes,
                    customerId!!, message as String)
        } else {
            // The mask fills the extra Int slot, and each set bit tells the class to replace the
            // placeholder at that position, such as giftMessageId 0 or sender null, with its own
            // default.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructorRef = constructorRef ?: OrderItemGiftMessage::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.java, String::class.java,
                    OrderItemGiftMessageExtensionAttributes::class.java, Int::class.java,
                    String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter that the lookup above requires.
            return localConstructorRef.newInstance(sender, giftMessageId, recipient,
                    extensionAttributes, customerId, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderItemGiftMessage?) {
        // Null input throws; wrapping with nullSafe() is the way to write JSON null.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sender")
        this.stringAdapter.toJson(writer, value_.sender)
        writer.name("gift_message_id")
        this.intAdapter.toJson(writer, value_.giftMessageId)
        writer.name("recipient")
        this.stringAdapter.toJson(writer, value_.recipient)
        writer.name("extension_attributes")
        // The nested value is written as a JSON object under extension_attributes by the delegated
        // adapter.
        this.orderItemGiftMessageExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("customer_id")
        this.intAdapter.toJson(writer, value_.customerId)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
