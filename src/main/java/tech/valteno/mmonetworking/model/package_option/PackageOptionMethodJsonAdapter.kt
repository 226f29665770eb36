/*
 * Reads and writes PackageOptionMethod JSON by hand. fromJson matches each key against a fixed
 * name table and decodes its value with a shared String adapter or the label adapter. It clears
 * one mask bit for each property it finds. After the object closes, the mask decides between the
 * plain constructor and a default-arguments constructor, which is found by reflection once and
 * then cached. toJson writes all five properties back in a fixed order.
 */
package tech.valteno.mmonetworking.model.package_option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageOptionMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackageOptionMethod>() {
    /**
     * fromJson's when branches 0 to 4 depend on the order of these names, so reordering the names
     * means changing the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carrier_code", "carrier_title",
        "method_code", "method_labels", "method_title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "carrierCode")

    private val packageOptionMethodLabelAdapter: JsonAdapter<PackageOptionMethodLabel> =
        moshi.adapter(PackageOptionMethodLabel::class.java, emptySet(), "methodLabels")

    /**
     * It is volatile so that a constructor cached by one thread is seen by other threads; if two
     * threads race, both may look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<PackageOptionMethod>? = null

    override fun toString(): String {
        // Capacity 41 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 19 for the
        // class name and 1 for the closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("PackageOptionMethod").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PackageOptionMethod {
        reader.beginObject()
        // The mask starts with every bit set; bits 0x1 to 0x10 stand for the five properties in
        // the order of options.
        var mask = -1
        var carrierCode: String? = null
        var carrierTitle: String? = null
        var methodCode: String? = null
        var methodLabels: PackageOptionMethodLabel? = null
        var methodTitle: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when(index) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the JSON are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    carrierCode = stringAdapter.fromJson(reader)
                    // A key that is present with an explicit JSON null fails here instead of
                    // falling back to the default.
                    if( carrierCode == null) {
                        throw Util.unexpectedNull("carrierCode", "carrier_code",
                            reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    carrierTitle = stringAdapter.fromJson(reader)
                    if (carrierTitle == null) {
                        throw Util.unexpectedNull("carrierTitle", "carrier_title",
                            reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    methodCode = stringAdapter.fromJson(reader)
                    if (methodCode == null) {
                        throw Util.unexpectedNull("methodCode", "method_code",
                            reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    methodLabels = packageOptionMethodLabelAdapter.fromJson(reader)
                    if (methodLabels == null) {
                        throw Util.unexpectedNull("methodLabels", "method_labels",
                            reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    methodTitle = stringAdapter.fromJson(reader)
                    if (methodTitle == null) {
                        throw Util.unexpectedNull("methodTitle", "method_title",
                            reader)
                    }
                    mask = mask and 0x10.inv()
                }

            }

        }
        reader.endObject()
        // Bits still set in the mask mark properties missing from the JSON; the
        // synthetic default-args constructor fills those in.
        if (mask == -32) {
            // This branch runs when all five low bits were cleared: -1 with 0x1F removed is -32,
            // so every local is set and the !! casts cannot fail.
            return PackageOptionMethod(
                carrierCode!!,
                carrierTitle!!,
                methodCode!!,
                methodLabels!!,
                methodTitle!!
            )
        } else {
            // For example, if method_labels is missing, only 0x8 stays set, mask is -24, and this
            // path runs; the constructor takes the five values plus the mask and a marker
            // parameter.
            val constructor = this.constructorRef  ?: PackageOptionMethod::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    PackageOptionMethodLabel::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Missing properties are passed as null, and the constructor uses the mask to replace
            // them with their declared defaults.
            return constructor.newInstance(carrierCode, carrierTitle, methodCode, methodLabels,
                methodTitle, mask, null)
        }
    }

    /**
     * Writes every property, defaults included, and rejects a null value instead of writing a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: PackageOptionMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carrier_code")
        stringAdapter.toJson(writer, value_.carrierCode)
        writer.name("carrier_title")
        stringAdapter.toJson(writer, value_.carrierTitle)
        writer.name("method_code")
        stringAdapter.toJson(writer, value_.methodCode)
        writer.name("method_labels")
        packageOptionMethodLabelAdapter.toJson(writer, value_.methodLabels)
        writer.name("method_title")
        stringAdapter.toJson(writer, value_.methodTitle)
        writer.endObject()
    }

}
