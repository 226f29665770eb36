/*
 * Converts ProductDetailPromotion to and from a JSON object with five keys. Reading matches each
 * name against a fixed option list, hands the value to a per-type adapter from Moshi, and records
 * in a bit mask which fields arrived. If all five arrived, the primary constructor is called
 * directly. Otherwise the Kotlin synthetic defaults constructor is looked up once, cached, and
 * given the mask so that absent fields take their declared defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductDetailPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailPromotion>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson: 0 is promotion_no through 4 for amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotion_no",
            "type", "start_date", "end_date", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "promotionNo")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "startDate")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    override fun toString() = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProductDetailPromotion").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailPromotion {
        var promotionNo: String? = null
        var promotionType: String? = null
        var startDate: ZonedDateTime? = null
        var endDate: ZonedDateTime? = null
        var amount: Double? = 0.0
        // Starts with every bit set. Each recognised field clears its own bit, bit 0 for
        // promotion_no up to bit 4 for amount, so the low five bits show which fields the JSON
        // supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key throws a JsonDataException naming both the
                    // property and the JSON key, instead of falling back to the default.
                    promotionNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionNo",
                            "promotion_no", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    promotionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionType",
                            "type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    startDate = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                            "start_date", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    endDate = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                            "end_date", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Unbox to check for nulls; adapter's type is the primitive type.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only promotion_no and amount arrive, bits 0 and 4 are cleared, giving
        // 0xffffffee. That differs from 0xffffffe0, so the reflective branch runs, and the set
        // bits 1 to 3 make the constructor use the defaults for type, start_date and end_date. The
        // !! below cannot fail, because a bit is cleared only after its variable is assigned.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with reflection defaults are present.
            return ProductDetailPromotion(
                    promotionNo = promotionNo!!,
                    promotionType = promotionType!!,
                    startDate = startDate!!,
                    endDate = endDate!!,
                    amount = amount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructorRef_accessor = constructorRef
                    ?: (ProductDetailPromotion::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, ZonedDateTime::class.java, ZonedDateTime::class.java,
                    Double::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            // The trailing null fills the DefaultConstructorMarker parameter of the synthetic
            // constructor.
            return localConstructorRef_accessor.newInstance(
                    promotionNo,
                    promotionType,
                    startDate,
                    endDate,
                    amount,
                    mask0,
                    null
            ) as ProductDetailPromotion
        }
    }

    /**
     * Rejects null instead of writing a JSON null. Every property is written even if it still
     * holds its default, so reading this output back reaches the direct constructor branch.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotion_no")
        stringAdapter.toJson(writer, value_.promotionNo)
        writer.name("type")
        stringAdapter.toJson(writer, value_.promotionType)
        writer.name("start_date")
        zonedDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        zonedDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ProductDetailPromotion>? = null
}
