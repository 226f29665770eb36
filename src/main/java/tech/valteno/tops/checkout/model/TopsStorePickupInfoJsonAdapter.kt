/*
 * Converts TopsStorePickupInfo to and from a JSON object with thirteen keys, handing each value to
 * a child adapter obtained from the Moshi instance at construction. Reading walks the object once,
 * storing each recognised value in a local and clearing one bit of a mask per key. The mask then
 * decides whether the plain constructor or Kotlin's defaults constructor builds the result; the
 * defaults constructor is found by reflection once and cached. Writing emits every key in one
 * fixed order.
 */
package tech.valteno.tops.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.StorePickupExtensionAttributes

class TopsStorePickupInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsStorePickupInfo>() {
    /**
     * The position in this list is the index selectName returns, so the when branches 0 to 12 in
     * fromJson must follow the same order. "cluster_image" feeds the storeLogoUrl property, and
     * the last two keys are camelCase unlike the rest.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attribute_set_name",
        "custom_attributes",
        "extension_attributes",
        "id",
        "is_active",
        "name",
        "seller_code",
        "created_at",
        "updated_at",
        "cluster_image",
        "distance",
        "shouldShowDistance",
        "storeCode")

    /**
     * One adapter serves all five String properties; the name passed is only that of the first
     * property using it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "attributeSetName")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
        emptySet(), "customAttributes")

    private val storePickupExtensionAttributesAdapter: JsonAdapter<StorePickupExtensionAttributes>
        = moshi.adapter(StorePickupExtensionAttributes::class.java, emptySet(),
        "extensionAttributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by isActive and shouldShowDistance.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isActive")

    /**
     * Shared by createdAt and updatedAt.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(),
        "createdAt")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "distance")

    /**
     * Caches the defaults constructor, which fromJson looks up on first need. Two threads may both
     * do the lookup, and the later write just replaces an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<TopsStorePickupInfo>? = null

    /**
     * A capacity of 41 is exactly the length of "GeneratedJsonAdapter(TopsStorePickupInfo)": 21 +
     * 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TopsStorePickupInfo").append(')') }

    /**
     * An explicit JSON null for any key throws the exception built by Util.unexpectedNull, even
     * for properties that have defaults. A missing key is allowed and leaves its mask bit set. A
     * repeated key overwrites the earlier value and clears the same bit again.
     */
    override fun fromJson(reader: JsonReader): TopsStorePickupInfo {
        var attributeSetName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var extensionAttributes: StorePickupExtensionAttributes? = null
        // Primitive-typed locals start at 0, false or 0.0 rather than null because newInstance
        // must unbox them into int, boolean and double parameters. When the key is absent, the set
        // mask bit makes the constructor ignore this value.
        var id: Int? = 0
        var isActive: Boolean? = false
        var name: String? = null
        var sellerCode: String? = null
        var createdAt: ZonedDateTime? = null
        var updatedAt: ZonedDateTime? = null
        var storeLogoUrl: String? = null
        var distance: Double? = 0.0
        var shouldShowDistance: Boolean? = false
        var storeCode: String? = null
        // Bit n belongs to the n-th key in options. Starting at -1 sets every bit, and each key
        // read clears its own bit; for example, reading id (index 3) ANDs with 0xfffffff7,
        // clearing 0x8.
        var `mask0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attributeSetName = stringAdapter.fromJson(reader)
                    if (attributeSetName == null) {
                        throw Util.unexpectedNull("attributeSetName", "attribute_set_name", reader)
                    }
                    // Clears bit 0, the bit for attribute_set_name.
                    `mask0` = `mask0` and 0xfffffffe.toInt()
                }
                1 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                    if (customAttributes == null) {
                        throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
                    }
                    `mask0` = `mask0` and 0xfffffffd.toInt()
                }
                2 -> {
                    extensionAttributes = storePickupExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                    }
                    `mask0` = `mask0` and 0xfffffffb.toInt()
                }
                3 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    `mask0` = `mask0` and 0xfffffff7.toInt()
                }
                4 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                    }
                    `mask0` = `mask0` and 0xffffffef.toInt()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    `mask0` = `mask0` and 0xffffffdf.toInt()
                }
                6 -> {
                    sellerCode = stringAdapter.fromJson(reader)
                    if (sellerCode == null) {
                        throw Util.unexpectedNull("sellerCode", "seller_code", reader)
                    }
                    `mask0` = `mask0` and 0xffffffbf.toInt()
                }
                7 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                    `mask0` = `mask0` and 0xffffff7f.toInt()
                }
                8 -> {
                    updatedAt = zonedDateTimeAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    }
                    `mask0` = `mask0` and 0xfffffeff.toInt()
                }
                9 -> {
                    storeLogoUrl = stringAdapter.fromJson(reader)
                    if (storeLogoUrl == null) {
                        throw Util.unexpectedNull("storeLogoUrl", "cluster_image", reader)
                    }
                    `mask0` = `mask0` and 0xfffffdff.toInt()
                }
                10 -> {
                    distance = doubleAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "distance", reader)
                    }
                    `mask0` = `mask0` and 0xfffffbff.toInt()
                }
                11 -> {
                    shouldShowDistance = booleanAdapter.fromJson(reader)
                    if (shouldShowDistance == null) {
                        throw Util.unexpectedNull("shouldShowDistance", "shouldShowDistance",
                            reader)
                    }
                    `mask0` = `mask0` and 0xfffff7ff.toInt()
                }
                12 -> {
                    storeCode = stringAdapter.fromJson(reader)
                    if (storeCode == null) {
                        throw Util.unexpectedNull("storeCode", "storeCode", reader)
                    }
                    `mask0` = `mask0` and 0xffffefff.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xffffe000 has its low 13 bits clear, so equality means all 13 keys were read and every
        // local is non-null. That is what makes the !! calls below succeed.
        if (`mask0` == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress(
                "UNCHECKED_CAST"
            )
            // Passes every value read straight to the primary constructor, with no defaults
            // involved.
            return TopsStorePickupInfo(
                attributeSetName!!, customAttributes!!, extensionAttributes!!, id!!, isActive!!,
                name!!, sellerCode!!, createdAt!!, updatedAt!!, storeLogoUrl!!, distance!!,
                shouldShowDistance!!, storeCode!!) as TopsStorePickupInfo
        } else {
            // Reaching this branch means at least one key was missing. For example, a payload
            // without distance leaves bit 10 set (mask 0xffffe400), and the defaults constructor
            // fills distance with its declared default.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's defaults constructor takes the 13 properties, then the int bit mask,
                // then a DefaultConstructorMarker. These parameter types must match the primary
                // constructor exactly or getDeclaredConstructor throws NoSuchMethodException.
                constructorRef = TopsStorePickupInfo::class.java.getDeclaredConstructor(
                    String::class.java, // 'attributeSetName',
                    List::class.java, // 'customAttributes'
                    StorePickupExtensionAttributes::class.java, // 'extensionAttributes'
                    Int::class.javaPrimitiveType, // 'id'
                    Boolean::class.javaPrimitiveType, // 'isActive'
                    String::class.java, // 'name',
                    String::class.java, // 'sellerCode'
                    ZonedDateTime::class.java, // 'createdAt'
                    ZonedDateTime::class.java, // 'updatedAt'
                    String::class.java, // 'storeLogoUrl'
                    Double::class.javaPrimitiveType, // 'distance'
                    Boolean::class.javaPrimitiveType, // 'shouldShowDistance'
                    String::class.java, // 'storeCode'
                    Int::class.javaPrimitiveType, // 'mask0'
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Arguments go in the same order as in the lookup, and the marker is passed as null.
            // Mask bits still set tell the constructor which arguments to replace with their
            // defaults.
            return constructorRef!!.newInstance(
                attributeSetName,
                customAttributes,
                extensionAttributes,
                id,
                isActive,
                name,
                sellerCode,
                createdAt,
                updatedAt,
                storeLogoUrl,
                distance,
                shouldShowDistance,
                storeCode,
                `mask0`,
                /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Rejects null instead of writing a JSON null; callers who need null output wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TopsStorePickupInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally, in the same key order as options. Output
        // therefore always carries all 13 keys, and reading it back takes the direct-constructor
        // path.
        writer.beginObject()
        writer.name("attribute_set_name")
        stringAdapter.toJson(writer, value_.attributeSetName)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("extension_attributes")
        storePickupExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("seller_code")
        stringAdapter.toJson(writer, value_.sellerCode)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
        // storeLogoUrl goes out under "cluster_image", the same key fromJson reads it from.
        writer.name("cluster_image")
        stringAdapter.toJson(writer, value_.storeLogoUrl)
        writer.name("distance")
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("shouldShowDistance")
        booleanAdapter.toJson(writer, value_.shouldShowDistance)
        writer.name("storeCode")
        stringAdapter.toJson(writer, value_.storeCode)
        writer.endObject()
    }
}
