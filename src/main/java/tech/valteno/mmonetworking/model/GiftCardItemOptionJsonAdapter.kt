/*
 * Converts JSON objects with seven gift-card option keys to GiftCardItemOption and back through
 * Moshi. fromJson reads the object once and matches each key to a table index. It reads the value
 * with the shared string or int adapter and clears one mask bit for each key found. After the
 * object closes, a complete mask calls the primary constructor. A partial mask goes to a
 * reflective default-argument constructor, which is looked up once and cached. toJson writes all
 * seven keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftCardItemOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftCardItemOption>() {
    /**
     * Position n in this table is what selectName returns, and it picks when-branch n and mask bit
     * n, so reordering keys means moving both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "giftcard_recipient_email",
            "giftcard_sender_email",
            "giftcard_amount",
            "custom_giftcard_amount",
            "giftcard_sender_name",
            "giftcard_recipient_name",
            "giftcard_message"
    )

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "giftCardRecipientEmail")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "customGiftCardAmount")

    /**
     * Set lazily by the first fromJson call that misses a key; concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GiftCardItemOption>? = null

    /**
     * Capacity 40 equals the finished length: 21 prefix characters, 18 for the class name, 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GiftCardItemOption").append(')')
    }

    override fun fromJson(reader: JsonReader): GiftCardItemOption {
        var giftCardRecipientEmail: String? = null
        var giftCardSenderEmail: String? = null
        var giftCardAmount: String? = null
        // An Int cannot be null, so 0 is held until the key is read; presence is recorded in the
        // mask, not in this value.
        var customGiftCardAmount: Int = 0
        var giftCardSenderName: String? = null
        var giftCardRecipientName: String? = null
        var giftCardMessage: String? = null
        // All 32 bits start set and branch n clears bit n, so after the loop any set low bit marks
        // a key that never appeared.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws through unexpectedNull instead of being stored, so every
                    // key that is read yields a non-null value.
                    giftCardRecipientEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardRecipientEmail",
                            "giftcard_recipient_email", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    giftCardSenderEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardSenderEmail",
                            "giftcard_sender_email", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    giftCardAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardAmount",
                            "giftcard_amount", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    customGiftCardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customGiftCardAmount",
                            "custom_giftcard_amount", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    giftCardSenderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardSenderName",
                            "giftcard_sender_name", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    giftCardRecipientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardRecipientName",
                            "giftcard_recipient_name", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    giftCardMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardMessage",
                            "giftcard_message", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Keys outside the table give -1 and are skipped with their values, so extra
                    // payload fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly the low seven bits clear, so all keys were seen and every string
        // cast succeeds.
        return if (mask == 0xffffff80.toInt()) {
            GiftCardItemOption(
                    giftCardRecipientEmail = giftCardRecipientEmail as String,
                    giftCardSenderEmail = giftCardSenderEmail as String,
                    giftCardAmount = giftCardAmount as String,
                    customGiftCardAmount = customGiftCardAmount,
                    giftCardSenderName = giftCardSenderName as String,
                    giftCardRecipientName = giftCardRecipientName as String,
                    giftCardMessage = giftCardMessage as String
            )
        } else {
            // Kotlin's synthetic constructor takes the values, then the mask, where each set bit
            // makes that parameter use its declared default, then a null marker; e.g. missing
            // giftcard_amount (bit 2) and giftcard_message (bit 6) give mask 0xffffffc4.
            val localConstructor: Constructor<GiftCardItemOption> = this.constructorRef
                    ?: GiftCardItemOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructor.newInstance(giftCardRecipientEmail,
                    giftCardSenderEmail,
                    giftCardAmount,
                    customGiftCardAmount,
                    giftCardSenderName,
                    giftCardRecipientName,
                    giftCardMessage,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GiftCardItemOption?) {
        // Null input is refused here; writing null needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("giftcard_recipient_email")
        stringAdapter.toJson(writer, value.giftCardRecipientEmail)
        writer.name("giftcard_sender_email")
        stringAdapter.toJson(writer, value.giftCardSenderEmail)
        writer.name("giftcard_amount")
        stringAdapter.toJson(writer, value.giftCardAmount)
        writer.name("custom_giftcard_amount")
        intAdapter.toJson(writer, value.customGiftCardAmount)
        writer.name("giftcard_sender_name")
        stringAdapter.toJson(writer, value.giftCardSenderName)
        writer.name("giftcard_recipient_name")
        stringAdapter.toJson(writer, value.giftCardRecipientName)
        writer.name("giftcard_message")
        stringAdapter.toJson(writer, value.giftCardMessage)
        writer.endObject()
    }
}
