/*
 * Converts PickupLocation objects to and from JSON objects with sixteen snake_case keys. Nested
 * values go to String, PickupLocationExtensionAttributes, PickupLocationStoreType and
 * List<OpeningHour> adapters obtained from the Moshi instance passed in. fromJson matches each key
 * against a fixed options table, stores the value in a local and clears that key's bit in a mask.
 * It then calls the constructor directly when every key was seen, or otherwise calls, through
 * reflection, a constructor that also takes the mask. The reflected constructor is looked up once
 * and cached in a volatile field shared by later calls, and toJson writes all sixteen keys back in
 * the options-table order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickupLocationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PickupLocation>() {
    /**
     * selectName returns a key's position in this list, so the when-branch numbers in fromJson and
     * the mask bits (bit n for index n) depend on this order; inserting a key in the middle shifts
     * every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "pickup_fee", "region_id",
            "extension_attributes", "store_type", "address_line2", "province", "address_line1", "district",
            "name", "opening_hours", "id", "telephone", "postal_code", "lat", "long")

    /**
     * One String adapter serves all thirteen string-valued keys, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val pickupLocationExtensionAttributesAdapter: JsonAdapter<PickupLocationExtensionAttributes> = moshi.adapter(PickupLocationExtensionAttributes::class.java, emptySet(), "extensionAttributes")
    private val pickupLocationStoreTypeAdapter: JsonAdapter<PickupLocationStoreType> = moshi.adapter(PickupLocationStoreType::class.java, emptySet(), "storeType")
    /**
     * Built from a parameterized List<OpeningHour> type so that the adapter Moshi returns knows
     * the element type; a raw List class would not carry it.
     */
    private val listOfOpeningHourAdapter: JsonAdapter<List<OpeningHour>> = moshi.adapter(Types.newParameterizedType(List::class.java, OpeningHour::class.java), emptySet(), "openingHours")

    /**
     * Holds the reflected constructor after its first lookup so later fromJson calls on the
     * reflective path skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<PickupLocation>? = null

    /**
     * Capacity 36 is the exact length of "GeneratedJsonAdapter(PickupLocation)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PickupLocation").append(')')
    }

    override fun fromJson(reader: JsonReader): PickupLocation {
        // Every bit starts set; each recognised key clears bit n for its options index n, so a bit
        // still set among the low 16 marks a key the JSON lacked. A repeated key keeps its last
        // value and leaves the bit cleared.
        var mask0 = -1
        // Locals stay null until their key is read; a null one reaches a constructor only on the
        // reflective path, where its mask bit is still set.
        var code: String? = null
        var pickupFee: String? = null
        var regionId: String? = null
        var extensionAttributes: PickupLocationExtensionAttributes? = null
        var storeType: PickupLocationStoreType? = null
        var addressLine2: String? = null
        var province: String? = null
        var addressLine1: String? = null
        var district: String? = null
        var name: String? = null
        var openingHours: List<OpeningHour>? = null
        var id: String? = null
        var telephone: String? = null
        var postalCode: String? = null
        var latitude: String? = null
        var longitude: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are dropped together with their whole value,
                    // nested objects and arrays included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known key throws instead of counting as missing;
                    // only an absent key leads to the mask-driven path.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    pickupFee = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pickupFee", "pickup_fee", reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    regionId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("regionId", "region_id", reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    // The nested adapter consumes the whole sub-object, leaving the reader
                    // positioned at the next key of this object.
                    extensionAttributes = pickupLocationExtensionAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    storeType = pickupLocationStoreTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeType", "store_type", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    addressLine2 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("addressLine2", "address_line2", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    province = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("province", "province", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    addressLine1 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("addressLine1", "address_line1", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    district = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("district", "district", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // The list adapter reads the entire JSON array, turning each element into an
                    // OpeningHour.
                    openingHours = listOfOpeningHourAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openingHours", "opening_hours", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    telephone = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("telephone", "telephone", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    postalCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("postalCode", "postal_code", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    longitude = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("long", "long", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF0000 is the mask with all sixteen low bits cleared, meaning every key appeared;
        // e.g. a document without "lat" leaves bit 0x4000 set, giving 0xFFFF4000, and construction
        // goes to the reflective branch.
        if (mask0 == 0xFFFF0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PickupLocation(
                    code!!, pickupFee!!, regionId!!, extensionAttributes!!, storeType!!, addressLine2!!, province!!,
                    addressLine1!!, district!!, name!!, openingHours!!, id!!, telephone!!, postalCode!!, latitude!!,
                    longitude!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
            var constructor = constructorRef
            // Lazy lookup; two threads arriving together may each perform it and store their own
            // result.
            if (constructor == null) {
                // The parameter types must mirror PickupLocation's sixteen constructor parameters
                // in order, followed by the int mask and the marker type; if they drift apart,
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = PickupLocation::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        PickupLocationExtensionAttributes::class.java,
                        PickupLocationStoreType::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // Absent properties are passed as null with their mask bit still set, and the Kotlin
            // defaults constructor uses each set bit to swap in the declared default; the trailing
            // null fills the marker parameter.
            return constructor.newInstance(
                    code, pickupFee, regionId, extensionAttributes,
                    storeType, addressLine2, province, addressLine1,
                    district, name, openingHours, id,
                    telephone, postalCode, latitude, longitude,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickupLocation?) {
        // Only non-null values are accepted; callers that need null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written unconditionally, each through the same adapter fromJson
        // uses for that key.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("pickup_fee")
        stringAdapter.toJson(writer, value_.pickupFee)
        writer.name("region_id")
        stringAdapter.toJson(writer, value_.regionId)
        writer.name("extension_attributes")
        pickupLocationExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("store_type")
        pickupLocationStoreTypeAdapter.toJson(writer, value_.storeType)
        writer.name("address_line2")
        stringAdapter.toJson(writer, value_.addressLine2)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("address_line1")
        stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("opening_hours")
        listOfOpeningHourAdapter.toJson(writer, value_.openingHours)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("telephone")
        stringAdapter.toJson(writer, value_.telephone)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("lat")
        // The properties lat and long map back to the keys that fromJson reads into latitude and
        // longitude.
        stringAdapter.toJson(writer, value_.lat)
        writer.name("long")
        stringAdapter.toJson(writer, value_.long)
        writer.endObject()
    }
}
