/*
 * Reads and writes PickOfTheWeekModel as a JSON object with eight keys, handing each value to a
 * string, double or int adapter obtained from Moshi. Parsing matches keys through a prebuilt
 * options table and records in a bitmask which properties appeared. When all eight appeared it
 * calls the primary constructor; otherwise it uses Kotlin's default-arguments constructor, found
 * by reflection and cached, so absent properties take their defaults. Writing emits all eight keys
 * in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickOfTheWeekModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickOfTheWeekModel>() {
    @Volatile
    private var constructorRef: Constructor<PickOfTheWeekModel>? = null

    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson; the JSON key flag_image feeds the flagImage property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand",
            "description", "thumbnail", "country", "flag_image", "price", "sku", "productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "productId")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PickOfTheWeekModel").append(')') }

    /**
     * A JSON null for any known key throws via Util.unexpectedNull, while a repeated key
     * overwrites the earlier value and leaves its bit cleared.
     */
    override fun fromJson(reader: JsonReader): PickOfTheWeekModel {
        var brand: String? = null
        var description: String? = null
        var thumbnail: String? = null
        var country: String? = null
        var flagImage: String? = null
        // Primitives start at zero; if price or productId is absent, the set mask bit makes the
        // constructor use the default instead of this zero.
        var price = 0.0
        var sku: String? = null
        var productId = 0
        // A bit that stays set marks a property missing from the JSON, which then takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                            "brand", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                            "thumbnail", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    flagImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagImage",
                            "flag_image", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                            "price", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku",
                            "sku", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                            "productId", reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, one bit per property. Example: JSON with
        // only brand and price clears just 0x1 and 0x20, so bits 0x2, 0x4, 0x8, 0x10, 0x40 and
        // 0x80 stay set and the reflective path runs.
        if (mask == -256) {
            // Every property was present, so the primary constructor can be used.
            return PickOfTheWeekModel(
                brand = brand as String,
                description = description as String,
                thumbnail = thumbnail as String,
                country = country as String,
                flagImage = flagImage as String,
                price = price,
                sku = sku as String,
                productId = productId
            )
        }
        // The parameter types list the eight properties in order, then the int mask and the marker
        // type, which is the signature Kotlin gives a constructor with default arguments.
        val localConstructor: Constructor<PickOfTheWeekModel> = constructorRef
                ?: PickOfTheWeekModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // The trailing null fills the marker parameter; missing strings are passed as null and are
        // replaced by defaults wherever their mask bit is set.
        return localConstructor.newInstance(brand, description, thumbnail, country, flagImage, price,
                sku, productId, mask, null)
    }

    /**
     * Writes every property even when it equals a default, in the same key order as options; a
     * null value throws, so callers must wrap the adapter with nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, `value_`: PickOfTheWeekModel?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, `value_`.brand)
        writer.name("description")
        stringAdapter.toJson(writer, `value_`.description)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, `value_`.thumbnail)
        writer.name("country")
        stringAdapter.toJson(writer, `value_`.country)
        writer.name("flag_image")
        stringAdapter.toJson(writer, `value_`.flagImage)
        writer.name("price")
        doubleAdapter.toJson(writer, `value_`.price)
        writer.name("sku")
        stringAdapter.toJson(writer, `value_`.sku)
        writer.name("productId")
        intAdapter.toJson(writer, `value_`.productId)
        writer.endObject()
    }
}
