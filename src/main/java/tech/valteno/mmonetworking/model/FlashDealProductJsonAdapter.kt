/*
 * Reads and writes FlashDealProduct as a JSON object with five keys, using one String adapter for
 * four of them and an Int adapter for the sold count. fromJson records each key it sees by
 * clearing a bit in a mask. It then calls the plain constructor when all five keys were present,
 * and otherwise a reflective constructor that fills the missing ones with the class defaults.
 * toJson writes all five keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashDealProductJsonAdapter(moshi: Moshi) : JsonAdapter<FlashDealProduct>() {

    /**
     * Index n from selectName goes to branch n and owns bit 1 shl n, so these five keys must stay
     * in step with fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
            "parent_id",
            "sku",
            "price",
            "flash_deal_sold_qty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "entityId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "flashDealSoldQty")

    @Volatile
    private var constructorRef: Constructor<FlashDealProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlashDealProduct)"

    override fun fromJson(reader: JsonReader): FlashDealProduct {
        // Starts at 0 rather than null because newInstance passes it into a primitive int
        // parameter, where null would fail. When the key is absent, the constructor ignores this 0
        // and applies its own default.
        var flashDealSoldQty: Int? = 0
        reader.beginObject()
        // Bits stay set for properties missing from the JSON; those take the constructor defaults.
        var mask0 = -1
        var entityId: String? = null
        var parentId: String? = null
        var sku: String? = null
        var price: String? = null
        // Unknown keys are skipped, and a repeated key is parsed again with the last value
        // winning.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entityId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("entityId", "entity_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    parentId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("parentId", "parent_id", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sku = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sku", "sku", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    price = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    flashDealSoldQty = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("flashDealSoldQty", "flash_deal_sold_qty",
                                    reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is 0x1F.inv(): bits 0 to 4 are all cleared, so every key was present and the casts
        // below cannot fail.
        if (mask0 == -32) {
            return FlashDealProduct(entityId = entityId as String, parentId = parentId as String,
                    sku = sku as String, price = price as String,
                    flashDealSoldQty = flashDealSoldQty as Int)
        }
        // Example: if only entity_id and sku are present, bits 0 and 2 are cleared and the mask is
        // -6. The constructor then gives parentId and price "" and flashDealSoldQty 0 from the
        // class defaults. It takes the five properties, the mask int and a marker, and is looked
        // up once and cached.
        val localConstructor: Constructor<FlashDealProduct> = this.constructorRef
                ?: FlashDealProduct::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Nulls passed for absent Strings are replaced by defaults, and the final null fills the
        // marker slot.
        return localConstructor.newInstance(entityId, parentId, sku, price, flashDealSoldQty,
                mask0, null)
    }

    /**
     * Writes all five keys in options order; a null product throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FlashDealProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        stringAdapter.toJson(writer, value.entityId)
        writer.name("parent_id")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("flash_deal_sold_qty")
        intAdapter.toJson(writer, value.flashDealSoldQty)
        writer.endObject()
    }
}
