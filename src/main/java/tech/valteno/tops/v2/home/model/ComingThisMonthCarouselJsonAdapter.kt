/*
 * Converts ComingThisMonthCarousel objects to and from a JSON object with seven keys, using Moshi.
 * fromJson reads the keys in any order and hands the two lists and the five strings to child
 * adapters built once in the constructor. It records which keys arrived in a bit mask. If every
 * key is present it calls the public constructor; otherwise it looks up a reflective constructor
 * that takes the mask, once, and caches it in constructorRef. toJson writes all seven keys in a
 * fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComingThisMonthCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComingThisMonthCarousel>() {

    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the branch numbers in fromJson; reordering one without the other would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "coupons",
        "variant", "id", "title", "bgColor", "expiryTime")
    private val listOfComingThisMonthItemDataModelAdapter:
        JsonAdapter<List<ComingThisMonthItemDataModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ComingThisMonthItemDataModel::class.java), emptySet(), "items")

    private val listOfCouponCarouselCouponAdapter:
        JsonAdapter<List<CouponCarouselCoupon>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CouponCarouselCoupon::class.java),
        emptySet(), "coupons")


    /**
     * One String adapter serves all five string keys: variant, id, title, bgColor and expiryTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "variant")

    @Volatile
    private var constructorRef: Constructor<ComingThisMonthCarousel>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ComingThisMonthCarousel").append(')')
    }

    override fun fromJson(reader: JsonReader): ComingThisMonthCarousel {
        var items: List<ComingThisMonthItemDataModel>? = null
        var coupons: List<CouponCarouselCoupon>? = null
        var variant: String? = null
        var id: String? = null
        var title: String? = null
        var bgColor: String? = null
        var expiryTime: String? = null
        // Bit i stands for the key at index i in options and starts set; reading a key clears its
        // bit, and a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // A JSON null for any key throws through Util.unexpectedNull rather than being
                    // stored, so a null read from JSON never reaches a constructor.
                    items = listOfComingThisMonthItemDataModelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    coupons = listOfCouponCarouselCouponAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("coupons", "coupons", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    variant = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("variant", "variant", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    bgColor = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bgColor", "bgColor", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    expiryTime = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("expiryTime", "expiryTime", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning all seven keys were read. Example:
        // if only items and id are present, mask0 is -1 - 0x1 - 0x8 = -10, so the else branch
        // runs.
        return if (mask0 == -128) {
            // All parameters with reflection-default values are present.
            ComingThisMonthCarousel(
                    items = items!!,
                    coupons = coupons!!,
                    variant = variant!!,
                    id = id!!,
                    title = title!!,
                    bgColor = bgColor!!,
                    expiryTime = expiryTime!!
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ComingThisMonthCarousel::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed unchanged: bits still set mark parameters left null here, and the
            // constructor fills them from their declared defaults; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(items, coupons, variant, id, title, bgColor, expiryTime,
            mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ComingThisMonthCarousel?) {
        if (value_ == null) {
            // A null value is rejected; nullSafe() wraps the adapter so that it writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, in this order, so this output read back takes the
        // plain-constructor path.
        writer.beginObject()
        writer.name("items")
        listOfComingThisMonthItemDataModelAdapter.toJson(writer, value_.items)
        writer.name("coupons")
        listOfCouponCarouselCouponAdapter.toJson(writer, value_.coupons)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("bgColor")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("expiryTime")
        stringAdapter.toJson(writer, value_.expiryTime)
        writer.endObject()
    }
}
