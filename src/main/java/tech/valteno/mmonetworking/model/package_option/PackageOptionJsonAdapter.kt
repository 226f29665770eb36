/*
 * Converts PackageOption objects to and from JSON objects whose snake_case keys map to eight
 * constructor parameters. Delegate adapters are built once from the Moshi instance, and both
 * directions pass each value through them. fromJson reads keys in any order, skips unknown keys,
 * rejects explicit nulls and records which keys appeared in a bitmask. That mask chooses between
 * the plain constructor and a reflectively found one that fills absent parameters with defaults.
 * toJson always writes all eight keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.package_option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PackageOption>() {
    /**
     * Order matters: selectName returns the index in this list, and each index picks a branch in
     * fromJson, so reordering here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_method", "has_sub_package",
            "is_package_available", "method_data", "product", "qty_data", "stock_id", "sub_package")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "deliveryMethod")

    /**
     * Shared by hasSubPackage and isPackageAvailable, since both are Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasSubPackage")

    private val packageOptionMethodAdapter: JsonAdapter<PackageOptionMethod> =
            moshi.adapter(PackageOptionMethod::class.java, emptySet(), "method")

    private val listOfPackageOptionProductAdapter: JsonAdapter<List<PackageOptionProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PackageOptionProduct::class.java), emptySet(), "product")

    private val packageOptionQtyAdapter: JsonAdapter<PackageOptionQty> =
            moshi.adapter(PackageOptionQty::class.java, emptySet(), "qty")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "stockId")

    /**
     * sub_package holds nested PackageOption objects, so decoding can recurse to any depth through
     * the adapter Moshi returns for this same type.
     */
    private val listOfPackageOptionAdapter: JsonAdapter<List<PackageOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PackageOption::class.java),
                    emptySet(), "subPackage")

    /**
     * Filled lazily by the first decode that misses a key; volatile so other threads see the
     * stored value, and concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PackageOption>? = null

    /**
     * The capacity 35 is the exact result length: 21 characters of prefix, 13 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("PackageOption").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PackageOption {
        var deliveryMethod: String? = null
        var hasSubPackage: Boolean? = false
        var isPackageAvailable: Boolean? = false
        var method: PackageOptionMethod? = null
        var product: List<PackageOptionProduct>? = null
        var qty: PackageOptionQty? = null
        var stockId = 0
        var subPackage: List<PackageOption>? = null
        reader.beginObject()
        // Each cleared bit marks a parameter read from the JSON; set bits fall back to defaults.
        var mask = -1
        // A repeated key is decoded again and overwrites the earlier value; its mask bit is
        // already clear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming both property and
                    // key instead of falling back to a default; every branch below does the same.
                    deliveryMethod = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryMethod", "delivery_method", reader)
                    // Bit n matches the nth key in options, here bit 0 for delivery_method.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    hasSubPackage = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasSubPackage", "has_sub_package", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    isPackageAvailable = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPackageAvailable", "is_package_available", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    method = packageOptionMethodAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("method", "method_data", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    product = listOfPackageOptionProductAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("product", "product", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    qty = packageOptionQtyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qty", "qty_data", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    stockId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stockId", "stock_id", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    subPackage = listOfPackageOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subPackage", "sub_package", reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // All eight parameters were present, so the primary constructor can be used directly.
        if (mask == 0x000000ff.inv()) {
            // These assertions hold because each cleared bit means its branch stored a non-null
            // value.
            return PackageOption(deliveryMethod!!, hasSubPackage!!, isPackageAvailable!!, method!!,
                    product!!, qty!!, stockId, subPackage!!)
        }
        // The parameter types are the eight properties followed by an Int mask and the marker
        // class.
        val localConstructor: Constructor<PackageOption>? = this.constructorRef
                ?: PackageOption::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        PackageOptionMethod::class.java, List::class.java, PackageOptionQty::class.java,
                        Int::class.javaPrimitiveType, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Absent parameters are passed as whatever the locals still hold, and the mask tells the
        // constructor to replace them with defaults; the trailing null fills the marker argument.
        return localConstructor!!.newInstance(deliveryMethod, hasSubPackage, isPackageAvailable,
                method, product, qty, stockId, subPackage, mask, null)
    }

    /**
     * Null is rejected rather than written as JSON null, so nullable positions need the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PackageOption?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("delivery_method")
        stringAdapter.toJson(writer, value_.deliveryMethod)
        name("has_sub_package")
        booleanAdapter.toJson(writer, value_.hasSubPackage)
        name("is_package_available")
        booleanAdapter.toJson(writer, value_.isPackageAvailable)
        name("method_data")
        packageOptionMethodAdapter.toJson(writer, value_.method)
        name("product")
        listOfPackageOptionProductAdapter.toJson(writer, value_.product)
        name("qty_data")
        packageOptionQtyAdapter.toJson(writer, value_.qty)
        name("stock_id")
        intAdapter.toJson(writer, value_.stockId)
        name("sub_package")
        listOfPackageOptionAdapter.toJson(writer, value_.subPackage)
        endObject()
    }
}
