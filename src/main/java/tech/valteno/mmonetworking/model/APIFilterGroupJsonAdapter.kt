/*
 * Reads and writes an APIFilterGroup as a JSON object with one key, "filters", and hands the list
 * itself to Moshi's adapter for lists of APIFilter. While reading, a bit mask records whether that
 * key was seen. If it was, the plain constructor is called; otherwise a reflective constructor
 * that takes the mask fills in the empty-list default. Writing always emits the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIFilterGroupJsonAdapter constructor(moshi: Moshi) : JsonAdapter<APIFilterGroup>() {
    @Volatile
    private var constructorRef: Constructor<APIFilterGroup>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("filters")
    private val listOfAPIFilterAdapter: JsonAdapter<List<APIFilter>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, APIFilter::class.java), emptySet(), "filters")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("APIFilterGroup")
        append(')')
    }

    override fun fromJson(reader: JsonReader): APIFilterGroup {
        var filtersValue: List<APIFilter>? = null

        reader.beginObject()
        // Every bit starts set, meaning "use the default"; reading "filters" clears bit 0, which
        // turns -1 into -2.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this key throws instead of falling back to the
                    // default; a repeated key overwrites the earlier list.
                    filtersValue = listOfAPIFilterAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("filters", "filters", reader)
                    mask = mask and 1.inv()
                }

                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return APIFilterGroup(filters = filtersValue!!)
        } else {
            // Missing fields fall back to the default values of the synthetic constructor
            var localConstructor: Constructor<APIFilterGroup>? = constructorRef
            if (localConstructor == null) {
                // The constructor is looked up once and kept in constructorRef; because the field
                // is volatile, other threads can see and reuse it.
                localConstructor = APIFilterGroup::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(/* filters = */ filtersValue, /* mask = */ mask, null)!!
        }
    }

    override fun toJson(writer: JsonWriter, value: APIFilterGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("filters")
            listOfAPIFilterAdapter.toJson(writer, value.filters)
            writer.endObject()
        }

    }
}
