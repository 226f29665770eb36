/*
 * Converts CouponCarouselCoupon to and from JSON with Moshi. fromJson matches each object key
 * against options, decodes its value with the shared string adapter, rejects explicit nulls, and
 * records in a bitmask which keys arrived. If all thirteen keys arrived it calls the constructor
 * directly. Otherwise it reflectively calls Kotlin's synthetic defaults constructor with that
 * mask, so absent fields take their declared empty-string defaults. toJson writes all thirteen
 * properties in a fixed order. The reflective constructor is looked up on first need and cached in
 * constructorRef.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CouponCarouselCouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponCarouselCoupon>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches and
     * mask bits in fromJson depend on it. Reordering this list means changing the branches and
     * their bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandClipText",
        "brandName", "tnc", "description", "couponlinkText", "discountText", "couponLink",
        "couponBGimage", "modalTitle", "tncText", "modalDescription", "modalBrandsExcluded",
        "modalCouponCodeDesc")

    /**
     * No qualifier annotations are requested, so this is whatever the Moshi instance resolves for
     * a plain String. This single instance reads and writes all thirteen properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "brandClipText")

    /**
     * Volatile makes a constructor cached by one thread visible to the others. If two threads
     * race, both look up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CouponCarouselCoupon>? = null

    /**
     * The capacity of 42 equals the exact length of the result,
     * GeneratedJsonAdapter(CouponCarouselCoupon).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CouponCarouselCoupon").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object and consumes it entirely, including any
     * unknown keys.
     */
    override fun fromJson(reader: JsonReader): CouponCarouselCoupon {
        // Each local stays null until its key is read, so null here means the key was absent.
        var brandClipText: String? = null
        var brandName: String? = null
        var tnc: String? = null
        var description: String? = null
        var couponlinkText: String? = null
        var discountText: String? = null
        var couponLink: String? = null
        var couponBGimage: String? = null
        var modalTitle: String? = null
        var tncText: String? = null
        var modalDescription: String? = null
        var modalBrandsExcluded: String? = null
        var modalCouponCodeDesc: String? = null
        // All 32 bits start set; reading the key at options index i clears bit i. A set bit
        // therefore tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    brandClipText = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an exception naming the JSON path,
                    // even though the property has a default; only a missing key falls back to the
                    // default.
                    if (brandClipText == null) {
                        throw Util.unexpectedNull("brandClipText", "brandClipText", reader)
                    }
                    // Clears bit 0, for example -1 (0xffffffff) becomes 0xfffffffe. If a key
                    // repeats, the later value overwrites the earlier one and the bit simply stays
                    // clear.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    brandName = stringAdapter.fromJson(reader)
                    if (brandName == null) {
                        throw Util.unexpectedNull("brandName", "brandName", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tnc = stringAdapter.fromJson(reader)
                    if (tnc == null) {
                        throw Util.unexpectedNull("tnc", "tnc", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    // Index 3 clears bit 3, whose value is 8.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    couponlinkText = stringAdapter.fromJson(reader)
                    if (couponlinkText == null) {
                        throw Util.unexpectedNull("couponlinkText", "couponlinkText", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    discountText = stringAdapter.fromJson(reader)
                    if (discountText == null) {
                        throw Util.unexpectedNull("discountText", "discountText", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    couponLink = stringAdapter.fromJson(reader)
                    if (couponLink == null) {
                        throw Util.unexpectedNull("couponLink", "couponLink", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    couponBGimage = stringAdapter.fromJson(reader)
                    if (couponBGimage == null) {
                        throw Util.unexpectedNull("couponBGimage", "couponBGimage", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    modalTitle = stringAdapter.fromJson(reader)
                    if (modalTitle == null) {
                        throw Util.unexpectedNull("modalTitle", "modalTitle", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    tncText = stringAdapter.fromJson(reader)
                    if (tncText == null) {
                        throw Util.unexpectedNull("tncText", "tncText", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    modalDescription = stringAdapter.fromJson(reader)
                    if (modalDescription == null) {
                        throw Util.unexpectedNull("modalDescription", "modalDescription", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    modalBrandsExcluded = stringAdapter.fromJson(reader)
                    if (modalBrandsExcluded == null) {
                        throw Util.unexpectedNull("modalBrandsExcluded", "modalBrandsExcluded",
                            reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    modalCouponCodeDesc = stringAdapter.fromJson(reader)
                    if (modalCouponCodeDesc == null) {
                        throw Util.unexpectedNull("modalCouponCodeDesc", "modalCouponCodeDesc",
                            reader)
                    }
                    // Index 12 clears bit 12, the highest bit the adapter uses; bits 13 to 31 are
                    // never touched.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has bits 0 to 12 clear and all higher bits set, which happens only when every
        // one of the thirteen keys was read. Because a bit is cleared only after a non-null value
        // is stored, the !! conversions below cannot fail.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CouponCarouselCoupon(
                brandClipText = brandClipText!!,
                brandName = brandName!!,
                tnc = tnc!!,
                description = description!!,
                couponlinkText = couponlinkText!!,
                discountText = discountText!!,
                couponLink = couponLink!!,
                couponBGimage = couponBGimage!!,
                modalTitle = modalTitle!!,
                tncText = tncText!!,
                modalDescription = modalDescription!!,
                modalBrandsExcluded = modalBrandsExcluded!!,
                modalCouponCodeDesc = modalCouponCodeDesc!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            CouponCarouselCoupon::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    // The signature of thirteen Strings, an int mask and a
                    // DefaultConstructorMarker is the synthetic constructor Kotlin generates for
                    // default arguments; this caches it so later reads skip the reflection lookup.
                    constructorRef = it
                }
            // Absent fields are passed as null, and the constructor replaces each parameter whose
            // mask bit is set with its default. For example, JSON containing only brandName gives
            // mask0 = 0xfffffffd, so brandName is used and the other twelve become empty strings.
            // The marker argument is null.
            return localConstructor.newInstance(
                brandClipText,
                brandName,
                tnc,
                description,
                couponlinkText,
                discountText,
                couponLink,
                couponBGimage,
                modalTitle,
                tncText,
                modalDescription,
                modalBrandsExcluded,
                modalCouponCodeDesc,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property unconditionally, so its output always contains all thirteen keys and
     * reads back through the direct-constructor path.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CouponCarouselCoupon?
    ) {
        // This adapter does not accept a null value itself; callers that need null must use the
        // nullSafe wrapper, as the exception message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Empty strings are written like any other value, and the key order follows the options
        // list used for reading.
        writer.name("brandClipText")
        stringAdapter.toJson(writer, value_.brandClipText)
        writer.name("brandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("tnc")
        stringAdapter.toJson(writer, value_.tnc)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("couponlinkText")
        stringAdapter.toJson(writer, value_.couponlinkText)
        writer.name("discountText")
        stringAdapter.toJson(writer, value_.discountText)
        writer.name("couponLink")
        stringAdapter.toJson(writer, value_.couponLink)
        writer.name("couponBGimage")
        stringAdapter.toJson(writer, value_.couponBGimage)
        writer.name("modalTitle")
        stringAdapter.toJson(writer, value_.modalTitle)
        writer.name("tncText")
        stringAdapter.toJson(writer, value_.tncText)
        writer.name("modalDescription")
        stringAdapter.toJson(writer, value_.modalDescription)
        writer.name("modalBrandsExcluded")
        stringAdapter.toJson(writer, value_.modalBrandsExcluded)
        writer.name("modalCouponCodeDesc")
        stringAdapter.toJson(writer, value_.modalCouponCodeDesc)
        // Closes the object that beginObject opened; the writer must stay balanced for any
        // enclosing structure.
        writer.endObject()
    }
}
