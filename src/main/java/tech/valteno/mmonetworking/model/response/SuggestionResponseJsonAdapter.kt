/*
 * Converts SuggestionResponse to and from a JSON object with the keys products, categories and
 * product_attributes, handing each list to a Moshi list adapter built once in the constructor.
 * Reading records in a bitmask which keys were seen. When all three keys appear, the primary
 * constructor is called directly; otherwise a reflected Kotlin default-arguments constructor fills
 * the missing lists with their defaults. That constructor is looked up on first need and cached in
 * a field shared across calls. Writing emits all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.SuggestionAttribute
import tech.valteno.mmonetworking.model.SuggestionCategory
import tech.valteno.mmonetworking.model.SuggestionProduct

class SuggestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionResponse>() {

    /**
     * The key order here fixes the indexes selectName returns below: 0 is products, 1 is
     * categories, 2 is product_attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "categories", "product_attributes")

    private val listOfSuggestionProductAdapter: JsonAdapter<List<SuggestionProduct>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SuggestionProduct::class.java
            ),
            emptySet(),
            "products"
        )

    private val listOfSuggestionCategoryAdapter: JsonAdapter<List<SuggestionCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SuggestionCategory::class.java
            ),
            emptySet(),
            "categories"
        )

    /**
     * The last argument is the property name Moshi uses in its error if no adapter can be found,
     * so it is the Kotlin name attributes rather than the JSON key.
     */
    private val listOfSuggestionAttributeAdapter: JsonAdapter<List<SuggestionAttribute>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SuggestionAttribute::class.java
            ),
            emptySet(),
            "attributes"
        )

    @Volatile
    private var constructorRef: Constructor<SuggestionResponse>? = null

    override fun fromJson(reader: JsonReader): SuggestionResponse {
        reader.beginObject()
        var localProducts: List<SuggestionProduct>? = null
        var localCategories: List<SuggestionCategory>? = null
        var localAttributes: List<SuggestionAttribute>? = null
        // Starts with every bit set; each key read clears its own bit (products bit 0, categories
        // bit 1, attributes bit 2), so a bit still set means that argument should take its
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localProducts = this.listOfSuggestionProductAdapter.fromJson(reader)
                    if (localProducts == null) {
                        // An explicit JSON null throws Moshi's JsonDataException rather than
                        // falling back to the empty-list default; only a missing key gets the
                        // default.
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localCategories = this.listOfSuggestionCategoryAdapter.fromJson(reader)
                    if (localCategories == null) {
                        throw Util.unexpectedNull("categories", "categories", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localAttributes = this.listOfSuggestionAttributeAdapter.fromJson(reader)
                    if (localAttributes == null) {
                        throw Util.unexpectedNull("attributes", "product_attributes", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its whole value are skipped and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is 0xFFFFFFF8. For example, a body with only products leaves
        // 0xFFFFFFFE, which takes the else branch with bits 1 and 2 still set.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            SuggestionResponse(
                products = localProducts!!,
                categories = localCategories!!,
                attributes = localAttributes!!
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults by mask
            val localConstructor: Constructor<SuggestionResponse> = this.constructorRef ?:
            SuggestionResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Null arguments whose bits are set in mask0 are replaced by emptyList() inside the
            // synthetic constructor; the trailing null fills its marker parameter.
            localConstructor.newInstance(localProducts, localCategories, localAttributes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SuggestionResponse?) {
        if (value_ == null) {
            // Null values are never written here; callers that need them wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its list is empty, so the output always carries all three
        // keys.
        writer.name("products")
        this.listOfSuggestionProductAdapter.toJson(
            writer,
            value_.products
        )
        writer.name("categories")
        this.listOfSuggestionCategoryAdapter.toJson(
            writer,
            value_.categories
        )
        writer.name("product_attributes")
        this.listOfSuggestionAttributeAdapter.toJson(
            writer,
            value_.attributes
        )
        writer.endObject()
    }

    /**
     * 40 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SuggestionResponse").append(')')
    }
}
