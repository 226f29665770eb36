/*
 * Converts ProductPickupLocationRequest to and from a JSON object with one "sku" member, and
 * passes the string value to an adapter taken from the Moshi instance. While reading, a bit mask
 * records whether "sku" appeared. The object is then built either with its normal constructor or
 * with the Kotlin defaults constructor, which is looked up by reflection once and cached in
 * constructorRef.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class ProductPickupLocationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductPickupLocationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "sku"
    )

    @Volatile
    private var constructorRef: Constructor<ProductPickupLocationRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "ProductPickupLocationRequest" + ")"

    override fun fromJson(reader: JsonReader): ProductPickupLocationRequest {
        // Starts with every bit set. A bit that is still set means that property was absent, and
        // its declared default must be used.
        var mask0 = -1
        var sku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the default, because sku
                    // is non-null.
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sku", "sku", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {                                      // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches only when bit 0 was cleared, meaning "sku" was read. For example, {} leaves
        // mask0 at -1, so the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProductPickupLocationRequest(
                sku = sku as String
            )
        } else {
            // The parameter list is sku, the Int mask and the marker type. The marker argument is
            // passed as null below.
            val localConstructor: Constructor<ProductPickupLocationRequest> =
                this.constructorRef ?: ProductPickupLocationRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                sku,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductPickupLocationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sku")
        // Writes sku every time, even when it holds the default.
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
