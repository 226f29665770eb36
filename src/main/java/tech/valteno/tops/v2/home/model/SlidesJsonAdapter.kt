/*
 * Converts between JSON objects and Slides instances through Moshi, reading and writing 25 named
 * properties. Reading matches each key against a fixed name list and decodes its value with one of
 * two delegate adapters. It then clears that property's bit in an Int mask. After the object
 * closes, the mask decides between calling the Slides constructor directly and calling its Kotlin
 * defaults constructor through reflection. That reflective constructor is looked up once and
 * cached in a volatile field shared by every call on the same adapter instance. Writing emits
 * every property in the same fixed order, with no mask or reflection.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain its delegate adapters at construction. After that the
 * adapter holds no per-read state, because all decoding state lives in locals of fromJson.
 */
class SlidesJsonAdapter(moshi: Moshi) : JsonAdapter<Slides>() {
    /**
     * Key names in the order that fromJson's when branches expect: selectName returns the position
     * of a matched name, so index 0 is contentFragment and index 24 is videoLink. Inserting or
     * reordering a name here shifts every later index and sends values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentFragment",
        "badge", "slideImage", "ctaText", "showPromotion", "slideLink", "slideDeepLink",
        "description", "imgVideoSourceType", "label", "showMoreLink", "slideAlt", "imageText",
        "backgroundColor", "brandImage", "promotionData", "date", "backgroundColorHexCode",
        "buttonTextColorHexCode", "buttonBorderColorHexCode", "buttonColorHexCode",
        "textColorHexCode", "startPromoDate", "endPromoDate", "videoLink")

    /**
     * One String adapter is shared by all 24 string properties; the "contentFragment" argument is
     * only the name handed to Moshi with the lookup, not a limit on where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentFragment")

    /**
     * Requested with the parameterized type List<PromoBlockModel>, so Moshi returns a collection
     * adapter that reads a JSON array and decodes each element as a PromoBlockModel.
     */
    private val listOfPromoBlockModelAdapter: JsonAdapter<List<PromoBlockModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromoBlockModel::class.java),
        emptySet(), "promotionData")

    /**
     * Filled on the first read that misses at least one key and reused afterwards. Volatile makes
     * a store from one thread visible to others. Two threads racing on the first lookup each find
     * an equivalent Constructor, and the later store replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<Slides>? = null

    /**
     * Produces "GeneratedJsonAdapter(Slides)"; the 28 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Slides").append(')') }

    /**
     * Reads one JSON object into a Slides, decoding each recognised key into a local nullable
     * variable. A key seen twice is decoded again: its later value replaces the earlier one and
     * its bit is cleared again without error. Unknown keys are skipped, a JSON null for any known
     * key throws, and missing keys are left to the defaults of Slides through the reflective
     * branch.
     */
    override fun fromJson(reader: JsonReader): Slides {
        reader.beginObject()
        // Every local starts as null so that a key absent from the JSON can still be passed to the
        // defaults constructor, which ignores the argument for any parameter whose mask bit is
        // set.
        var contentFragment: String? = null
        var badge: String? = null
        var slideImage: String? = null
        var ctaText: String? = null
        var showPromotion: String? = null
        var slideLink: String? = null
        var slideDeepLink: String? = null
        var description: String? = null
        var imgVideoSourceType: String? = null
        var label: String? = null
        var showMoreLink: String? = null
        var slideAlt: String? = null
        var imageText: String? = null
        var backgroundColor: String? = null
        var brandImage: String? = null
        var promotionData: List<PromoBlockModel>? = null
        var date: String? = null
        var backgroundColorHexCode: String? = null
        var buttonTextColorHexCode: String? = null
        var buttonBorderColorHexCode: String? = null
        var buttonColorHexCode: String? = null
        var textColorHexCode: String? = null
        var startPromoDate: String? = null
        var endPromoDate: String? = null
        var videoLink: String? = null
        // Starts with all 32 bits set; bit n stands for the property at options index n and is
        // cleared once that key has been read with a non-null value.
        var mask0 = -1
        while (reader.hasNext()) {
            // Returns the index of the next key in options, or -1 when the name is not listed, in
            // which case both name and value are consumed so the reader stays positioned at the
            // following key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentFragment = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null is rejected here with the
                    // exception from Util.unexpectedNull, naming the property and the reader's
                    // path, instead of falling back to the default as an absent key would.
                    if (contentFragment == null) {
                        throw Util.unexpectedNull("contentFragment", "contentFragment", reader)
                    }
                    // 0x00000001.inv() is 0xfffffffe, so the and clears bit 0 alone and leaves the
                    // bits of other properties untouched; each branch below does the same with its
                    // own bit.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    badge = stringAdapter.fromJson(reader)
                    if (badge == null) {
                        throw Util.unexpectedNull("badge", "badge", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    slideImage = stringAdapter.fromJson(reader)
                    if (slideImage == null) {
                        throw Util.unexpectedNull("slideImage", "slideImage", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    ctaText = stringAdapter.fromJson(reader)
                    if (ctaText == null) {
                        throw Util.unexpectedNull("ctaText", "ctaText", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    showPromotion = stringAdapter.fromJson(reader)
                    if (showPromotion == null) {
                        throw Util.unexpectedNull("showPromotion", "showPromotion", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    slideLink = stringAdapter.fromJson(reader)
                    if (slideLink == null) {
                        throw Util.unexpectedNull("slideLink", "slideLink", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    slideDeepLink = stringAdapter.fromJson(reader)
                    if (slideDeepLink == null) {
                        throw Util.unexpectedNull("slideDeepLink", "slideDeepLink", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    imgVideoSourceType = stringAdapter.fromJson(reader)
                    if (imgVideoSourceType == null) {
                        throw Util.unexpectedNull("imgVideoSourceType", "imgVideoSourceType", reader)
                    }
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    showMoreLink = stringAdapter.fromJson(reader)
                    if (showMoreLink == null) {
                        throw Util.unexpectedNull("showMoreLink", "showMoreLink", reader)
                    }
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    slideAlt = stringAdapter.fromJson(reader)
                    if (slideAlt == null) {
                        throw Util.unexpectedNull("slideAlt", "slideAlt", reader)
                    }
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    imageText = stringAdapter.fromJson(reader)
                    if (imageText == null) {
                        throw Util.unexpectedNull("imageText", "imageText", reader)
                    }
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    }
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    brandImage = stringAdapter.fromJson(reader)
                    if (brandImage == null) {
                        throw Util.unexpectedNull("brandImage", "brandImage", reader)
                    }
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    // An empty JSON array decodes to an empty list, which is not null and so
                    // passes this check; only an explicit null throws.
                    promotionData = listOfPromoBlockModelAdapter.fromJson(reader)
                    if (promotionData == null) {
                        throw Util.unexpectedNull("promotionData", "promotionData", reader)
                    }
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    backgroundColorHexCode = stringAdapter.fromJson(reader)
                    if (backgroundColorHexCode == null) {
                        throw Util.unexpectedNull("backgroundColorHexCode",
                            "backgroundColorHexCode", reader)
                    }
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    buttonTextColorHexCode = stringAdapter.fromJson(reader)
                    if (buttonTextColorHexCode == null) {
                        throw Util.unexpectedNull("buttonTextColorHexCode",
                            "buttonTextColorHexCode", reader)
                    }
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    buttonBorderColorHexCode = stringAdapter.fromJson(reader)
                    if (buttonBorderColorHexCode == null) {
                        throw Util.unexpectedNull("buttonBorderColorHexCode",
                            "buttonBorderColorHexCode", reader)
                    }
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    buttonColorHexCode = stringAdapter.fromJson(reader)
                    if (buttonColorHexCode == null) {
                        throw Util.unexpectedNull("buttonColorHexCode", "buttonColorHexCode",
                            reader)
                    }
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    textColorHexCode = stringAdapter.fromJson(reader)
                    if (textColorHexCode == null) {
                        throw Util.unexpectedNull("textColorHexCode", "textColorHexCode", reader)
                    }
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    startPromoDate = stringAdapter.fromJson(reader)
                    if (startPromoDate == null) {
                        throw Util.unexpectedNull("startPromoDate", "startPromoDate", reader)
                    }
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    endPromoDate = stringAdapter.fromJson(reader)
                    if (endPromoDate == null) {
                        throw Util.unexpectedNull("endPromoDate", "endPromoDate", reader)
                    }
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    videoLink = stringAdapter.fromJson(reader)
                    if (videoLink == null) {
                        throw Util.unexpectedNull("videoLink", "videoLink", reader)
                    }
                    // Bit 24 is the highest one used, so all 25 properties fit in a single Int and
                    // one mask argument is enough for the defaults constructor.
                    mask0 = mask0 and 0x01000000.inv()
                }
            }
        }
        // Consumes the closing brace; it must follow the loop, because hasNext returns false only
        // once the reader reaches the end of the object.
        reader.endObject()
        // Each of the 25 fields clears its own bit, 0 through 24, so when every key was present
        // only the top seven bits of the starting -1 remain, which equals 0xfe000000. If only
        // "badge" were missing, bit 1 would still be set and mask0 would be 0xfe000002, sending
        // the read down the reflective branch.
        if (mask0 == 0xfe000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Slides(
                contentFragment as String,
                badge as String,
                slideImage as String,
                ctaText as String,
                showPromotion as String,
                slideLink as String,
                slideDeepLink as String,
                description as String,
                imgVideoSourceType as String,
                label as String,
                showMoreLink as String,
                slideAlt as String,
                imageText as String,
                backgroundColor as String,
                brandImage as String,
                promotionData as List<PromoBlockModel>,
                date as String,
                backgroundColorHexCode as String,
                buttonTextColorHexCode as String,
                buttonBorderColorHexCode as String,
                buttonColorHexCode as String,
                textColorHexCode as String,
                startPromoDate as String,
                endPromoDate as String,
                videoLink as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructorRef = this.constructorRef
            // Only the first read that reaches this branch pays for the reflective lookup; later
            // reads find the cached value.
            if (localConstructorRef == null) {
                // The parameter list must match the declared parameters of Slides in order: the 25
                // field types, then the Int mask, then the marker type. Reordering, adding or
                // removing a property in Slides without updating this list makes the lookup throw
                // NoSuchMethodException.
                localConstructorRef = Slides::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Written to the volatile field so later calls, on any thread, skip the lookup.
                this.constructorRef = localConstructorRef
            }
            // Absent properties are passed as null with their mask bits still set, and the Kotlin
            // defaults constructor substitutes each such parameter's declared default. For an
            // object lacking only "badge", mask0 is 0xfe000002 and badge is passed as null. Slides
            // then receives its default badge while the other 24 values come from the JSON.
            // Exceptions thrown inside the constructor reach the caller wrapped in
            // InvocationTargetException.
            return localConstructorRef.newInstance(
                contentFragment, badge, slideImage, ctaText, showPromotion, slideLink,
                slideDeepLink, description, imgVideoSourceType, label, showMoreLink, slideAlt,
                imageText, backgroundColor, brandImage, promotionData, date, backgroundColorHexCode,
                buttonTextColorHexCode, buttonBorderColorHexCode, buttonColorHexCode,
                textColorHexCode, startPromoDate, endPromoDate, videoLink, mask0,
                /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes one Slides as a JSON object containing all 25 keys in the same order as options,
     * passing each value to the adapter that fromJson uses for that key.
     */
    override fun toJson(writer: JsonWriter, value: Slides?) {
        // A null Slides is refused rather than written as JSON null, so callers that must emit
        // nulls need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object; every name call below has to be followed by exactly one value before
        // the next name, or JsonWriter throws.
        writer.beginObject()
        writer.name("contentFragment")
        stringAdapter.toJson(writer, value.contentFragment)
        writer.name("badge")
        stringAdapter.toJson(writer, value.badge)
        writer.name("slideImage")
        stringAdapter.toJson(writer, value.slideImage)
        writer.name("ctaText")
        stringAdapter.toJson(writer, value.ctaText)
        writer.name("showPromotion")
        stringAdapter.toJson(writer, value.showPromotion)
        writer.name("slideLink")
        stringAdapter.toJson(writer, value.slideLink)
        writer.name("slideDeepLink")
        stringAdapter.toJson(writer, value.slideDeepLink)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("imgVideoSourceType")
        stringAdapter.toJson(writer, value.imgVideoSourceType)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("showMoreLink")
        stringAdapter.toJson(writer, value.showMoreLink)
        writer.name("slideAlt")
        stringAdapter.toJson(writer, value.slideAlt)
        writer.name("imageText")
        stringAdapter.toJson(writer, value.imageText)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("brandImage")
        stringAdapter.toJson(writer, value.brandImage)
        writer.name("promotionData")
        // Written as a JSON array through the list adapter, with each element encoded by the
        // PromoBlockModel adapter Moshi supplied.
        listOfPromoBlockModelAdapter.toJson(writer, value.promotionData)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("backgroundColorHexCode")
        stringAdapter.toJson(writer, value.backgroundColorHexCode)
        writer.name("buttonTextColorHexCode")
        stringAdapter.toJson(writer, value.buttonTextColorHexCode)
        writer.name("buttonBorderColorHexCode")
        stringAdapter.toJson(writer, value.buttonBorderColorHexCode)
        writer.name("buttonColorHexCode")
        stringAdapter.toJson(writer, value.buttonColorHexCode)
        writer.name("textColorHexCode")
        stringAdapter.toJson(writer, value.textColorHexCode)
        writer.name("startPromoDate")
        stringAdapter.toJson(writer, value.startPromoDate)
        writer.name("endPromoDate")
        stringAdapter.toJson(writer, value.endPromoDate)
        writer.name("videoLink")
        stringAdapter.toJson(writer, value.videoLink)
        // Closes the object opened above; without it the writer is left inside an unfinished
        // object.
        writer.endObject()
    }
}
