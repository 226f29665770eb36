/*
 * Converts Suggestion to and from a JSON object with ten keys through Moshi. fromJson reads the
 * keys in any order, skips unknown ones, and clears one bit of mask0 per field it reads. A
 * complete object goes through the primary constructor. A partial one goes through the
 * defaults-filling constructor, which is cached in constructorRef. Three field adapters are shared
 * between the read and write paths, and the nested "attribute" object is handled by the
 * SearchAttribute adapter Moshi returns.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Suggestion>() {
    /**
     * The position of each key is its selectName index 0 to 9, and field i clears bit 1 shl i in
     * mask0. Changing the order means changing the when branches and mask constants to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "breadcrumb",
        "final_price", "price_html", "price", "attribute", "type", "sku", "title", "url")

    /**
     * This one adapter serves all eight String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image")

    /**
     * The parameterized List<String> type makes elements read and write as strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "breadcrumb")

    /**
     * Delegates the nested object to whatever adapter Moshi gives for SearchAttribute.
     */
    private val searchAttributeAdapter: JsonAdapter<SearchAttribute> =
        moshi.adapter(SearchAttribute::class.java, emptySet(), "searchAttribute")

    /**
     * Caches the reflective constructor after the first partial object. Volatile publishes it
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Suggestion>? = null

    override fun toString(): String = buildString (32) {
        append("GeneratedJsonAdapter(").append("Suggestion").append(')')
    }

    override fun fromJson(reader: JsonReader): Suggestion {
        reader.beginObject()
        // Starts as all ones, and the low ten bits stand for the ten fields.
        var mask0 = -1
        var image: String? = null
        var breadcrumb: List<String>? = null
        var finalPrice: String? = null
        var priceHtml: String? = null
        var price: String? = null
        var searchAttribute: SearchAttribute? = null
        var type: String? = null
        var sku: String? = null
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key missing from options gives -1, so its name and value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to the default. unexpectedNull
                    // gets the property name first and the JSON key second.
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A null list throws, but an empty list is kept as it is.
                    breadcrumb = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("breadcrumb", "breadcrumb", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // The property name finalPrice and the JSON key final_price differ, and the
                    // error names both.
                    finalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice",
                        "final_price", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    priceHtml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceHtml",
                        "price_html", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                        reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // Errors from the nested object's adapter propagate out of this call.
                    searchAttribute = searchAttributeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("searchAttribute", "attribute", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                        reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                    // url is the highest field at bit 9, 0x200, so all read bits fit below 0x400.
                    mask0 = mask0 and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor, else the one that fills in defaults
        return if (mask0 == 0xfffffc00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Suggestion(
                image = image as String,
                breadcrumb = breadcrumb as List<String>,
                finalPrice = finalPrice as String,
                priceHtml = priceHtml as String,
                price = price as String,
                searchAttribute = searchAttribute as SearchAttribute,
                type = type as String,
                sku = sku as String,
                title = title as String,
                url = url as String
            )
        } else {
            // The parameters follow Suggestion's ten properties in declaration order, then the
            // mask and a marker. With only title and url present, mask0 is 0xfffffcff and the
            // other eight take their defaults.
            val localConstructor: Constructor<Suggestion> = this.constructorRef ?:
                Suggestion::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    SearchAttribute::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Unread fields are passed as null, and their set mask bits make the constructor
            // replace them with defaults. The final null fills the marker.
            localConstructor.newInstance(
                image,
                breadcrumb,
                finalPrice,
                priceHtml,
                price,
                searchAttribute,
                type,
                sku,
                title,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Suggestion?,
    ) {
        // A null value is rejected, so nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten keys in options order, including properties still at their defaults.
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("breadcrumb")
        listOfStringAdapter.toJson(writer, value_.breadcrumb)
        writer.name("final_price")
        stringAdapter.toJson(writer, value_.finalPrice)
        writer.name("price_html")
        stringAdapter.toJson(writer, value_.priceHtml)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("attribute")
        // The nested object is written by the same adapter that reads it.
        searchAttributeAdapter.toJson(writer, value_.searchAttribute)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
