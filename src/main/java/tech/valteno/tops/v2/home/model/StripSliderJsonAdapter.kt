/*
 * Converts StripSlider to and from a JSON object with keys bgColor, stripSliderItems, stripType
 * and id. fromJson reads names in any order and hands each value to a shared String adapter or a
 * List<StripSliderItem> adapter, clearing one bit of mask0 per key seen. When all four keys
 * arrived it calls the constructor directly. Otherwise it passes the gathered values and the mask
 * to the defaults-handling constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class StripSliderJsonAdapter(moshi: Moshi) : JsonAdapter<StripSlider>() {
    /**
     * The position in this list is what selectName returns, and it picks the branch and bit below,
     * so reordering it needs matching changes to the when block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bgColor", "stripSliderItems",
            "stripType", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bgColor")

    private val listOfStripSliderItemAdapter: JsonAdapter<List<StripSliderItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StripSliderItem::class.java), emptySet(), "stripSliderItems")

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
     * each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<StripSlider>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("StripSlider").append(')') }

    override fun fromJson(reader: JsonReader): StripSlider {
        var bgColor: String? = null
        var stripSliderItems: List<StripSliderItem>? = null
        var stripType: String? = null
        var id: String? = null
        // Bits 0 to 3 stand for bgColor, stripSliderItems, stripType and id, and a set bit means
        // that key was not seen. A duplicate key overwrites the earlier value and clears the same
        // bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bgColor = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bgColor", "bgColor", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null list is rejected, not defaulted, and each element goes through
                    // the adapter Moshi resolves for StripSliderItem.
                    stripSliderItems = listOfStripSliderItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("stripSliderItems", "stripSliderItems", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    stripType = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("stripType", "stripType", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared. Example: with only bgColor and id present, -1
        // & ~1 & ~8 = -10, so the reflective branch runs with nulls for the two missing fields.
        return if (mask0 == -16) {
            @Suppress("UNCHECKED_CAST")
            StripSlider(
                bgColor = bgColor!!,
                stripSliderItems = stripSliderItems!!,
                stripType = stripType!!,
                id = id!!
            )
        } else {
            val localConstructor = constructorRef ?:
                StripSlider::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            localConstructor.newInstance(
                bgColor,
                stripSliderItems,
                stripType,
                id, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StripSlider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bgColor")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("stripSliderItems")
        listOfStripSliderItemAdapter.toJson(writer, value_.stripSliderItems)
        writer.name("stripType")
        stringAdapter.toJson(writer, value_.stripType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
