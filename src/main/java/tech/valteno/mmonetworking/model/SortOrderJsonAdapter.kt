/*
 * Converts SortOrder to and from a JSON object with the keys field and direction, using Moshi.
 * fromJson reads the keys in any order, skips unknown ones, rejects explicit nulls and clears one
 * mask bit for each key seen. With both keys present it calls the constructor directly; otherwise
 * it passes the mask to the cached synthetic defaults constructor, so a missing key takes its
 * declared default. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.constant.SortDirection
import java.lang.reflect.Constructor

class SortOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SortOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field", "direction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "field")

    private val sortDirectionAdapter: JsonAdapter<SortDirection> =
        moshi.adapter(SortDirection::class.java, emptySet(), "direction")

    @Volatile
    private var constructorRef: Constructor<SortOrder>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SortOrder)"
    }

    override fun fromJson(reader: JsonReader): SortOrder {
        // Neither parameter is primitive, so null can be passed for a missing key and is replaced
        // by its default.
        var field_: String? = null
        var direction: SortDirection? = null
        reader.beginObject()
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    field_ = stringAdapter.fromJson(reader)
                    if (field_ == null) {
                        throw Util.unexpectedNull("field_", "field", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    direction = sortDirectionAdapter.fromJson(reader)
                    if (direction == null) {
                        throw Util.unexpectedNull("direction", "direction", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both keys were read.
        if (_mask0 == 0xfffffffc.toInt()) {
            // All values present
            return SortOrder(
                field = field_ as String,
                direction = direction as SortDirection
            )
        }
        // Some values missing: the synthetic constructor fills in the defaults
        var constructor = constructorRef
        if (constructor == null) {
            constructor = SortOrder::class.java.getDeclaredConstructor(String::class.java,
                    SortDirection::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Example: {"field":"name"} clears only bit 0, so _mask0 is 0xfffffffe and direction takes
        // its default, SortDirection.DESC.
        return constructor.newInstance(field_, direction, _mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SortOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("direction")
        sortDirectionAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
