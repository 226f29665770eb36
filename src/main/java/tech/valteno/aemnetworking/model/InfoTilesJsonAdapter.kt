/*
 * Reads and writes InfoTiles as a JSON object with the keys componentId and id. fromJson clears
 * one mask bit for each key it finds. When both keys appeared it builds the object directly;
 * otherwise it uses a cached reflective constructor that fills each missing field with its
 * empty-string default. toJson always writes both keys.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoTilesJsonAdapter(moshi: Moshi) : JsonAdapter<InfoTiles>() {
    /**
     * In the when below, index 0 is componentId and index 1 is id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentId",
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "componentId")

    @Volatile
    private var constructorRef: Constructor<InfoTiles>? = null

    override fun toString(): String {
        // The capacity of 31 matches the length of the string built.
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("InfoTiles").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): InfoTiles {
        var componentId: String? = null
        var id: String? = null
        reader.beginObject()
        // Bit 0 tracks componentId and bit 1 tracks id, and a cleared bit means the key was read.
        // A repeated key only overwrites the value, and a JSON null throws rather than keeping the
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
                            "componentId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped along with its whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys were read, the mask is 0xFFFFFFFC. If only componentId came, the mask is
        // 0xFFFFFFFE, and the constructor below sets id to "".
        return if (mask0 == 0xfffffffc.toInt()) {
            InfoTiles(
                    componentId!!,
                    id!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                @Suppress("RemoveExplicitTypeArguments")
                localConstructor = InfoTiles::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            localConstructor.newInstance(
                    componentId,
                    id,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InfoTiles?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }
}
