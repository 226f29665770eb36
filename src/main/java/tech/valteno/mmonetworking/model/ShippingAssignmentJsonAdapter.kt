/*
 * Converts ShippingAssignment to and from a JSON object with the keys "shipping" and "items",
 * handing each value to an adapter obtained from the Moshi instance. Reading walks the object's
 * names, skips unknown keys and throws on explicit nulls. It records in a bit mask which fields
 * arrived, and that mask chooses between the plain constructor and a reflective one that applies
 * defaults. Writing always emits both keys, in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingAssignmentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShippingAssignment>() {

    /**
     * The order of the names fixes the indices that selectName returns: 0 for "shipping" and 1 for
     * "items".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipping", "items")

    private val shippingAdapter: JsonAdapter<Shipping> = moshi.adapter(Shipping::class.java, emptySet(), "shipping")

    /**
     * The parameterized List<CartItem> type makes Moshi read each element with a CartItem adapter.
     */
    private val listOfCartItemAdapter: JsonAdapter<List<CartItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<ShippingAssignment>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ShippingAssignment").append(')')
    }

    override fun fromJson(reader: JsonReader): ShippingAssignment {
        var shipping: Shipping? = null
        var items: List<CartItem>? = null
        // A set bit marks a parameter that was not read and keeps its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shipping = this.shippingAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shipping", "shipping", reader)
                    // A JSON null has already thrown above, so a cleared bit always means a
                    // non-null value was read.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    items = this.listOfCartItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both fields were read and the casts hold. For
        // example, with only "shipping" present the mask is -2 and the reflective path runs.
        return if (mask0 == -4) {
            ShippingAssignment(shipping as Shipping, items as List<CartItem>)
        } else {
            // The field is read once into a local so the null check and the call use the same
            // reference.
            val localConstructor: Constructor<ShippingAssignment>? = this.constructorRef
            if (localConstructor == null) {
                // This constructor takes both fields plus the mask and a marker, and each
                // parameter whose bit is still set takes its default.
                constructorRef = ShippingAssignment::class.java.getDeclaredConstructor(Shipping::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef!!
            } else {
                localConstructor
            }.newInstance(shipping, items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShippingAssignment?) {
        // Null is refused here, so callers that need null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipping")
        this.shippingAdapter.toJson(writer, value_.shipping)
        writer.name("items")
        this.listOfCartItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
