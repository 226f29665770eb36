/*
 * Converts ProductCollection to and from JSON with Moshi, reading and writing each of its nine
 * properties under a snake_case key. fromJson matches keys against a prebuilt options table, keeps
 * values in locals and records in a bitmask which keys appeared. It then calls the primary
 * constructor when all nine appeared, or otherwise the Kotlin defaults constructor through cached
 * reflection. toJson writes every property in a fixed order, and delegate adapters from the
 * supplied Moshi instance handle the Int, String and List values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCollection>() {

    @Volatile
    private var constructorRef: Constructor<ProductCollection>? = null

    /**
     * Positions here are the indexes selectName returns and must match the when branches in
     * fromJson: index 0 is brand_collection_id and 8 is deep_link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "brand_collection_id", "brand_id", "url", "identification",
            "name", "description", "brand_collection_products", "position",
            "deep_link")

    /**
     * One Int adapter serves brandCollectionId, brandId and position alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(),
            "brandCollectionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(),
            "url")

    /**
     * Built from a parameterized List<BrandCollectionProduct> type so Moshi picks the element
     * adapter for BrandCollectionProduct.
     */
    private val listOfBrandCollectionProductAdapter: JsonAdapter<List<BrandCollectionProduct>> =
            moshi.adapter<List<BrandCollectionProduct>>(Types.newParameterizedType(List::class.java,
                    BrandCollectionProduct::class.java),
                    emptySet(),
                    "brandCollectionProducts")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductCollection"})"

    override fun fromJson(reader: JsonReader): ProductCollection {
        // Int locals start at 0, not null, because passing null for a primitive parameter through
        // Constructor.newInstance throws; when the key is missing, the mask bit makes the
        // constructor ignore this 0.
        var brandCollectionId: Int? = 0
        var brandId: Int? = 0
        var url: String? = null
        var identification: String? = null
        var name: String? = null
        var description: String? = null
        var brandCollectionProducts: List<BrandCollectionProduct>? = null
        var position: Int? = 0
        var deepLink: String? = null
        // Starts with every bit set; reading key n clears bit n, so any bit still set among the
        // low nine marks a missing property.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brandCollectionId = intAdapter.fromJson(reader)
                    // A JSON null for a known key throws instead of falling back to the default;
                    // unexpectedNull names both the property and the JSON key.
                    if (brandCollectionId == null) {
                        throw Util.unexpectedNull("brandCollectionId",
                                "brand_collection_id", reader)
                    } else {
                        // 1.inv() is -2, which clears bit 0; the later branches use literals in
                        // the same way, for example -3 clears bit 1 and -257 clears bit 8.
                        mask0 = mask0 and 1.inv()
                    }
                }
                1 -> {
                    brandId = intAdapter.fromJson(reader)
                    if (brandId == null) {
                        throw Util.unexpectedNull("brandId",
                                "brand_id", reader)
                    } else {
                        mask0 = mask0 and -3
                    }
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    } else {
                        mask0 = mask0 and -5
                    }
                }
                3 -> {
                    identification = stringAdapter.fromJson(reader)
                    if (identification == null) {
                        throw Util.unexpectedNull("identification", "identification", reader)
                    } else {
                        mask0 = mask0 and -9
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    } else {
                        mask0 = mask0 and -17
                    }
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    } else {
                        mask0 = mask0 and -33
                    }
                }
                6 -> {
                    brandCollectionProducts = listOfBrandCollectionProductAdapter.fromJson(reader)
                    if (brandCollectionProducts == null) {
                        throw Util.unexpectedNull("brandCollectionProducts",
                                "brand_collection_products", reader)
                    } else {
                        mask0 = mask0 and -65
                    }
                }
                7 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    } else {
                        mask0 = mask0 and -129
                    }
                }
                8 -> {
                    deepLink = stringAdapter.fromJson(reader)
                    if (deepLink == null) {
                        throw Util.unexpectedNull("deepLink", "deep_link", reader)
                    } else {
                        mask0 = mask0 and -257
                    }
                }
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 to 8 cleared, so all nine keys were read and none of the !!
        // checks can fail.
        if (mask0 == -512) {
            return ProductCollection(
                    brandCollectionId!!,
                    brandId!!,
                    url!!,
                    identification!!,
                    name!!,
                    description!!,
                    brandCollectionProducts!!,
                    position!!,
                    deepLink!!
            )
        } else {
            // For example, if only name is absent, mask0 is -496 and bit 4 stays set, so the
            // defaults constructor puts an empty string in place of the null name.
            val defaultConstructorMarker: kotlin.jvm.internal.DefaultConstructorMarker? = null
            // The synthetic defaults constructor is looked up once and cached
            val localConstructor: Constructor<ProductCollection> = this.constructorRef
                    ?: ProductCollection::class.java.getDeclaredConstructor(Int::class.java,
                            Int::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            List::class.java, Int::class.java, String::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the primary constructor's order, then the mask and a null marker,
            // matching the parameter types in the lookup above.
            return localConstructor.newInstance(
                    brandCollectionId,
                    brandId,
                    url,
                    identification,
                    name,
                    description,
                    brandCollectionProducts,
                    position,
                    deepLink,
                    mask0,
                    defaultConstructorMarker
            )
        }
    }

    /**
     * Writes all nine keys every time, in the same order as options, including empty strings and
     * empty lists.
     */
    override fun toJson(writer: JsonWriter, value: ProductCollection?) {
        if (value == null) {
            // Null input is rejected here; wrapping this adapter with nullSafe() lets a null value
            // be written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand_collection_id")
        intAdapter.toJson(writer, value.brandCollectionId)
        writer.name("brand_id")
        intAdapter.toJson(writer, value.brandId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("identification")
        stringAdapter.toJson(writer, value.identification)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("brand_collection_products")
        listOfBrandCollectionProductAdapter.toJson(writer, value.brandCollectionProducts)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("deep_link")
        stringAdapter.toJson(writer, value.deepLink)
        writer.endObject()
    }
}
