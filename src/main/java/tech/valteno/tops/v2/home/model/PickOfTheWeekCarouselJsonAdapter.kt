/*
 * Converts PickOfTheWeekCarousel to and from JSON with Moshi. fromJson matches each key against
 * options and hands the value to the list or string adapter. It records in mask0 which defaulted
 * properties appeared. It then calls the constructor directly when all of them were present, and
 * otherwise uses Kotlin's synthetic defaults constructor, cached in constructorRef. toJson writes
 * all seven properties in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class PickOfTheWeekCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<PickOfTheWeekCarousel>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; these strings are the JSON keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "variant", "id",
            "title", "description", "bgColor", "expiryTime")

    /**
     * Built once from the Moshi instance; each element of products is decoded by whatever adapter
     * Moshi supplies for ProductDetails.
     */
    private val listOfProductDetailsAdapter: JsonAdapter<List<ProductDetails>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetails::class.java),
            emptySet(), "products")

    /**
     * One String adapter serves all six string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "variant")

    @Volatile
    private var constructorRef: Constructor<PickOfTheWeekCarousel>? = null

    /**
     * Capacity 43 fits the result exactly: 21 characters for the prefix, 21 for the class name and
     * one for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PickOfTheWeekCarousel").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PickOfTheWeekCarousel {
        // Every bit starts set, meaning "use the default"; bit n stands for constructor parameter
        // n, and each parsed defaulted property clears its bit. Bit 0 (products) is never cleared
        // because products has no default.
        var mask0 = -1
        var products: List<ProductDetails>? = null
        var variant: String? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var bgColor: String? = null
        var expiryTime: String? = null
        reader.beginObject()
        // A key repeated in the input is read again, and its later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, while an absent key is only caught
                    // when the object is built.
                    products = listOfProductDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("products", "products", reader)
                }
                1 -> {
                    variant = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("variant", "variant", reader)
                    // Clears bit 1 (0x02); the later branches clear bits 2 through 6 (0x04 to
                    // 0x40) for id through expiryTime.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    bgColor = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bgColor", "bgColor", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    expiryTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiryTime", "expiryTime", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // Once all six defaulted properties are seen, bits 1 to 6 are clear: -1 with 0x7E removed
        // gives 0xFFFFFF81. If only id is missing, bit 2 stays set and the mask is 0xFFFFFF85, so
        // the else branch runs.
        if (mask0 == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return PickOfTheWeekCarousel(
                    products = products ?: throw Util.missingProperty("products", "products", reader),
                    variant = variant as String,
                    id = id as String,
                    title = title as String,
                    description = description as String,
                    bgColor = bgColor as String,
                    expiryTime = expiryTime as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?:
                    PickOfTheWeekCarousel::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caching avoids repeating getDeclaredConstructor on later parses that
                        // also lack some keys.
                        this.constructorRef = it
                    }
            // The defaults constructor applies the default for each parameter whose mask bit is
            // set, so the nulls passed for absent strings are replaced; products must still be
            // present because it has no default.
            return localConstructor.newInstance(
                    products ?: throw Util.missingProperty("products", "products", reader),
                    variant,
                    id,
                    title,
                    description,
                    bgColor,
                    expiryTime,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PickOfTheWeekCarousel?) {
        // Null is refused rather than written as JSON null; callers that need null output wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, empty-string defaults included, in the same order as options.
        writer.beginObject()
        writer.name("products")
        listOfProductDetailsAdapter.toJson(writer, value_.products)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("bgColor")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("expiryTime")
        stringAdapter.toJson(writer, value_.expiryTime)
        writer.endObject()
    }
}
