/*
 * Converts BrandInfo objects to and from JSON objects with snake_case keys, delegating each value
 * to a Moshi adapter for its type. fromJson reads the object's members in any order and matches
 * each key by its index in a fixed name table. It records which keys it saw by clearing one bit
 * per key in an int mask. That mask then decides between calling BrandInfo's constructor directly
 * and calling a reflectively found constructor that applies BrandInfo's own defaults for absent
 * keys. toJson writes all fifteen keys in one fixed order, and a volatile field caches the
 * reflective constructor across calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [BrandInfo].
 */
class BrandInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BrandInfo>() {
    /**
     * The position of each name here is the number its when branch in fromJson matches on, and it
     * also picks that property's mask bit; for example "brand_id" is index 5 and clears bit 0x20,
     * so reordering this list means renumbering both.
     */
    private val options = JsonReader.Options.of("meta_title", "description",
            "website_ids", "extension_attributes", "content", "brand_id", "url_key", "meta_description",
            "brand_additional_products", "attribute_id", "name", "logo", "option_id", "is_featured",
            "attribute_code")

    /**
     * One String adapter is shared by all seven string properties; the trailing name only labels
     * the lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "metaTitle")

    /**
     * Elements use the boxed Integer class, because list elements are always objects on the JVM.
     */
    private val listOfIntAdapter = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "websiteIds")

    private val brandInfoExtensionAttributesAdapter = moshi.adapter<BrandInfoExtensionAttributes>(BrandInfoExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    private val listOfBrandContentAdapter = moshi.adapter<List<BrandContent>>(Types.newParameterizedType(List::class.java, BrandContent::class.java), emptySet(), "content")

    /**
     * Shared by brandId, attributeId and optionId, and bound to the primitive int type to match
     * those constructor parameters.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "brandId")

    private val listOfBrandAdditionalProductAdapter = moshi.adapter<List<BrandAdditionalProduct>>(Types.newParameterizedType(List::class.java, BrandAdditionalProduct::class.java), emptySet(), "brandAdditionalProducts")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isFeatured")

    /**
     * The constructor is found once and reused; because the field is volatile, other threads see
     * the stored reference, and a race at worst repeats the harmless lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BrandInfo>? = null

    /**
     * The capacity of 31 is exactly the length of "GeneratedJsonAdapter(BrandInfo)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BrandInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandInfo {
        // The Int and Boolean locals start at 0 and false rather than null, because passing null
        // for a primitive parameter of the reflective constructor would fail; when their key is
        // absent the mask bit tells the constructor to ignore this placeholder.
        var brandId: Int? = 0
        var optionId: Int? = 0
        var isFeatured: Boolean? = false
        reader.beginObject()
        // Every bit starts set, meaning "use the default"; each key read clears its own bit, so a
        // set bit at the end marks a missing key.
        var mask0 = -1
        var metaTitle: String? = null
        var description: String? = null
        var websiteIds: List<Int>? = null
        var extensionAttributes: BrandInfoExtensionAttributes? = null
        var content: List<BrandContent>? = null
        var urlKey: String? = null
        var metaDescription: String? = null
        var brandAdditionalProducts: List<BrandAdditionalProduct>? = null
        var attributeId: Int? = 0
        var name: String? = null
        var logo: String? = null
        var attributeCode: String? = null
        // A key that appears twice is read twice: the later value wins, and clearing its bit again
        // changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is not treated as missing: it throws a
                    // JsonDataException naming both the property and its JSON key, instead of
                    // falling back to a default.
                    metaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaTitle",
                            "meta_title", reader)
                    // inv() flips 0x000001 into a value with every bit set except bit 0, so the
                    // and clears just this property's bit.
                    mask0 = mask0 and 0x000001.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask0 = mask0 and 0x000002.inv()
                }
                2 -> {
                    websiteIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("websiteIds",
                            "website_ids", reader)
                    mask0 = mask0 and 0x000004.inv()
                }
                3 -> {
                    extensionAttributes = brandInfoExtensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes",
                            "extension_attributes", reader)
                    mask0 = mask0 and 0x000008.inv()
                }
                4 -> {
                    content = listOfBrandContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                    mask0 = mask0 and 0x000010.inv()
                }
                5 -> {
                    brandId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId",
                            "brand_id", reader)
                    mask0 = mask0 and 0x000020.inv()
                }
                6 -> {
                    urlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey",
                            "url_key", reader)
                    mask0 = mask0 and 0x000040.inv()
                }
                7 -> {
                    metaDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaDescription",
                            "meta_description", reader)
                    mask0 = mask0 and 0x000080.inv()
                }
                8 -> {
                    brandAdditionalProducts = listOfBrandAdditionalProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandAdditionalProducts",
                            "brand_additional_products", reader)
                    mask0 = mask0 and 0x000100.inv()
                }
                9 -> {
                    attributeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeId",
                            "attribute_id", reader)
                    mask0 = mask0 and 0x000200.inv()
                }
                10 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0x000400.inv()
                }
                11 -> {
                    logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo",
                            "logo", reader)
                    mask0 = mask0 and 0x000800.inv()
                }
                12 -> {
                    optionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
                            "option_id", reader)
                    mask0 = mask0 and 0x001000.inv()
                }
                13 -> {
                    isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured",
                            "is_featured", reader)
                    mask0 = mask0 and 0x002000.inv()
                }
                14 -> {
                    attributeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeCode",
                            "attribute_code", reader)
                    mask0 = mask0 and 0x004000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1, so the name is still unread: skipName consumes it
                    // and skipValue discards the whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        // Closes the object; this must run before construction so the reader is left after the
        // closing brace.
        reader.endObject()
        // All 15 properties were present: use the primary constructor.
        if (mask0 == 0xffff8000.toInt()) {
            // This branch is taken only when all 15 low bits were cleared, leaving exactly
            // 0xffff8000. Each local was then assigned a non-null value in its branch, so none of
            // these casts can fail.
            @Suppress("UNCHECKED_CAST")
            return BrandInfo(
                    metaTitle = metaTitle as String,
                    description = description as String,
                    websiteIds = websiteIds as List<Int>,
                    extensionAttributes = extensionAttributes as BrandInfoExtensionAttributes,
                    content = content as List<BrandContent>,
                    brandId = brandId as Int,
                    urlKey = urlKey as String,
                    metaDescription = metaDescription as String,
                    brandAdditionalProducts = brandAdditionalProducts as List<BrandAdditionalProduct>,
                    attributeId = attributeId as Int,
                    name = name as String,
                    logo = logo as String,
                    optionId = optionId as Int,
                    isFeatured = isFeatured as Boolean,
                    attributeCode = attributeCode as String
            )
        } else {
            // At least one key was absent, so the Kotlin default-arguments constructor is used:
            // the 15 property types followed by an int mask and the marker class. For example,
            // JSON lacking only "logo" leaves mask0 as 0xffff8000 or 0x800. Bit 11 stays set, so
            // BrandInfo's declared default for logo replaces the null passed here.
            val localConstructor: Constructor<BrandInfo> = this.constructorRef ?:
                    BrandInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            List::class.java, BrandInfoExtensionAttributes::class.java, List::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored only after a successful lookup; if getDeclaredConstructor throws,
                        // nothing is cached and the next call tries again.
                        this.constructorRef = it
                    }
            // The arguments follow the constructor's parameter order exactly, then mask0, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                    metaTitle,
                    description,
                    websiteIds,
                    extensionAttributes,
                    content,
                    brandId,
                    urlKey,
                    metaDescription,
                    brandAdditionalProducts,
                    attributeId,
                    name,
                    logo,
                    optionId,
                    isFeatured,
                    attributeCode,
                    mask0,
                    null
            )
        }
    }

    /**
     * Unlike fromJson, this writes every property every time, so the output always carries all
     * fifteen keys.
     */
    override fun toJson(writer: JsonWriter, value_: BrandInfo?) {
        if (value_ == null) {
            // A null BrandInfo is rejected outright rather than written as a JSON null; nullSafe()
            // is the wrapper that allows nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key written here must match the corresponding name in the options table, or
        // fromJson would skip that value on a round trip and fall back to the default.
        writer.name("meta_title")
        stringAdapter.toJson(writer, value_.metaTitle)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("website_ids")
        listOfIntAdapter.toJson(writer, value_.websiteIds)

        writer.name("extension_attributes")
        brandInfoExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)

        writer.name("content")
        listOfBrandContentAdapter.toJson(writer, value_.content)

        writer.name("brand_id")
        intAdapter.toJson(writer, value_.brandId)

        writer.name("url_key")
        stringAdapter.toJson(writer, value_.urlKey)

        writer.name("meta_description")
        stringAdapter.toJson(writer, value_.metaDescription)

        writer.name("brand_additional_products")
        listOfBrandAdditionalProductAdapter.toJson(writer, value_.brandAdditionalProducts)

        writer.name("attribute_id")
        intAdapter.toJson(writer, value_.attributeId)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)

        writer.name("option_id")
        intAdapter.toJson(writer, value_.optionId)

        writer.name("is_featured")
        booleanAdapter.toJson(writer, value_.isFeatured)

        writer.name("attribute_code")
        stringAdapter.toJson(writer, value_.attributeCode)

        // Closes the object opened by beginObject; every name written in between must be followed
        // by exactly one value for the writer to accept this.
        writer.endObject()
    }
}
