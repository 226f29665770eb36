/*
 * Converts PackageProduct to and from JSON through Moshi. The nested "product" object goes to the
 * PackageProductInfo adapter obtained from the Moshi instance, while "qty" and "status" go to Int
 * and String adapters. fromJson reads keys in any order, rejects explicit nulls and clears one
 * mask bit per key it sees, skipping unknown keys. toJson writes all three keys in fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackageProduct>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches and mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "qty", "status")

    private val packageProductInfoAdapter: JsonAdapter<PackageProductInfo> =
        moshi.adapter(PackageProductInfo::class.java, emptySet(), "product")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<PackageProduct>? = null

    override fun fromJson(reader: JsonReader): PackageProduct {
        var product: PackageProductInfo? = null
        // qty starts at 0 rather than null; if its key is missing, the default constructor still
        // supplies the declared default.
        var qty: Int? = 0
        var status: String? = null
        // The low three bits mark product, qty and status as still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    product = packageProductInfoAdapter.fromJson(reader)
                    if (product == null) {
                        throw Util.unexpectedNull("product", "product", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    qty = intAdapter.fromJson(reader)
                    if (qty == null) {
                        throw Util.unexpectedNull("qty", "qty", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear, meaning all three keys appeared. For example,
        // reading only qty and status gives -1 & 0xfffffffd & 0xfffffffb = 0xfffffff9, so bit 0
        // stays set and product falls back to PackageProductInfo().
        if (mask0 == 0xfffffff8.toInt()) {
            return PackageProduct(
                product = product!!,
                qty = qty!!,
                status = status!!
            )
        } else {
            // Cached on first use; the reflected constructor takes the three values, the mask and
            // a marker, and substitutes defaults for parameters whose bits are set.
            val localConstructor: Constructor<PackageProduct> = this.constructorRef ?:
                PackageProduct::class.java.getDeclaredConstructor(PackageProductInfo::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                product,
                qty,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PackageProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        packageProductInfoAdapter.toJson(writer, value_.product)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PackageProduct").append(')')
    }
}
