/*
 * Reads and writes ShippingInformationStockId as a JSON object with line_id, line_number and
 * stock_id, using a String adapter and one Int adapter shared by both numeric keys. fromJson
 * records the keys it has seen as cleared bits in mask0. It then calls the primary constructor,
 * or, when any key is missing, the cached defaults constructor so missing fields get the data
 * class defaults. toJson writes all three keys and rejects a null value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingInformationStockIdJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShippingInformationStockId>() {
    private val options = JsonReader.Options.of(
    "line_id",
    "line_number",
    "stock_id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "lineId")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "lineNumber")

    @Volatile
    private var constructorRef: Constructor<ShippingInformationStockId>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ShippingInformationStockId"})"
    override fun fromJson(reader: JsonReader): ShippingInformationStockId {
        reader.beginObject()
        // Bits 0, 1 and 2 belong to line_id, line_number and stock_id, following options order,
        // and reading a key clears its bit.
        var mask0 = -1
        var lineId: String? = null
        // The numeric locals start at 0 because newInstance unboxes them into primitive int
        // parameters, which would fail on null.
        var lineNumber: Int? = 0
        var stockId: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lineId = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws; only an absent key falls back to a default.
                    if (lineId == null) {
                        throw Util.unexpectedNull("lineId", "line_id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lineNumber = intAdapter.fromJson(reader)
                    if (lineNumber == null) {
                        throw Util.unexpectedNull("lineNumber", "line_number", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    stockId = intAdapter.fromJson(reader)
                    if (stockId == null) {
                        throw Util.unexpectedNull("stockId", "stock_id", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields present: call the primary constructor directly
        return if (mask0 == -8) {
            // Example: all three keys clear bits 0 to 2, leaving -1 & ~7 = -8.
            ShippingInformationStockId(
                lineId!!,
                lineNumber!!,
                stockId!!
            )
        } else {
            // Looked up once and cached. Its parameters are the three fields, the int mask and the
            // marker.
            val localConstructor: Constructor<ShippingInformationStockId> = this.constructorRef ?:
            ShippingInformationStockId::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            // Example: if only stock_id 5 is present, mask0 = -1 & ~4 = -5. Bits 0 and 1 stay set,
            // so lineId and lineNumber take their declared defaults while stockId is 5.
            localConstructor.newInstance(
                lineId,
                lineNumber,
                stockId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShippingInformationStockId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("line_id")
        stringAdapter.toJson(writer, value_.lineId)
        writer.name("line_number")
        intAdapter.toJson(writer, value_.lineNumber)
        writer.name("stock_id")
        intAdapter.toJson(writer, value_.stockId)
        writer.endObject()
    }
}
