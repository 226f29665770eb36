/*
 * Reads and writes CmsBlock as a JSON object for Moshi, using shared String, Boolean and Int
 * delegate adapters. fromJson stores each recognized key in a local and clears that key's bit in a
 * mask. If all seven keys appeared, it calls CmsBlock's constructor directly. Otherwise it calls
 * the default-argument constructor, found once by reflection and cached, so absent keys receive
 * the defaults declared in CmsBlock. toJson always emits all seven keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CmsBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CmsBlock>() {
    /**
     * Index order 0 to 6 must match the when branches in fromJson and their mask bits 0x1 to 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creation_time",
            "identifier", "update_time", "active", "id", "title", "content")

    /**
     * Used for creation_time, identifier, update_time, title and content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "creationTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "active")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<CmsBlock>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CmsBlock" + ")"
    }

    override fun fromJson(reader: JsonReader): CmsBlock {
        var creationTime: String? = null
        var identifier: String? = null
        var updateTime: String? = null
        // active and id start non-null because they feed primitive constructor parameters even
        // when their key is absent. CmsBlock's false and 0 defaults replace them through the mask.
        var active: Boolean? = false
        var id: Int? = 0
        var title: String? = null
        var content: String? = null
        // All bits start set; each branch below clears bit i for options index i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected with an exception naming creationTime and
                    // creation_time, even though CmsBlock gives the property a default. Only an
                    // absent key gets the default.
                    creationTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("creationTime",
                            "creation_time", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                            "identifier", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
                            "update_time", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                            "active", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the seven bits turns -1 into -1 and not 0x7F, which is -128, meaning every key
        // was present.
        if (mask0 == -128) {
            return CmsBlock(creationTime!!, identifier!!, updateTime!!, active!!, id!!, title!!, content!!)
        }
        val localConstructorRef = this.constructorRef
        val constructor: Constructor<CmsBlock> = if (localConstructorRef == null) {
            // Seven property types followed by the Int mask and the marker, matching CmsBlock's
            // default-argument constructor. Keep this list in step with CmsBlock's properties.
            val constructor2 = CmsBlock::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor2
            constructor2
        } else {
            localConstructorRef
        }
        // Example: a JSON object lacking only content leaves bit 6 set, so mask0 is -128 or 0x40,
        // which is -64. content then becomes "" rather than the null passed here.
        val newInstance = constructor.newInstance(creationTime, identifier, updateTime, active,
                id, title, content, mask0, null)
        return newInstance
    }

    /**
     * Emits every key in the order of options, including empty strings and false. A null value
     * throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CmsBlock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creation_time")
        stringAdapter.toJson(writer, value_.creationTime)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("update_time")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
