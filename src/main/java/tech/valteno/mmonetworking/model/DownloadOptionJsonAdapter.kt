/*
 * Converts DownloadOption objects to and from JSON with Moshi. fromJson reads the single
 * downloadable_links key into a local and clears bit 0 of a mask. If the key was present, the
 * constructor is called directly; otherwise a cached reflective constructor receives the mask so
 * the empty-list default applies. toJson writes the one key in every case.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadOptionJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadOption>() {
    /**
     * selectName returns 0 for downloadable_links and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("downloadable_links")

    /**
     * Uses boxed Integer as the element type, since a generic List cannot hold primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "downloadableLinks")

    @Volatile
    private var constructorRef: Constructor<DownloadOption>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DownloadOption").append(')')
    }

    override fun fromJson(reader: JsonReader): DownloadOption {
        var downloadableLinksValue: List<Int>? = null
        // A set bit marks a parameter that was not read and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped without touching the mask.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than yielding the empty default.
                    downloadableLinksValue = listOfIntAdapter.fromJson(reader)
                    if (downloadableLinksValue == null) {
                        throw Util.unexpectedNull("downloadableLinks", "downloadable_links",
                            reader)
                    }
                    mask = mask and (0x01.inv())
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning the key was read and its value is non-null.
        if (mask == -2) {
            return DownloadOption(downloadableLinks = downloadableLinksValue!!)
        } else {
            @Suppress("LocalVariableName", "DEPRECATION")
            val localConstructorRef = this.constructorRef
                ?: DownloadOption::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // When the key was absent, this passes null with mask -1, and the set bit makes the
            // constructor use the empty-list default.
            return localConstructorRef.newInstance(downloadableLinksValue, mask, null)
        }
    }

    /**
     * Null input throws; the written object always carries downloadable_links, even when the list
     * is empty.
     */
    override fun toJson(writer: JsonWriter, value_: DownloadOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("downloadable_links")
        listOfIntAdapter.toJson(writer, value_.downloadableLinks)
        writer.endObject()
    }
}
