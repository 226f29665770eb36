/*
 * Converts ApiCustomerPrimeData to and from JSON with Moshi. fromJson matches the four snake_case
 * keys by their position in a prebuilt options table and records which keys it read in a bit mask.
 * If all four are present, it calls the normal constructor. Otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached, so missing properties get their declared defaults.
 * toJson always writes all four keys.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCustomerPrimeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCustomerPrimeData>() {
    /**
     * The key order sets the index that selectName returns, so it must match the when branches in
     * fromJson: 0 price, 1 prolongationDate, 2 switchOffDate, 3 isAutoRenewal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "customer_fixed_price", "prolongation_date", "switch_off_date",
            "is_auto_renewal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "price")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAutoRenewal")

    /**
     * Looked up the first time a payload lacks a key, then reused; volatile so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCustomerPrimeData>? = null

    override fun toString(): String = StringBuilder(42).apply {
        append("GeneratedJsonAdapter(").append("ApiCustomerPrimeData").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): ApiCustomerPrimeData {
        var price: String? = null
        var prolongationDate: String? = null
        var switchOffDate: String? = null
        var isAutoRenewal: Boolean? = false
        // Starts with every bit set; reading a key clears its bit (price 0x1 through isAutoRenewal
        // 0x8), so a bit still set marks a property to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, because
                    // the property is non-null.
                    price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                            "customer_fixed_price", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    prolongationDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("prolongationDate", "prolongation_date",
                                    reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    switchOffDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("switchOffDate", "switch_off_date", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isAutoRenewal = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isAutoRenewal", "is_auto_renewal", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when all four low bits are cleared, meaning every key was read; a
        // payload with just customer_fixed_price leaves 0xfffffffe and takes the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are present. Invoke the constructor.
            return ApiCustomerPrimeData(
                    price = price!!,
                    prolongationDate = prolongationDate!!,
                    switchOffDate = switchOffDate!!,
                    isAutoRenewal = isAutoRenewal!!
            )
        }
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The defaults constructor takes the four properties, then the int mask and the marker
            // type.
            localConstructorRef = ApiCustomerPrimeData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // Null placeholders for absent keys are harmless, because their set mask bits make the
        // constructor use the defaults.
        val result = localConstructorRef.newInstance(
                price,
                prolongationDate,
                switchOffDate,
                isAutoRenewal,
                mask0,
                null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ApiCustomerPrimeData?) {
        // Callers that need null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("customer_fixed_price")
        stringAdapter.toJson(writer, value.price)
        writer.name("prolongation_date")
        stringAdapter.toJson(writer, value.prolongationDate)
        writer.name("switch_off_date")
        stringAdapter.toJson(writer, value.switchOffDate)
        writer.name("is_auto_renewal")
        booleanAdapter.toJson(writer, value.isAutoRenewal)
        writer.endObject()
    }
}
