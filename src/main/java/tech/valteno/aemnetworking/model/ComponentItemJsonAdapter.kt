/*
 * Reads and writes ComponentItem as a JSON object with the string members id, strainerId and type.
 * fromJson records in a bit mask which members arrived. It uses the plain constructor when all
 * three did, and otherwise a cached reflective constructor that takes the mask. toJson writes all
 * three members in a fixed order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComponentItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComponentItem>() {
    /**
     * selectName returns an index into this list, so the order here must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "strainerId", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * Looked up on first need and reused; volatile so a reference stored by one thread is seen by
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<ComponentItem>? = null

    /**
     * Capacity 35 is the exact result length: 21 for the prefix, 13 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ComponentItem").append(')') }

    override fun fromJson(reader: JsonReader): ComponentItem {
        var id: String? = null
        var strainerId: String? = null
        var type: String? = null
        // All bits start set and each member read clears its own bit, so a duplicate key just
        // overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    strainerId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("strainerId", "strainerId", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, meaning all three members were read; if only id was
        // read, the mask is -2.
        @Suppress("INAPPLICABLE_JVM_NAME")
        return if (mask == -8) {
            ComponentItem(
                id = id!!,
                strainerId = strainerId!!,
                type = type!!
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<ComponentItem> = this.constructorRef ?:
            ComponentItem::class.java.getDeclaredConstructor(String::class
                .java, String::class.java, String::class.java, Int::class
                .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in the mask tell the Kotlin default-argument constructor which parameters
            // to fill with their defaults.
            localConstructor.newInstance(id, strainerId, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ComponentItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("strainerId")
        stringAdapter.toJson(writer, value.strainerId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
