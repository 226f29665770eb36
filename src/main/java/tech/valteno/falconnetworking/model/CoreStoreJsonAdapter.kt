/*
 * Converts between JSON objects and CoreStore values for Moshi. fromJson matches each name by its
 * index in options and hands the value to one of four shared adapters. It records each property it
 * reads by clearing a bit in an int mask. When all fifteen are read, it calls the constructor
 * directly; otherwise it passes the mask to the defaults constructor, which is looked up by
 * reflection once and cached in constructorRef. toJson writes all fifteen properties in a fixed
 * order.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreStoreJsonAdapter(moshi: Moshi) : JsonAdapter<CoreStore>() {

    /**
     * The position of each name here is the index selectName returns, and that index is both the
     * when branch and the bit number in mask0, so reordering or inserting a name means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "code",
            "name",
            "latitude",
            "longitude",
            "distance",
            "image",
            "hours",
            "addressLine",
            "subDistrict",
            "district",
            "postalCode",
            "region",
            "phoneNumber",
            "isAllowPickupAtStore")

    /**
     * Each adapter is fetched once per adapter instance and reused on every call; the primitive
     * int type makes a JSON null come back as null so fromJson can reject it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            setOf(), "id")

    /**
     * Shared by all twelve String properties, including latitude and longitude, which are stored
     * as text rather than numbers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            setOf(), "code")

    /**
     * distance is the only property allowed to be null, so its value goes straight into the local
     * without an unexpectedNull check.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, setOf(), "distance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            setOf(), "isAllowPickupAtStore")

    // Synthetic defaults constructor, looked up lazily when some properties are missing.
    @Volatile
    private var constructorRef: Constructor<CoreStore>? = null

    /**
     * The capacity 31 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "CoreStore" is 9 and ")" is 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CoreStore").append(')')
    }

    /**
     * The reader must be positioned at the start of an object; keys may come in any order, and for
     * a repeated key the later value wins.
     */
    override fun fromJson(reader: JsonReader): CoreStore {
        // The starting values of id and isAllowPickupAtStore are only placeholders; if the key is
        // absent, its bit stays set and the defaults constructor ignores the placeholder.
        var id: Int = 0
        var code: String? = null
        var name: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var distance: Double? = null
        var image: String? = null
        var hours: String? = null
        var addressLine: String? = null
        var subDistrict: String? = null
        var district: String? = null
        var postalCode: String? = null
        var region: String? = null
        var phoneNumber: String? = null
        var isAllowPickupAtStore: Boolean = false
        // Each bit is cleared once its property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-nullable property throws here, with the property name,
                    // the JSON name and the reader's path, instead of leaving the placeholder in
                    // place.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0, so after reading only id the mask is -1 and ~1, which is
                    // 0xFFFFFFFE.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "longitude", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // An explicit JSON null still clears bit 5, so it overrides any default,
                    // unlike a missing "distance" key.
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                            reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    hours = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hours",
                            "hours", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    addressLine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine",
                            "addressLine", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    subDistrict = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subDistrict",
                            "subDistrict", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
                            "district", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
                            "postalCode", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region",
                            reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                            "phoneNumber", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    // The throw expression continues on the next line, so a null boolean fails
                    // like the other non-nullable properties.
                    isAllowPickupAtStore = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isAllowPickupAtStore", "isAllowPickupAtStore", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all fifteen keys clears bits 0 through 14 and leaves the upper 17 bits set,
        // which gives 0xFFFF8000; if only phoneNumber is missing, bit 13 remains and the mask is
        // 0xFFFFA000, so the code falls through to the defaults constructor. The String casts
        // below hold because a bit is cleared only after a non-null value is assigned.
        if (mask0 == 0xffff8000.toInt()) {
            // All properties were present.
            return CoreStore(
                    id = id,
                    code = code as String,
                    name = name as String,
                    latitude = latitude as String,
                    longitude = longitude as String,
                    distance = distance,
                    image = image as String,
                    hours = hours as String,
                    addressLine = addressLine as String,
                    subDistrict = subDistrict as String,
                    district = district as String,
                    postalCode = postalCode as String,
                    region = region as String,
                    phoneNumber = phoneNumber as String,
                    isAllowPickupAtStore = isAllowPickupAtStore
            )
        }
        // The synthetic constructor takes the fifteen properties in declaration order, then the
        // int mask, then the marker type; the field is volatile, so concurrent first calls may
        // each look it up, and later calls reuse the stored one.
        val localConstructor: Constructor<CoreStore> = this.constructorRef
                ?: CoreStore::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Each set bit in mask0 tells the constructor to use the declared default for that
        // parameter, ignoring the value passed here. The final argument fills the marker slot with
        // null. Exceptions thrown by the constructor arrive wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                id,
                code,
                name,
                latitude,
                longitude,
                distance,
                image,
                hours,
                addressLine,
                subDistrict,
                district,
                postalCode,
                region,
                phoneNumber,
                isAllowPickupAtStore,
                mask0,
                null
        )
    }

    /**
     * A null value is rejected outright; callers who need a JSON null must use the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CoreStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on every call, in the same order as options, whether or not it
        // held its default value.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.name("distance")
        // For a null distance the nullable adapter writes a null; with the writer's serializeNulls
        // turned off, Moshi drops the "distance" name as well.
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("hours")
        stringAdapter.toJson(writer, value_.hours)
        writer.name("addressLine")
        stringAdapter.toJson(writer, value_.addressLine)
        writer.name("subDistrict")
        stringAdapter.toJson(writer, value_.subDistrict)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("isAllowPickupAtStore")
        booleanAdapter.toJson(writer, value_.isAllowPickupAtStore)
        writer.endObject()
    }
}
