/*
 * Converts PromotionCarousel values to and from JSON objects whose seventeen keys each hold a
 * string, using Moshi's streaming reader and writer. Reading matches each key against a fixed
 * options table, keeps its value in a local variable and clears one bit in a mask for each key
 * found. After the object ends, the mask decides how the object is built: the primary constructor
 * if every key was seen, otherwise Kotlin's default-arguments constructor, found by reflection.
 * That constructor is looked up once and cached in the only mutable field, which all later reads
 * share. Writing emits every field back out under its key.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while constructing the adapter, to look up the String adapter,
 * and is not kept afterwards.
 */
class PromotionCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionCarousel>() {
    /**
     * Each name's index here is the number selectName returns and that the when branches in
     * fromJson switch on, so reordering these names means renumbering those branches and their
     * mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timerStartDate", "timerEndDate",
            "fromDate", "code", "pageRootPath", "prTitle", "prDescription", "toDate", "id",
            "promotionId", "viewAllPath", "rowId", "hideViewAll", "deepLink", "promotionLabel",
            "productLabelOverlay", "strainerId")

    /**
     * One String adapter is shared by all seventeen fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "timerStartDate")

    /**
     * Starts null and is filled on the first read that lacks some key. Two threads racing here can
     * only repeat the reflective lookup, and either resulting Constructor works.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionCarousel>? = null

    /**
     * The capacity 39 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 17
     * for "PromotionCarousel" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PromotionCarousel").append(')') }

    /**
     * Keys may be missing, but a key present with an explicit null throws at once instead of
     * falling back to a default. A repeated key overwrites the earlier value and clears the same
     * bit again, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PromotionCarousel {
        var strainerId: String? = null
        var timerStartDate: String? = null
        var timerEndDate: String? = null
        var fromDate: String? = null
        var code: String? = null
        var pageRootPath: String? = null
        var prTitle: String? = null
        var prDescription: String? = null
        var toDate: String? = null
        var id: String? = null
        var promotionId: String? = null
        var viewAllPath: String? = null
        var rowId: String? = null
        var hideViewAll: String? = null
        var deepLink: String? = null
        var promotionLabel: String? = null
        var productLabelOverlay: String? = null
        // Bit n of the low 17 bits stands for constructor parameter n (strainerId, then the fields
        // in options order), and reading that field clears its bit. The upper 15 bits are never
        // cleared. If only "code" is missing, mask0 ends as 0xfffe0010.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads the value with the shared String adapter, so a value that is not a
            // string makes that adapter throw.
            when (reader.selectName(options)) {
                0 -> {
                    timerStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timerStartDate",
                            "timerStartDate", reader)
                    // Options index 0 maps to bit 1, not bit 0, because constructor parameter 0 is
                    // strainerId. Each index i below 16 clears bit i+1, so index 3 (code) clears
                    // 0x10.
                    mask0 = mask0 and 0x2.inv()
                }
                1 -> {
                    timerEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timerEndDate",
                            "timerEndDate", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                2 -> {
                    fromDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromDate", "fromDate",
                            reader)
                    mask0 = mask0 and 0x8.inv()
                }
                3 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                4 -> {
                    pageRootPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageRootPath",
                            "pageRootPath", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                5 -> {
                    prTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prTitle", "prTitle",
                            reader)
                    mask0 = mask0 and 0x40.inv()
                }
                6 -> {
                    prDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prDescription",
                            "prDescription", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                7 -> {
                    toDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toDate", "toDate", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                8 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                9 -> {
                    promotionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionId",
                            "promotionId", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                10 -> {
                    viewAllPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAllPath",
                            "viewAllPath", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                11 -> {
                    rowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "rowId", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                12 -> {
                    hideViewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll",
                            "hideViewAll", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                13 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink",
                            reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                14 -> {
                    promotionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionLabel",
                            "promotionLabel", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                15 -> {
                    productLabelOverlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productLabelOverlay",
                            "productLabelOverlay", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                16 -> {
                    // strainerId comes last in the options table but first in the constructor,
                    // which is why it alone clears bit 0.
                    strainerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strainerId",
                            "strainerId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // unknown keys of any shape are ignored.
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object opened by beginObject.
        reader.endObject()
        // All seventeen fields were present: use the primary constructor.
        if (mask0 == 0xfffe0000.toInt()) {
            // The !! assertions cannot fail on this path: every bit is clear, so every variable
            // was assigned, and a null value would already have thrown.
            return PromotionCarousel(
                strainerId = strainerId!!,
                timerStartDate = timerStartDate!!,
                timerEndDate = timerEndDate!!,
                fromDate = fromDate!!,
                code = code!!,
                pageRootPath = pageRootPath!!,
                prTitle = prTitle!!,
                prDescription = prDescription!!,
                toDate = toDate!!,
                id = id!!,
                promotionId = promotionId!!,
                viewAllPath = viewAllPath!!,
                rowId = rowId!!,
                hideViewAll = hideViewAll!!,
                deepLink = deepLink!!,
                promotionLabel = promotionLabel!!,
                productLabelOverlay = productLabelOverlay!!
            )
        } else {
            // The parameter list is seventeen Strings followed by an int mask and the marker type,
            // which is the shape of Kotlin's synthetic constructor for default arguments.
            val localConstructor: Constructor<PromotionCarousel> = this.constructorRef ?:
                    PromotionCarousel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing fields are passed as null. For each set bit, the synthetic constructor
            // ignores that argument and uses the parameter's declared default instead. With only
            // code missing, the mask 0xfffe0010 gives code its default, while the other sixteen
            // parameters keep the parsed strings. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                strainerId,
                timerStartDate,
                timerEndDate,
                fromDate,
                code,
                pageRootPath,
                prTitle,
                prDescription,
                toDate,
                id,
                promotionId,
                viewAllPath,
                rowId,
                hideViewAll,
                deepLink,
                promotionLabel,
                productLabelOverlay,
                mask0,
                null
            )
        }
    }

    /**
     * All seventeen fields are written in options order, so the output always carries every key.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionCarousel?) {
        // A null value is refused here rather than written as JSON null, since this adapter is not
        // null-safe on its own.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output follows the options table, not the constructor order, which is
        // why strainerId is written last.
        writer.beginObject()
        writer.name("timerStartDate")
        stringAdapter.toJson(writer, value_.timerStartDate)
        writer.name("timerEndDate")
        stringAdapter.toJson(writer, value_.timerEndDate)
        writer.name("fromDate")
        stringAdapter.toJson(writer, value_.fromDate)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("pageRootPath")
        stringAdapter.toJson(writer, value_.pageRootPath)
        writer.name("prTitle")
        stringAdapter.toJson(writer, value_.prTitle)
        writer.name("prDescription")
        stringAdapter.toJson(writer, value_.prDescription)
        writer.name("toDate")
        stringAdapter.toJson(writer, value_.toDate)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("promotionId")
        stringAdapter.toJson(writer, value_.promotionId)
        writer.name("viewAllPath")
        stringAdapter.toJson(writer, value_.viewAllPath)
        writer.name("rowId")
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("hideViewAll")
        stringAdapter.toJson(writer, value_.hideViewAll)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("promotionLabel")
        stringAdapter.toJson(writer, value_.promotionLabel)
        writer.name("productLabelOverlay")
        stringAdapter.toJson(writer, value_.productLabelOverlay)
        // This key is written on every call, even though fromJson accepts input that lacks it.
        writer.name("strainerId")
        stringAdapter.toJson(writer, value_.strainerId)
        writer.endObject()
    }
}
