/*
 * Converts CatalogStock to and from a JSON object by hand, using Moshi's Boolean and Int adapters.
 * fromJson reads keys in any order, skips unknown ones, and records in a bit mask which of the two
 * fields it saw; toJson always writes both. When a key is missing, the mask goes to the data
 * class's Kotlin default-argument constructor. That constructor is found once by reflection and
 * cached in constructorRef.
 */
package tech.valteno.mmonetworking.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogStockJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogStock>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_in_stock", "qty")

    @Volatile
    private var constructorRef: Constructor<CatalogStock>? = null

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isInStock")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "qty")

    /**
     * Capacity 34 fits the result exactly: 21 characters for the prefix, 12 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("CatalogStock")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CatalogStock {
        var isInStock: Boolean
        var qty: Int
        var mask: Int

        reader.beginObject()
        // All bits start set, and reading field n clears bit n, so after both keys the mask is -1
        // and ~1 and ~2 = -4.
        mask = -1
        isInStock = false
        qty = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    isInStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isInStock", "is_in_stock", reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qty", "qty", reader
                    )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // For example, a body with only qty leaves bit 0 set (mask -3), so the default-aware
        // constructor keeps isInStock false.
        if (mask == -4) {
            return CatalogStock(isInStock, qty)
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor = this.constructorRef ?: CatalogStock::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                isInStock,
                qty,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CatalogStock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_in_stock")
        booleanAdapter.toJson(writer, value_.isInStock)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }
}
