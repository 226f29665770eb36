/*
 * Converts JSON objects to and from SuggestionProduct by hand, mapping snake_case keys to the
 * Kotlin properties. fromJson matches each key to an index in options and hands the value to the
 * adapter for its type. It also clears one bit of mask for each field it reads. If every field was
 * read, it calls the plain constructor; otherwise it calls the Kotlin default-argument constructor
 * through reflection, cached in constructorRef. toJson writes all fourteen keys in a fixed order,
 * and a present key whose value is JSON null throws instead of being defaulted.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestionProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestionProduct>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, and also
     * the mask bit for that field (index i clears bit 1 shl i), so reordering this list means
     * changing the when branches and the mask constants with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "image",
            "url", "brand_name", "price", "count", "type_id", "sku", "breadcrumb",
            "final_price", "original_price", "configurable_product_links")

    /**
     * One instance serves both id and count; likewise stringAdapter serves every String field and
     * doubleAdapter serves price, final_price and original_price.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "price")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "breadcrumb")

    /**
     * javaObjectType is used because the list holds boxed Integer elements, not primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "configurableProductLinks")

    /**
     * Caches the reflective constructor lookup; if two threads race, both do the lookup and store
     * an equivalent Constructor.
     */
    @Volatile private var constructorRef: Constructor<SuggestionProduct>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SuggestionProduct"})"
    }

    override fun fromJson(reader: JsonReader): SuggestionProduct {
        // Primitive-typed fields start at zero because the default-argument constructor needs some
        // value in each slot; where a field's mask bit is still set, that placeholder is ignored
        // and the declared default is used.
        var id: Int? = 0
        var type: String? = null
        var title: String? = null
        var image: String? = null
        var url: String? = null
        var brandName: String? = null
        var price: Double? = 0.0
        var count: Int? = 0
        var typeId: String? = null
        var sku: String? = null
        var breadcrumb: List<String>? = null
        var finalPrice: Double? = 0.0
        var originalPrice: Double? = 0.0
        var configurableProductLinks: List<Int>? = null
        // All bits start set; a set bit tells the default-argument constructor to use the default
        // for that parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a null value throws a JsonDataException naming both the
                    // property and the JSON key; only a missing key falls back to a default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (0x1.inv())
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask = mask and (0x2.inv())
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask = mask and (0x4.inv())
                }
                3 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                    mask = mask and (0x8.inv())
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    brandName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("brandName", "brand_name", reader)
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                            "price", reader)
                    mask = mask and (0x40.inv())
                }
                7 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                    mask = mask and (0x80.inv())
                }
                8 -> {
                    typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
                            "type_id", reader)
                    mask = mask and (0x100.inv())
                }
                9 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                            reader)
                    mask = mask and (0x200.inv())
                }
                10 -> {
                    breadcrumb = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("breadcrumb", "breadcrumb", reader)
                    mask = mask and (0x400.inv())
                }
                11 -> {
                    finalPrice = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("finalPrice", "final_price", reader)
                    mask = mask and (0x800.inv())
                }
                12 -> {
                    originalPrice = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("originalPrice", "original_price", reader)
                    mask = mask and (0x1000.inv())
                }
                13 -> {
                    configurableProductLinks = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("configurableProductLinks",
                            "configurable_product_links", reader)
                    mask = mask and (0x2000.inv())
                }
            }
        }
        reader.endObject()
        // -16384 is the inverse of 0x3FFF, meaning all fourteen low bits were cleared, so every
        // key was present. For example, if only "sku" is missing, bit 0x200 stays set, mask is
        // -15872, and the reflective path runs.
        if (mask == -16384) {
            // The !! assertions cannot fail here, since each variable was assigned a non-null
            // value before its bit was cleared.
            return SuggestionProduct(id!!, type!!, title!!, image!!, url!!, brandName!!, price!!, count!!, typeId!!, sku!!, breadcrumb!!, finalPrice!!, originalPrice!!, configurableProductLinks!!)
        } else {
            // The lookup signature has fourteen property types, then the int mask, then the
            // DefaultConstructorMarker class; it must match SuggestionProduct's parameter list
            // exactly or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?:
                    SuggestionProduct::class.java.getDeclaredConstructor(
               Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, List::class.java, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }


// The mask tells the constructor which parameters to replace with defaults, and the trailing null
// fills the marker slot.
return             localConstructor.newInstance(
                    id,
                    type,
                    title,
                    image,
                    url,
                    brandName,
                    price,
                    count,
                    typeId,
                    sku,
                    breadcrumb,
                    finalPrice,
                    originalPrice,
                    configurableProductLinks,
                    mask,
                    null)
        }
    }

    /**
     * A null value is rejected; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SuggestionProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written each time, using the same JSON names as options, so a value
        // written here reads back through the fast constructor path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("brand_name")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("type_id")
        stringAdapter.toJson(writer, value_.typeId)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("breadcrumb")
        listOfStringAdapter.toJson(writer, value_.breadcrumb)
        writer.name("final_price")
        doubleAdapter.toJson(writer, value_.finalPrice)
        writer.name("original_price")
        doubleAdapter.toJson(writer, value_.originalPrice)
        writer.name("configurable_product_links")
        listOfIntAdapter.toJson(writer, value_.configurableProductLinks)
        writer.endObject()
    }
}
