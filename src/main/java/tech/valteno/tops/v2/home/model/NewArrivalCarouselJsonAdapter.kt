/*
 * Converts NewArrivalCarousel to and from JSON through Moshi. Reading matches each key against a
 * fixed name table and hands the value to a list adapter or a shared string adapter. A bit mask
 * records which defaulted fields were seen. When all six string fields arrive, the data-class
 * constructor is called directly. Otherwise a reflected Kotlin defaults constructor, looked up
 * once and cached, fills the gaps; writing emits all seven keys in one fixed order.
 */
package tech.valteno.tops.v2.home.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NewArrivalCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewArrivalCarousel>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products",
        "variant", "id", "title", "description", "bgColor", "expiryTime")

    private val listOfProductDetailsAdapter: JsonAdapter<List<ProductDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetails::class.java), emptySet(), "products")

    /**
     * One string adapter serves all six string fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "variant")

    /**
     * Cached defaults constructor; Volatile makes a lookup done on one thread visible to others,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewArrivalCarousel>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NewArrivalCarousel").append(')')
    }

    override fun fromJson(reader: JsonReader): NewArrivalCarousel {
        var products: List<ProductDetails>? = null

        var variant: String? = null

        var id: String? = null

        var title: String? = null

        var description: String? = null

        var bgColor: String? = null

        var expiryTime: String? = null

        // Bits worth 2 through 64 stand for variant through expiryTime; each starts set and is
        // cleared when that key is read, while bit 1 for products is never cleared.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any known key throws, even for fields that have defaults; a
                // repeated key simply overwrites the earlier value.
                0 -> products = listOfProductDetailsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("products", "products", reader)

                1 -> {
                    variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
                        "variant", reader)

                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)

                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor",
                        "bgColor", reader)

                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    expiryTime = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("expiryTime", "expiryTime", reader)

                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the six bits worth 126 from -1 gives -127, so this branch runs only when every
        // string field was read and no default is needed.
        if (mask0 == -127) {

            @Suppress("UNCHECKED_CAST")

            return NewArrivalCarousel(
                    products = products ?: throw Util.missingProperty("products", "products",
                        reader),

                    variant = variant as String,

                    id = id as String,

                    title = title as String,

                    description = description as String,

                    bgColor = bgColor as String,

                    expiryTime = expiryTime as String)
        } else {

            // Kotlin's synthetic constructor takes the seven values, an int bit mask and a marker;
            // it is fetched reflectively on first use and stored in constructorRef.
            val localConstructor: Constructor<NewArrivalCarousel> =
                this.constructorRef ?: NewArrivalCarousel::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Set mask bits make the constructor substitute defaults for the null placeholders;
            // JSON with only products and id leaves -5, so variant, title, description, bgColor
            // and expiryTime become empty strings.
            return localConstructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader),
                variant,
                id,
                title,
                description,
                bgColor,
                expiryTime,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null; each property goes out through the same
     * adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: NewArrivalCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
