/*
 * Converts between JSON objects and FreeItemAdded in both directions. Reading records in a bit
 * mask which of the eight properties appeared. It builds the object directly when all eight were
 * read. Otherwise it uses a reflected constructor that fills the absent properties with their
 * declared defaults, and that constructor is cached after the first lookup. Writing always emits
 * all eight keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class FreeItemAddedJsonAdapter(moshi: Moshi) : JsonAdapter<FreeItemAdded>() {

    /**
     * The order here sets the index that selectName returns. Indices 0 to 7 must stay in step with
     * the when branches and with mask bits 0x1 to 0x80.
     */
    private val options = JsonReader.Options.of(
        "quote_id", "item_id", "sku", "sales_rule_id",
        "qty", "intent_qty", "for_item_id", "associated_item_id"
    )

    /**
     * One Int adapter serves all seven Int properties, even though it is requested under the name
     * quoteId.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "quoteId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sku")

    /**
     * Caches the reflected constructor across calls. Because the field is volatile, a value stored
     * by one thread is seen by others. Two threads racing may each perform the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<FreeItemAdded>? = null

    override fun toString(): String {
        // The capacity of 35 is the exact length: 21 characters for "GeneratedJsonAdapter(", 13
        // for "FreeItemAdded" and 1 for ")".
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("FreeItemAdded").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FreeItemAdded {
        var intentQty: Int
        var qty: Int
        var quoteId: Int
        var itemId: Int
        var salesRuleId: Int
        var forItemId: Int
        var associatedItemId: Int
        // Each set bit marks a property that was not read from the JSON
        var mask0 = -1
        reader.beginObject()
        quoteId = 0
        itemId = 0
        // The sku stays nullable so that it can remain unset until the mask decides which
        // constructor runs.
        var sku1: String? = null
        salesRuleId = 0
        qty = 0
        intentQty = 0
        forItemId = 0
        associatedItemId = 0
        // If a key appears twice, the later value overwrites the earlier one, and its bit is
        // already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws through Util.unexpectedNull instead of falling back
                // to the default. Only a key that is absent gets the default.
                0 -> {
                    // quoteId (quote_id)
                    quoteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quoteId", "quote_id", reader
                    )
                    // Clearing bit 0 marks quoteId as read, for example -1 and 0x1.inv() gives
                    // 0xfffffffe.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // itemId (item_id)
                    itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemId", "item_id", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // sku (sku)
                    sku1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sku", "sku", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // salesRuleId (sales_rule_id)
                    salesRuleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "salesRuleId", "sales_rule_id", reader
                    )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // qty (qty)
                    qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qty", "qty", reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // intentQty (intent_qty)
                    intentQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "intentQty", "intent_qty", reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // forItemId (for_item_id)
                    forItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "forItemId", "for_item_id", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // associatedItemId (associated_item_id)
                    associatedItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "associatedItemId", "associated_item_id", reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value of the unknown name whatever its shape, including nested
                    // objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all eight keys are read, the low eight bits are cleared and the mask is 0xffffff00.
        // If only sku is missing, bit 0x4 stays set, the mask is 0xffffff04, and the else branch
        // runs.
        return if (mask0 == 0xffffff00.toInt()) {
            // All properties were read, so the primary constructor can be called directly.
            FreeItemAdded(
                quoteId, itemId, sku1!!, salesRuleId, qty, intentQty, forItemId,
                associatedItemId
            )
        } else {
            // Looks up Kotlin's synthetic defaults constructor. It takes the eight properties,
            // then the Int mask, then the marker type. Set bits in the mask tell it which
            // arguments to replace with their declared defaults.
            val localConstructor: Constructor<FreeItemAdded> = this.constructorRef
                ?: FreeItemAdded::class.java.getDeclaredConstructor(
                    Int::class.java, Int::class.java, String::class.java, Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java,
                    Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Here sku1 can be null only when bit 0x4 is set, so the constructor ignores that null
            // and uses the default for sku.
            localConstructor.newInstance(
                quoteId,
                itemId,
                sku1,
                salesRuleId,
                qty,
                intentQty,
                forItemId,
                associatedItemId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FreeItemAdded?) {
        // A null value is rejected here. Callers who need null support must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Default values are written like any others, so JSON written here always carries all
        // eight keys.
        writer.beginObject()
        writer.name("quote_id")
        intAdapter.toJson(writer, value_.quoteId)
        writer.name("item_id")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("sales_rule_id")
        intAdapter.toJson(writer, value_.salesRuleId)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.name("intent_qty")
        intAdapter.toJson(writer, value_.intentQty)
        writer.name("for_item_id")
        intAdapter.toJson(writer, value_.forItemId)
        writer.name("associated_item_id")
        intAdapter.toJson(writer, value_.associatedItemId)
        writer.endObject()
    }
}
