/*
 * Converts OrderItemGiftMessageExtensionAttributes to and from JSON with Moshi. fromJson looks up
 * each key in a fixed name table, hands the value to a shared Boolean, String or Int adapter, and
 * clears one mask bit per field seen. The mask then picks either the plain constructor or a cached
 * reflective one that fills in defaults. toJson writes all five keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemGiftMessageExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderItemGiftMessageExtensionAttributes>() {

    /**
     * Index order here must match the when branches in fromJson: position 0 is
     * wrapping_allow_gift_receipt and position 4 is entity_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wrapping_allow_gift_receipt",
            "entity_type", "wrapping_id", "wrapping_add_printed_card", "entity_id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "wrappingAllowGiftReceipt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "entityType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "wrappingId")

    @Volatile
    private var constructorRef: Constructor<OrderItemGiftMessageExtensionAttributes>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("OrderItemGiftMessageExtensionAttributes").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): OrderItemGiftMessageExtensionAttributes {
        // These initial values are placeholders: for any field whose mask bit stays set, the
        // constructor below ignores the passed value and applies the class default.
        var wrappingAllowGiftReceipt: Boolean? = false
        var entityType: String? = null
        var wrappingId: Int? = 0
        var wrappingAddPrintedCard: Boolean? = false
        var entityId: String? = null
        // -1 has every bit set, and reading option n clears bit n; with only entity_type and
        // wrapping_id present, -1 with bits 1 and 2 cleared gives 0xfffffff9.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the option table are consumed together with their values, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws a JsonDataException that names both the
                    // property and the key; a repeated key overwrites the earlier value.
                    wrappingAllowGiftReceipt = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("wrappingAllowGiftReceipt",
                            "wrapping_allow_gift_receipt", reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    entityType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "entityType", "entity_type", reader)
                    mask = mask and (0x1 shl 1).inv()
                }
                2 -> {
                    wrappingId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "wrappingId", "wrapping_id", reader)
                    mask = mask and (0x1 shl 2).inv()
                }
                3 -> {
                    wrappingAddPrintedCard = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("wrappingAddPrintedCard", "wrapping_add_printed_card",
                            reader)
                    mask = mask and (0x1 shl 3).inv()
                }
                4 -> {
                    entityId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "entityId", "entity_id", reader)
                    mask = mask and (0x1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // All five defaulted parameters were read: call the constructor directly
        if (mask == 0xffffffe0.toInt()) {
            // A fully cleared low five bits means every variable was assigned a non-null value, so
            // these casts and !! cannot fail.
            return OrderItemGiftMessageExtensionAttributes(wrappingAllowGiftReceipt!!, entityType as String,
                    wrappingId!!, wrappingAddPrintedCard!!, entityId as String)
        } else {
            // The extra Int parameter takes the mask and the marker type selects the
            // defaults-aware constructor; each set bit makes the class use its own default for
            // that position.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructorRef = constructorRef ?: OrderItemGiftMessageExtensionAttributes::class.java.getDeclaredConstructor(Boolean::class.java,
                    String::class.java, Int::class.java, Boolean::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker slot; with mask 0xfffffff9 both flags and
            // entity_id come from the class defaults.
            return localConstructorRef.newInstance(wrappingAllowGiftReceipt, entityType, wrappingId,
                    wrappingAddPrintedCard, entityId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: OrderItemGiftMessageExtensionAttributes?) {
        // A null value throws instead of writing JSON null; callers that need null output wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // Every key is written, defaults included, so reading this output back sets all mask bits
        // clear and takes the direct constructor path.
        writer.beginObject()
        writer.name("wrapping_allow_gift_receipt")
        this.booleanAdapter.toJson(writer, value_.wrappingAllowGiftReceipt)
        writer.name("entity_type")
        this.stringAdapter.toJson(writer, value_.entityType)
        writer.name("wrapping_id")
        this.intAdapter.toJson(writer, value_.wrappingId)
        writer.name("wrapping_add_printed_card")
        this.booleanAdapter.toJson(writer, value_.wrappingAddPrintedCard)
        writer.name("entity_id")
        this.stringAdapter.toJson(writer, value_.entityId)
        writer.endObject()
    }
}
