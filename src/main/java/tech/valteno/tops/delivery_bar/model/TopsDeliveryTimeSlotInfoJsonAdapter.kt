/*
 * Converts JSON objects to and from TopsDeliveryTimeSlotInfo, which holds a date, an enabled flag,
 * a list of time-slot items and a shipping method. Reading follows the same scheme as the item
 * adapter: keys are matched by their index in options, JSON nulls are rejected, and a four-bit
 * mask chooses between the plain constructor and a cached reflective one that applies defaults.
 * The list and the shipping method are decoded by whatever adapters the Moshi instance supplies
 * for those types.
 */
package tech.valteno.tops.delivery_bar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate
import tech.valteno.tops.checkout.model.TopsShippingMethod

class TopsDeliveryTimeSlotInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TopsDeliveryTimeSlotInfo>() {
    /**
     * The when branches and mask bits in fromJson follow these indexes, 0 to 3.
     */
    private val options = JsonReader.Options.of("date", "isEnable", "topsDeliveryTimeSlotInfoItemList",
        "topsShippingMethod")

    private val localDateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "date")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isEnable")

    /**
     * Types.newParameterizedType builds List<TopsDeliveryTimeSlotInfoItem> as a runtime type, so
     * Moshi returns a collection adapter that decodes each element with its adapter for
     * TopsDeliveryTimeSlotInfoItem.
     */
    private val listOfTopsDeliveryTimeSlotInfoItemAdapter = moshi.adapter<List<TopsDeliveryTimeSlotInfoItem>>(
        Types.newParameterizedType(List::class.java, TopsDeliveryTimeSlotInfoItem::class.java), emptySet(),
        "topsDeliveryTimeSlotInfoItemList")

    private val topsShippingMethodAdapter = moshi.adapter<TopsShippingMethod>(TopsShippingMethod::class.java,
        emptySet(), "topsShippingMethod")

    @Volatile
    private var constructorRef: Constructor<TopsDeliveryTimeSlotInfo>? = null

    override fun toString(): String {
        // 46 is the exact length of the result: 21 prefix characters, 24 for the type name and 1
        // for the closing parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("TopsDeliveryTimeSlotInfo").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TopsDeliveryTimeSlotInfo {
        var date: LocalDate? = null
        // false is a placeholder; if the key is absent, its bit stays set and the constructor's
        // default replaces it.
        var isEnable: Boolean? = false
        var topsDeliveryTimeSlotInfoItemList: List<TopsDeliveryTimeSlotInfoItem>? = null
        var topsShippingMethod: TopsShippingMethod? = null
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = this.localDateAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isEnable = this.booleanAdapter.fromJson(reader)
                    if (isEnable == null) {
                        throw Util.unexpectedNull("isEnable", "isEnable", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    topsDeliveryTimeSlotInfoItemList = this.listOfTopsDeliveryTimeSlotInfoItemAdapter.fromJson(
                        reader)
                    // A null list is rejected rather than turned into an empty list, while an
                    // empty JSON array still passes as an empty list.
                    if (topsDeliveryTimeSlotInfoItemList == null) {
                        throw Util.unexpectedNull("topsDeliveryTimeSlotInfoItemList", "topsDeliveryTimeSlotInfoItemList", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    topsShippingMethod = this.topsShippingMethodAdapter.fromJson(reader)
                    if (topsShippingMethod == null) {
                        throw Util.unexpectedNull("topsShippingMethod", "topsShippingMethod", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared. If "topsShippingMethod" is missing, bit 3
        // stays set, the mask is 0xfffffff8, and the reflective constructor runs.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters present, call constructor directly.
            return TopsDeliveryTimeSlotInfo(
                date!!,
                isEnable!!,
                topsDeliveryTimeSlotInfoItemList!!,
                topsShippingMethod!!)
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This signature has a long and then an int before the marker, and newInstance
                // below passes 0L and the mask in those slots. The types must match the model's
                // synthetic constructor, or the lookup throws NoSuchMethodException.
                val constructorRef = TopsDeliveryTimeSlotInfo::class.java.getDeclaredConstructor(
                    LocalDate::class.java,
                    java.lang.Boolean.TYPE,
                    List::class.java,
                    TopsShippingMethod::class.java,
                    java.lang.Long.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = constructorRef
                // Cached so that later objects missing a key skip the reflective lookup.
                this.constructorRef = constructorRef
            }
            return localConstructor!!.newInstance(
                date,
                isEnable,
                topsDeliveryTimeSlotInfoItemList,
                topsShippingMethod,
                0L,
                mask,
                null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TopsDeliveryTimeSlotInfo?) {
        // A null value is refused; wrap the adapter with nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        this.localDateAdapter.toJson(writer, value_.date)
        writer.name("isEnable")
        this.booleanAdapter.toJson(writer, value_.isEnable)
        writer.name("topsDeliveryTimeSlotInfoItemList")
        // The list is written through the same collection adapter used for reading, one item
        // object per element.
        this.listOfTopsDeliveryTimeSlotInfoItemAdapter.toJson(writer, value_.topsDeliveryTimeSlotInfoItemList)
        writer.name("topsShippingMethod")
        this.topsShippingMethodAdapter.toJson(writer, value_.topsShippingMethod)
        writer.endObject()
    }
}
