/*
 * Converts CartTotalItemExtensionAttributes to and from a JSON object with the keys sales_rules,
 * seasonal and sku, using Moshi. fromJson reads the keys in any order and hands each value to a
 * nested adapter. It clears one bit of a mask for each key it sees, and that mask then chooses
 * between the primary constructor and a cached, reflectively found default-argument constructor.
 * toJson writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartTotalItemExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartTotalItemExtensionAttributes>() {

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers 0 to 2 in fromJson and the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sales_rules",
        "seasonal",
        "sku"
    )

    private val listOfCartTotalItemSaleRuleAdapter: JsonAdapter<List<CartTotalItemSaleRule>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CartTotalItemSaleRule::class.java
            ),
            emptySet(),
            "saleRule"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "seasonal")

    /**
     * Filled on the first read that misses a key, then reused; concurrent first reads may each
     * look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CartTotalItemExtensionAttributes>? =
        null

    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("CartTotalItemExtensionAttributes").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CartTotalItemExtensionAttributes {
        var saleRule: List<CartTotalItemSaleRule>? = null
        var seasonal: String? = null
        var sku: String? = null

        // All bits start set, and each key read clears its own bit, so a bit still set means that
        // key was absent. A repeated key overwrites the earlier value and clears the same bit
        // again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    saleRule = listOfCartTotalItemSaleRuleAdapter.fromJson(reader) 
                    if (saleRule == null) {
                        throw Util.unexpectedNull(
                            "saleRule",
                            "sales_rules", reader
                        )
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    seasonal = stringAdapter.fromJson(reader) 
                    if (seasonal == null) {
                        throw Util.unexpectedNull(
                            "seasonal",
                            "seasonal", reader
                        )
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    sku = stringAdapter.fromJson(reader) 
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were read; a payload with only
        // sku leaves mask at -5 and falls through to the reflective path.
        if (mask == -8) {
            // Non-null value `saleRule` was provided; non-null value `seasonal` was provided;
            // non-null value `sku` was provided
             return CartTotalItemExtensionAttributes(
                 saleRule = saleRule!!,
                 seasonal = seasonal!!,
                 sku = sku!!
             )
        }
        @Suppress("UNCHECKED_CAST")
        var constructorRef =
            this.constructorRef
        if (constructorRef == null) {
            // The three property types come in declaration order, then one Int mask and the marker
            // type that selects the default-argument constructor; this order must match the
            // newInstance arguments below.
            constructorRef = CartTotalItemExtensionAttributes::class.java
                .getDeclaredConstructor(List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Missing keys are passed as null with their mask bit set, which makes the constructor use
        // that property's default instead.
        return constructorRef.newInstance(saleRule, seasonal, sku, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CartTotalItemExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written unconditionally, so the output always has sales_rules,
        // seasonal and sku in that order.
        writer.beginObject()
        writer.name("sales_rules")
        listOfCartTotalItemSaleRuleAdapter.toJson(writer, value_.saleRule)
        writer.name("seasonal")
        stringAdapter.toJson(writer, value_.seasonal)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
