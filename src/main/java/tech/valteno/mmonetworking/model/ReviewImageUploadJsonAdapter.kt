/*
 * Converts between a JSON object and a ReviewImageUpload value. fromJson reads the object key by
 * key and hands each known value to a delegate adapter fetched once from the Moshi instance. It
 * records in a bitmask which keys arrived, and that mask picks either the plain constructor or a
 * reflective one that can fill default values. toJson writes the same four keys in a fixed order.
 * The only state kept between calls is the cached reflective constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewImageUploadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewImageUpload>() {
    /**
     * The order of these strings fixes the indices selectName returns. Indices 0 to 3 match the
     * when branches in fromJson, so reordering them alone would send values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
        "max_number_of_file_upload",
        "max_size_upload",
        "allow_extensions",
        "folder_upload")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "maxNumberOfFileUpload")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "maxSizeUpload")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "allowExtensions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "folderUpload")

    @Volatile
    private var constructorRef: Constructor<ReviewImageUpload>? = null

    /**
     * A capacity of 39 is the exact result length: 21 characters of prefix, 17 of the type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReviewImageUpload").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewImageUpload {
        // The primitive slots start at 0 and 0.0, not null, so the reflective call can still pass
        // them into int and double parameters when the key never appeared.
        var maxNumberOfFileUpload: Int? = 0
        var maxSizeUpload: Double? = 0.0
        reader.beginObject()
        // Every bit starts set, and each key read clears its own bit (1, 2, 4, 8). The low four
        // bits therefore stay set only for absent properties.
        var mask0 = -1
        var allowExtensions: List<String>? = null
        var folderUpload: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    maxNumberOfFileUpload = intAdapter.fromJson(reader)
                    // An explicit JSON null throws, naming both the property and the key. A
                    // repeated key overwrites the earlier value, and its bit is already clear.
                    if (maxNumberOfFileUpload == null) {
                        throw Util.unexpectedNull("maxNumberOfFileUpload",
                            "max_number_of_file_upload", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    maxSizeUpload = doubleAdapter.fromJson(reader)
                    if (maxSizeUpload == null) {
                        throw Util.unexpectedNull("maxSizeUpload", "max_size_upload", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    allowExtensions = listOfStringAdapter.fromJson(reader)
                    if (allowExtensions == null) {
                        throw Util.unexpectedNull("allowExtensions", "allow_extensions", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    folderUpload = stringAdapter.fromJson(reader)
                    if (folderUpload == null) {
                        throw Util.unexpectedNull("folderUpload", "folder_upload", reader)
                    }
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // The mask matches only when all four bits are cleared, so none of the !! below can fail.
        // Example: with folder_upload missing, the mask is 0xfffffff8 and the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return ReviewImageUpload(
                maxNumberOfFileUpload!!,
                maxSizeUpload!!,
                allowExtensions!!,
                folderUpload!!
            )
        } else {
            val localConstructor: Constructor<ReviewImageUpload>? = this.constructorRef
            // Kotlin's default-arguments constructor takes the values, the mask and a marker
            // passed as null. For each set bit it uses that parameter's default instead of the
            // argument.
            return (localConstructor ?: ReviewImageUpload::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }).newInstance(
                maxNumberOfFileUpload,
                maxSizeUpload,
                allowExtensions,
                folderUpload,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewImageUpload?) {
        // Callers must wrap this adapter with nullSafe() to read or write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_number_of_file_upload")
        this.intAdapter.toJson(writer, value_.maxNumberOfFileUpload)
        writer.name("max_size_upload")
        this.doubleAdapter.toJson(writer, value_.maxSizeUpload)
        writer.name("allow_extensions")
        this.listOfStringAdapter.toJson(writer, value_.allowExtensions)
        writer.name("folder_upload")
        this.stringAdapter.toJson(writer, value_.folderUpload)
        writer.endObject()
    }
}
