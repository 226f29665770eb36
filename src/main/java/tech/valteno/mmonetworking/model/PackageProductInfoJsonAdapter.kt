/*
 * Converts PackageProductInfo to and from JSON through Moshi. fromJson walks the object's keys,
 * reads "sku" through the String adapter and records in a bit mask whether it was seen. If it was
 * seen, the primary constructor runs; otherwise a reflected default-argument constructor fills in
 * the default. toJson always writes the one key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageProductInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackageProductInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

    @Volatile
    private var constructorRef: Constructor<PackageProductInfo>? = null

    override fun fromJson(reader: JsonReader): PackageProductInfo {
        var sku: String? = null
        // Bit 0 set means sku is still missing; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                    // Clearing bit 0 marks sku as present: -1 becomes 0xfffffffe, which is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is tracked, so -2 means sku was read and no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return PackageProductInfo(
                sku = sku!!
            )
        } else {
            // The constructor taking the value, the mask and a marker is looked up once and
            // cached; Kotlin uses the mask to decide which parameters get their defaults.
            val localConstructor: Constructor<PackageProductInfo> = this.constructorRef ?:
                PackageProductInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                sku,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PackageProductInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PackageProductInfo").append(')')
    }
}
