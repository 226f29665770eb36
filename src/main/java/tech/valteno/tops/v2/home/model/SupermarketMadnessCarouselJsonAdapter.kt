/*
 * Converts SupermarketMadnessCarousel to and from JSON objects with Moshi, giving the product list
 * to a list adapter and every text field to one shared string adapter. fromJson reads keys in any
 * order and records in a bit mask which defaulted fields were present. It then builds the object
 * through the ordinary constructor when all six were supplied. Otherwise it uses Kotlin's
 * synthetic defaults constructor, looked up by reflection and cached, so absent fields take their
 * declared defaults. toJson writes all seven fields back in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SupermarketMadnessCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupermarketMadnessCarousel>() {
    /**
     * Names are matched by position: selectName returns the index into this list, so the order
     * here must match the when branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "variant", "id",
            "title", "description", "bgColor", "expiryTime")

    /**
     * Resolves an adapter for List<ProductDetails> from the Moshi instance passed to the
     * constructor, used for both reading and writing products.
     */
    private val listOfProductDetailsAdapter: JsonAdapter<List<ProductDetails>> =
            moshi.adapter<List<ProductDetails>>(Types.newParameterizedType(List::class.java,
            ProductDetails::class.java), emptySet(), "products")

    /**
     * Shared by all six string fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "variant")

    @Volatile
    private var constructorRef: Constructor<SupermarketMadnessCarousel>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SupermarketMadnessCarousel").append(')')
    }

    override fun fromJson(reader: JsonReader): SupermarketMadnessCarousel {
        var products: List<ProductDetails>? = null
        var variant: String? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var bgColor: String? = null
        var expiryTime: String? = null

        // All bits start set, and each defaulted field that is read clears its own bit, from 1 for
        // variant through 6 for expiryTime. Bit 0 is never cleared because products has no
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key overwrites the earlier value and clears the
            // same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any field throws here and does not fall back to a
                    // default.
                    products = listOfProductDetailsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("products", "products", reader)
                }
                1 -> {
                    variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
                            "variant", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor",
                            "bgColor", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    expiryTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expiryTime", "expiryTime", reader)
                    mask = mask and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 to 6 cleared, so this holds only when all six defaulted
        // fields appeared. For example, input with only products and title leaves mask at
        // 0xfffffff7 and takes the reflective branch.
        if (mask == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return SupermarketMadnessCarousel(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                variant = variant!!,
                id = id!!,
                title = title!!,
                description = description!!,
                bgColor = bgColor!!,
                expiryTime = expiryTime!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<SupermarketMadnessCarousel> =
                    this.constructorRef ?:  SupermarketMadnessCarousel::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set in mask tell the synthetic constructor which arguments to replace
            // with their defaults, so the nulls passed for absent fields become empty strings; a
            // missing products key still throws.
            return localConstructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader),
                variant,
                id,
                title,
                description,
                bgColor,
                expiryTime,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every field, empty-string defaults included, so the output always has all seven keys;
     * a null value throws and is not written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SupermarketMadnessCarousel?) {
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
