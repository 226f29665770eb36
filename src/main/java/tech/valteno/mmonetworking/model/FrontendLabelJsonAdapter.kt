/*
 * Converts FrontendLabel to and from a JSON object keyed store_id and label, with Int and String
 * adapters taken from the given Moshi. fromJson records in a bit mask which keys arrived. When
 * either key is missing, it falls back to the cached default-argument constructor. toJson always
 * writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FrontendLabelJsonAdapter(moshi: Moshi) : JsonAdapter<FrontendLabel>() {
    /**
     * Indexes 0 and 1 are what selectName returns for these names; any other key gives -1 and is
     * skipped.
     */
    private val options = JsonReader.Options.of("store_id", "label")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "storeId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "label")
    @Volatile private var constructorRef: Constructor<FrontendLabel>? = null

    override fun toString(): String {
        // 35 is the exact length of the result: 21 characters for the prefix, 13 for the name and
        // 1 for the closing parenthesis.
        return buildString ( capacity = 35) {  append("GeneratedJsonAdapter(").append("FrontendLabel").append(')')}
    }

    override fun fromJson(reader: JsonReader): FrontendLabel {
        var mask0 = -1
        var storeId: Int? = 0
        var label: String? = null
        reader.beginObject()
        while(reader.hasNext()){
            when(reader.selectName(options)){
                0 -> {
                    // A JSON null throws instead of using the default.
                    storeId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeId", "store_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear. With only label in the JSON, mask0 is
        // 0xfffffffd and bit 0 is still set, so the default storeId of 0 is used instead of the
        // value passed.
        return if(mask0 == 0xfffffffc.toInt()) {
            FrontendLabel(storeId!!, label!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    FrontendLabel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }

            localConstructor.newInstance(storeId, label, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FrontendLabel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
