/*
 * Converts TopsCartTotalItemExtensionAttributes to and from a JSON object, handing each value to
 * an adapter obtained from the supplied Moshi. fromJson records in a bitmask which keys appeared,
 * then builds the object directly when both did, or through the cached reflective defaults
 * constructor so that absent keys take their Kotlin defaults. toJson always writes both keys.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tech.valteno.mmonetworking.model.CartTotalItemSaleRule

class TopsCartTotalItemExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsCartTotalItemExtensionAttributes>() {

    /**
     * Key order fixes the indices selectName returns: 0 for "sales_rules" and 1 for "seasonal".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sales_rules",
            "seasonal")

    private val listOfCartTotalItemSaleRuleAdapter:
            JsonAdapter<List<CartTotalItemSaleRule>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CartTotalItemSaleRule::class.java), emptySet(), "saleRule")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "seasonal")

    @Volatile
    private var constructorRef: Constructor<TopsCartTotalItemExtensionAttributes>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("TopsCartTotalItemExtensionAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsCartTotalItemExtensionAttributes {
        var saleRule: List<CartTotalItemSaleRule>? = null
        // Starts with all bits set, and a set bit means that field still needs its default: bit 0
        // for saleRule, bit 1 for seasonal.
        var mask0 = -1
        var seasonal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an error naming the property and key,
                    // instead of falling back to the default.
                    saleRule = listOfCartTotalItemSaleRuleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("saleRule", "sales_rules", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    seasonal = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("seasonal", "seasonal", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1, so -1 and ~1 and ~2 gives 0xfffffffc and no
        // default is needed.
        return if (mask0 == 0xfffffffc.toInt()) {
            TopsCartTotalItemExtensionAttributes(
                saleRule = saleRule!!,
                seasonal = seasonal!!
            )
        } else {
            // The constructor taking an extra Int mask and a marker fills in defaults for set
            // bits; for example, if only "seasonal" was present, bit 0 stays set and saleRule
            // becomes an empty list.
            val localConstructor: Constructor<TopsCartTotalItemExtensionAttributes> =
                this.constructorRef ?:
                TopsCartTotalItemExtensionAttributes::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                saleRule,
                seasonal,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopsCartTotalItemExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sales_rules")
        listOfCartTotalItemSaleRuleAdapter.toJson(writer, value_.saleRule)
        writer.name("seasonal")
        stringAdapter.toJson(writer, value_.seasonal)
        writer.endObject()
    }
}
