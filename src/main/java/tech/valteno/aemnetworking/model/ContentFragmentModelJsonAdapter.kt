/*
 * Reads and writes ContentFragmentModel as a JSON object with four string members. fromJson clears
 * one mask bit for each member it reads and builds the model directly when all four arrived.
 * Otherwise it hands the mask to a cached reflective constructor, so missing members take the
 * model's empty-string defaults. toJson writes every member in declaration order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentFragmentModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentFragmentModel>() {
    /**
     * The index order here drives the 0 to 3 branches in fromJson; reordering these names would
     * store values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier"
            , "data", "id", "deeplink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "identifier")

    @Volatile
    private var constructorRef: Constructor<ContentFragmentModel>? = null

    /**
     * 42 is the exact result length: 21 prefix characters, 20 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ContentFragmentModel").append(')') }

    override fun fromJson(reader: JsonReader): ContentFragmentModel {
        var identifier: String? = null
        var data: String? = null
        var id: String? = null
        var deeplink: String? = null
        var mask = -1
        reader.beginObject()
        // Unknown names are skipped together with their values, so extra members in the response
        // are ignored.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here instead of falling back to the empty-string
                    // default.
                    identifier = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("identifier", "identifier", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    deeplink = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deeplink", "deeplink", reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared. For example, a body with only id gives -1 and
        // not 4, which is -5, leaving the bits for identifier, data and deeplink set.
        @Suppress("INAPPLICABLE_JVM_NAME")
        return if (mask == -16) {
            ContentFragmentModel(
                identifier = identifier!!,
                data = data!!,
                id = id!!,
                deeplink = deeplink!!
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<ContentFragmentModel> = this.constructorRef ?:
            ContentFragmentModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class
                .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the synthetic default-argument
            // constructor.
            localConstructor.newInstance(identifier, data, id, deeplink, mask, null)
        }
    }

    /**
     * A null value throws at once; wrap the adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: ContentFragmentModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.endObject()
    }
}
