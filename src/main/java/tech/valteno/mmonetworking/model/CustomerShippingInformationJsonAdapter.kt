/*
 * Converts CustomerShippingInformation to and from a JSON object with snake_case keys, using one
 * Moshi adapter per value type. fromJson reads the object's keys in any order and matches each one
 * by index against options. For each of the 14 properties it reads, it clears one bit of a mask.
 * If every bit was cleared it calls the constructor directly; otherwise it calls a reflective
 * constructor that takes the mask, so missing properties fall back to their defaults. toJson
 * writes all 14 keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class CustomerShippingInformationJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerShippingInformation>() {

    /**
     * Holds the reflected constructor after the first call that lacks a property. It is volatile
     * so other threads see the stored value, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerShippingInformation>? = null

    /**
     * Each key's index here is its branch number in fromJson, from 0 for current_store to 13 for
     * cluster_image. Adding or reordering a key means renumbering both the branches and the mask
     * bits.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("current_store", "shipping_method", "location_id", "client", "customer_id",
                    "updated_at", "is_express_available", "is_standard_available", "store_id",
                    "store_name", "store_code", "address_id", "distance", "cluster_image")

    /**
     * Each adapter serves every property of its type; this one reads and writes all six string
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currentStore")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "locationId")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "updatedAt")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExpressAvailable")
    /**
     * Uses the boxed Double so a JSON null reads as null; distance is the only property here
     * allowed to be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "distance")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CustomerShippingInformation"})"
    }

    override fun fromJson(reader: JsonReader): CustomerShippingInformation {
        // The 0 and false placeholders only fill primitive slots for the reflective call. Whether
        // a value was really read is tracked by mask, not by these locals.
        var currentStore: String? = null
        var shippingMethod: String? = null
        var locationId: Int? = 0
        var client: String? = null
        var customerId: Int? = 0
        var updatedAt: ZonedDateTime? = null
        var isExpressAvailable: Boolean? = false
        var isStandardAvailable: Boolean? = false
        var storeId: Int? = 0
        var storeName: String? = null
        var storeCode: String? = null
        var addressId: Int? = 0
        var distance: Double? = null
        var storeImage: String? = null
        // Starts with all bits set. Bit n is cleared when the key at options index n is read; for
        // example, reading location_id clears 0x4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key. A repeated
            // key is read again and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws at once instead of falling back
                    // to a default.
                    currentStore = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("currentStore",
                                    "current_store", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    shippingMethod = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("shippingMethod",
                                    "shipping_method", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    locationId = intAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("locationId",
                                    "location_id", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    client = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("client",
                                    "client", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    customerId = intAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("customerId",
                                    "customer_id", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    updatedAt = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("updatedAt",
                                    "updated_at", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    isExpressAvailable = booleanAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isExpressAvailable",
                                    "is_express_available", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    isStandardAvailable = booleanAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isStandardAvailable",
                                    "is_standard_available", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    storeId = intAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("storeId",
                                    "store_id", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    storeName = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("storeName",
                                    "store_name", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    storeCode = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("storeCode",
                                    "store_code", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    addressId = intAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("addressId",
                                    "address_id", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    // There is no null check here: an explicit null still clears the bit, so it
                    // overrides any default for distance.
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    storeImage = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("storeImage",
                                    "cluster_image", reader)
                    mask = mask and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 14 property bits cleared means every value was present in the JSON
        return if (mask == -16384) {
            // The !! operators cannot fail on this branch, because each bit was cleared only after
            // a value was stored; for distance that value may be null.
            CustomerShippingInformation(currentStore!!, shippingMethod!!, locationId!!, client!!, customerId!!,
                    updatedAt!!, isExpressAvailable!!, isStandardAvailable!!, storeId!!, storeName!!, storeCode!!,
                    addressId!!, distance, storeImage!!)
        } else {
            // Looks up a constructor taking the 14 property types, then an int for the mask and
            // the marker type, which matches Kotlin's defaults constructor. The lookup runs once
            // per adapter unless threads race.
            val localConstructor: Constructor<CustomerShippingInformation> = this.constructorRef
                    ?: CustomerShippingInformation::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                            ZonedDateTime::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // For each property whose bit is still set, the defaults constructor ignores the
            // placeholder passed here and uses the declared default. The trailing null fills the
            // marker slot.
            localConstructor.newInstance(currentStore, shippingMethod, locationId, client, customerId, updatedAt,
                    isExpressAvailable, isStandardAvailable, storeId, storeName, storeCode, addressId, distance,
                    storeImage, mask, null)
        }
    }

    /**
     * Writes straight from value_ with no mask, so every key is emitted on each call.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerShippingInformation?) {
        // A null value is rejected rather than written; a nullSafe wrapper is needed to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_store")
        stringAdapter.toJson(writer, value_.currentStore)
        writer.name("shipping_method")
        stringAdapter.toJson(writer, value_.shippingMethod)
        writer.name("location_id")
        intAdapter.toJson(writer, value_.locationId)
        writer.name("client")
        stringAdapter.toJson(writer, value_.client)
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("is_express_available")
        booleanAdapter.toJson(writer, value_.isExpressAvailable)
        writer.name("is_standard_available")
        booleanAdapter.toJson(writer, value_.isStandardAvailable)
        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("store_name")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("store_code")
        stringAdapter.toJson(writer, value_.storeCode)
        writer.name("address_id")
        intAdapter.toJson(writer, value_.addressId)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("cluster_image")
        stringAdapter.toJson(writer, value_.storeImage)
        writer.endObject()
    }
}
