/*
 * Converts ProductReviewExtensionAttributes to and from a JSON object with keys email, region_id
 * and images, passing each value to a Moshi adapter fetched once at construction. fromJson records
 * which keys it saw in a bit mask. It then calls the primary constructor if all three keys were
 * present, or a reflectively found defaults constructor otherwise. toJson always writes all three
 * keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductReviewExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductReviewExtensionAttributes>() {
    /**
     * selectName returns the index into this list, or -1 for unknown names, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "region_id", "images")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "regionId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "images")

    @Volatile
    private var constructorRef: Constructor<ProductReviewExtensionAttributes>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProductReviewExtensionAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductReviewExtensionAttributes {
        var email: String? = null
        // Starts at 0, not null, because it is passed to a primitive int parameter when region_id
        // is absent, and null could not be unboxed there.
        var regionId: Int? = 0
        var images: List<String>? = null
        reader.beginObject()
        // All bits start set, and each key found clears its bit (0 email, 1 region_id, 2 images).
        // A repeated key overwrites the value and leaves the mask unchanged.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    email = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    regionId = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("regionId", "region_id", reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
                2 -> {
                    images = this.listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("images", "images", reader)
                    _mask = _mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only email leaves the mask at 0xfffffffe, not 0xfffffff8. The
        // reflective branch then runs with bits 1 and 2 set, and the class defaults replace
        // regionId and images.
        return if (_mask == 0xfffffff8.toInt()) {
            // All parameters present, invoke constructor.
            ProductReviewExtensionAttributes(
                    email = email!!,
                    regionId = regionId!!,
                    images = images!!
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductReviewExtensionAttributes> =
                    this.constructorRef ?:
                    ProductReviewExtensionAttributes::class.java.getDeclaredConstructor(
                            String::class.java, Int::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType,  Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The mask tells that constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                    email, regionId, images, _mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductReviewExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)

        writer.name("region_id")
        this.intAdapter.toJson(writer, value_.regionId)

        writer.name("images")
        this.listOfStringAdapter.toJson(writer, value_.images)

        writer.endObject()
    }
}
