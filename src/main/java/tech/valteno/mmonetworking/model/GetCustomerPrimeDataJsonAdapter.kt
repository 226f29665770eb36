/*
 * Converts GetCustomerPrimeData to and from a JSON object with the keys customer_fixed_price,
 * prolongation_date and is_auto_renewal. When reading, a bit mask records which keys were seen. If
 * all three arrived, the plain constructor builds the object; otherwise a defaulting constructor
 * found by reflection does. Writing always emits all three keys in that order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerPrimeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCustomerPrimeData>() {
    @Volatile
    private var constructorRef: Constructor<GetCustomerPrimeData>? = null
    /**
     * The key order fixes the indexes that selectName returns: 0 is price, 1 is the date, 2 is the
     * renewal flag, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer_fixed_price",
        "prolongation_date", "is_auto_renewal")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "price")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAutoRenewal")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetCustomerPrimeData").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCustomerPrimeData {
        var price: String? = null
        var prolongationDate: String? = null
        var autoRenewal: Boolean? = false
        // Starts with every bit set, and each key that is read clears its own bit (bit 0 price,
        // bit 1 date, bit 2 flag), so the bits still set mark the parameters that need defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any of the three keys throws, and the error names
                    // both the property and the JSON key.
                    price = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("price", "customer_fixed_price", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    prolongationDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("prolongationDate", "prolongation_date", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    autoRenewal = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isAutoRenewal", "is_auto_renewal", reader)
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
        // Reading all three keys leaves only the low three bits cleared. For example, if only
        // customer_fixed_price is present the mask is 0xfffffffe, so the constructor defaults the
        // date and the flag.
        if (mask0 == 0xfffffff8.toInt()) {
            return GetCustomerPrimeData(
                price!!,
                prolongationDate!!,
                autoRenewal!!
            )
        }
        // Missing fields: use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<GetCustomerPrimeData> = this.constructorRef
            ?: GetCustomerPrimeData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(price, prolongationDate, autoRenewal, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: GetCustomerPrimeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_fixed_price")
        stringAdapter.toJson(writer, value.price)
        writer.name("prolongation_date")
        stringAdapter.toJson(writer, value.prolongationDate)
        writer.name("is_auto_renewal")
        booleanAdapter.toJson(writer, value.isAutoRenewal)
        writer.endObject()
    }
}
