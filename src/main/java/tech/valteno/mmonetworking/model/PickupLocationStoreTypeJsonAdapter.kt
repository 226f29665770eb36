/*
 * Reads and writes PickupLocationStoreType JSON objects with the keys id, name and description,
 * using Moshi's int and String adapters. fromJson records which keys appeared in a bit mask. When
 * all three keys were seen, it calls the constructor directly. Otherwise it calls a cached,
 * reflectively found constructor that takes the mask, so missing properties get their declared
 * defaults. toJson always writes all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickupLocationStoreTypeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PickupLocationStoreType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<PickupLocationStoreType>? = null

    /**
     * 45 is the exact length of "GeneratedJsonAdapter(PickupLocationStoreType)": 21 + 23 + 1
     * characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PickupLocationStoreType").append(')')
    }

    override fun fromJson(reader: JsonReader): PickupLocationStoreType {
        var mask0 = -1
        // id starts at 0 rather than null because the reflective constructor's first slot is a
        // primitive int, which cannot take null; when the key is absent its mask bit stays set and
        // the constructor replaces this 0 with the default.
        var id: Int? = 0
        var name: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws instead of falling back to the default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0x1, 0x2 and 0x4 were all cleared; e.g. JSON holding only "name"
        // gives 0xFFFFFFFD, so the reflective path runs with id 0 and description null, and the
        // constructor fills in the defaults 0 and "".
        if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PickupLocationStoreType(
                    id = id!!,
                    name = name!!,
                    description = description!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
            var constructor = constructorRef
            if (constructor == null) {
                // The signature is the three properties in declaration order, the int mask, then
                // the marker type, so it must follow any change to the data class's parameters.
                constructor = PickupLocationStoreType::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // The trailing null fills the marker parameter.
            return constructor.newInstance(
                    id,
                    name,
                    description,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickupLocationStoreType?) {
        // Null input throws, so nullable values need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
