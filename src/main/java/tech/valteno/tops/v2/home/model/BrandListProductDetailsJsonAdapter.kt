/*
 * Converts BrandListProductDetails to and from JSON objects with keys brandTitle and brandLogoUrl,
 * using one String adapter for both fields. Reading records which keys were seen in a bit mask. If
 * both keys appear, it calls the normal constructor. Otherwise it looks up the defaults-aware
 * constructor by reflection once, caches it, and lets Kotlin fill in the missing fields. Writing
 * always emits both keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandListProductDetailsJsonAdapter(moshi: Moshi)
    : JsonAdapter<BrandListProductDetails>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("brandTitle", "brandLogoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "productName")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<BrandListProductDetails>? = null

    override fun fromJson(reader: JsonReader): BrandListProductDetails {
        var productName: String? = null
        var productLogoUrl: String? = null
        // Starts with every bit set. Bit 0 stands for productName and bit 1 for productLogoUrl,
        // and a set bit tells the defaults constructor to use that parameter's Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productName", "brandTitle", reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe. An explicit JSON null throws here
                    // instead of falling back to the empty-string default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    productLogoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productLogoUrl", "brandLogoUrl", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so both keys were present. If only brandTitle
        // was present, the mask stays 0xfffffffe, the reflective path is taken, and productLogoUrl
        // becomes the empty string.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with Kotlin default values have constant values, we can invoke the
            // constructor with just the non-default values.
            BrandListProductDetails(
                    productName = productName as String,
                    productLogoUrl = productLogoUrl as String
            )
        } else {
            // Find the correct constructor and use it to create an instance:
            val localConstructor: Constructor<BrandListProductDetails> =
                constructorRef ?:
                BrandListProductDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The unread field is passed as null but ignored because its mask bit is set. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                productName,
                productLogoUrl,
                mask0,
                null)

        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandListProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandTitle")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("brandLogoUrl")
        stringAdapter.toJson(writer, value_.productLogoUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BrandListProductDetails").append(')') }
}
