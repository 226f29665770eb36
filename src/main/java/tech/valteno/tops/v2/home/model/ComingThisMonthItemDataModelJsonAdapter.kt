/*
 * Converts ComingThisMonthItemDataModel to and from a JSON object whose seven keys are all
 * strings, using Moshi and one shared String adapter. fromJson records which keys arrived in a bit
 * mask. If any key is absent, it calls a reflective constructor cached in constructorRef, so the
 * missing properties take their declared defaults. toJson writes every key in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComingThisMonthItemDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComingThisMonthItemDataModel>() {

    /**
     * The index in this list equals the branch number in fromJson, so keep both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "day", "weekDay", "image", "title", "description", "chevron", "couponLink"
    )


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet()
        , "day")

    @Volatile
    private var constructorRef: Constructor<ComingThisMonthItemDataModel>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ComingThisMonthItemDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ComingThisMonthItemDataModel {
        var day: String? = null
        var weekDay: String? = null
        var image: String? = null
        var title: String? = null
        var description: String? = null
        var chevron: String? = null
        var couponLink: String? = null
        // Starts with every bit set; reading the key at options index i clears bit i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // An explicit JSON null throws here instead of falling back to the declared
                    // default, which only an absent key gets.
                    day = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("day", "day", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    weekDay = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("weekDay", "weekDay", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    image = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    chevron = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("chevron", "chevron", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    couponLink = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("couponLink", "couponLink", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, and the mask
                    // stays unchanged.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 means bits 0 to 6 are all clear, so every property was read and the plain
        // constructor applies. Example: {"day":"5"} leaves mask0 = -2, which takes the else
        // branch.
        return if (mask0 == -128) {
            // All parameters with reflection-default values are present.
            ComingThisMonthItemDataModel(
                day = day!!,
                weekDay = weekDay!!,
                image = image!!,
                title = title!!,
                description = description!!,
                chevron = chevron!!,
                couponLink = couponLink!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ComingThisMonthItemDataModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask0 = -2, bit 0 is clear and bits 1 to 6 are set, so day gets "5" and the
            // other six properties get their declared defaults; the final null fills the marker
            // parameter.
            localConstructor.newInstance(day, weekDay, image, title, description, chevron, couponLink,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ComingThisMonthItemDataModel?) {
        // Writing a null model throws; callers that need JSON null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, empty ones included, so reading this output back always takes
        // the plain-constructor path.
        writer.beginObject()
        writer.name("day")
        stringAdapter.toJson(writer, value_.day)
        writer.name("weekDay")
        stringAdapter.toJson(writer, value_.weekDay)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("chevron")
        stringAdapter.toJson(writer, value_.chevron)
        writer.name("couponLink")
        stringAdapter.toJson(writer, value_.couponLink)
        writer.endObject()
    }
}
