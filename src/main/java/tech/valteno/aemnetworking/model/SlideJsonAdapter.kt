/*
 * Converts Slide objects to and from JSON objects with Moshi. Reading walks the object's keys once
 * and matches each against a fixed table of 25 names. The position of a matched name picks both
 * the local variable to fill and the bit to clear in an int mask; unknown keys are skipped and
 * explicit nulls are rejected. When all 25 names were seen, the primary constructor is called
 * directly; otherwise a reflective constructor is looked up once, cached, and given the mask so
 * omitted parameters take their defaults. Writing emits all 25 properties in table order, so the
 * name table, the mask bits and the constructor argument order must stay aligned.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [Slide].
 */
@Suppress("unused")
class SlideJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slide>() {

    /**
     * Position in this table is the contract. selectName returns the index of the matched key,
     * fromJson branches on that index and clears the bit with the same number, and both
     * constructor calls list their arguments in the same order. Inserting a name anywhere but the
     * end shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentFragment", "badge", "slideImage",
        "ctaText", "showPromotion", "slideLink",
        "slideDeepLink", "description", "imgVideoSourceType",
        "label", "showMoreLink", "slideAlt",
        "imageText", "backgroundColor", "brandImage",
        "promotionData", "date", "backgroundColorHexCode",
        "buttonTextColorHexCode", "buttonBorderColorHexCode", "buttonColorHexCode",
        "textColorHexCode", "startPromoDate", "endPromoDate",
        "videoLink"
    )

    /**
     * One String adapter serves every string property; only promotionData needs an adapter of its
     * own.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "contentFragment")

    /**
     * The adapter is built from a parameterized type, so the array's elements are read and written
     * as PromotionModel rather than as untyped values.
     */
    private val listOfPromotionModelAdapter = moshi
        .adapter<List<PromotionModel>>(
            Types.newParameterizedType(List::class.java, PromotionModel::class.java),
            emptySet(),
            "promotionData"
        )

    /**
     * Holds the reflective Slide constructor once the first incomplete object has needed it.
     * Volatile publishes it to other threads. If two threads race on the first lookup, each
     * resolves the same constructor and either result can be kept.
     */
    @Volatile
    private var constructorRef: Constructor<Slide>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Slide)"
    }

    /**
     * Expects the reader to be positioned at a JSON object, consumes the whole object including
     * its closing brace, and returns a Slide. A known key whose value is JSON null fails through
     * Util.unexpectedNull instead of producing a Slide.
     */
    override fun fromJson(reader: JsonReader): Slide {
        reader.beginObject()

        // Starts with all 32 bits set. Bit k is cleared once the key at options index k has been
        // read with a non-null value, so a set bit among the low 25 marks a parameter that was
        // absent.
        var mask = -1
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
        var promotionData: List<PromotionModel>? = null
        var date: String? = null

        var backgroundColorHexCode: String? = null
        var buttonTextColorHexCode: String? = null
        var buttonBorderColorHexCode: String? = null
        var buttonColorHexCode: String? = null
        var textColorHexCode: String? = null
        var startPromoDate: String? = null
        var endPromoDate: String? = null
        var videoLink: String? = null

        // Duplicate keys are tolerated: the later value overwrites the earlier one, and clearing a
        // bit that is already cleared changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for names outside the table. Both the name and its
                    // whole value, even a nested object or array, must be consumed to keep the
                    // reader in step with the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value fails here rather than falling back
                    // to a default; only an absent key lets the constructor supply one.
                    contentFragment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentFragment", "contentFragment", reader)
                    // kept in-sync w/ the Kotlin parameter list
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    badge = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("badge", "badge", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    slideImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slideImage", "slideImage", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    ctaText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ctaText", "ctaText", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    showPromotion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showPromotion", "showPromotion", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    slideLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slideLink", "slideLink", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    slideDeepLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slideDeepLink", "slideDeepLink", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    imgVideoSourceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imgVideoSourceType", "imgVideoSourceType", reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    showMoreLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showMoreLink", "showMoreLink", reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    slideAlt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slideAlt", "slideAlt", reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    imageText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageText", "imageText", reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    brandImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brandImage", "brandImage", reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    // The whole array is decoded in one call, and an explicit null array is
                    // rejected the same way as the string fields.
                    promotionData = listOfPromotionModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promotionData", "promotionData", reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    backgroundColorHexCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundColorHexCode", "backgroundColorHexCode", reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    buttonTextColorHexCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buttonTextColorHexCode", "buttonTextColorHexCode", reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    buttonBorderColorHexCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buttonBorderColorHexCode", "buttonBorderColorHexCode", reader)
                    mask = mask and (1 shl 19).inv()
                }
                20 -> {
                    buttonColorHexCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buttonColorHexCode", "buttonColorHexCode", reader)
                    mask = mask and (1 shl 20).inv()
                }
                21 -> {
                    textColorHexCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("textColorHexCode", "textColorHexCode", reader)
                    mask = mask and (1 shl 21).inv()
                }
                22 -> {
                    startPromoDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startPromoDate", "startPromoDate", reader)
                    mask = mask and (1 shl 22).inv()
                }
                23 -> {
                    endPromoDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endPromoDate", "endPromoDate", reader)
                    mask = mask and (1 shl 23).inv()
                }
                24 -> {
                    videoLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoLink", "videoLink", reader)
                    mask = mask and (1 shl 24).inv()
                }
                else -> {
                }
            }
        }
        // The loop ends only when hasNext reports no more entries, so endObject closes the object
        // the loop has fully consumed.
        reader.endObject()

        // -33554432 is -1 with bits 0 through 24 cleared (0xFE000000), so this holds only when
        // every one of the 25 keys was read; bits 25 to 31 are never touched. Example: JSON with
        // only badge and date clears just bits 1 and 16, leaves bits 0, 2 to 15 and 17 to 24 set,
        // fails this test and takes the reflective path.
        if (mask == -33554432) {
            // Every local is non-null here, because each bit is cleared only after a non-null
            // assignment to the matching variable, so none of these assertions can fail.
            return Slide(
                contentFragment!!, badge!!, slideImage!!, ctaText!!, showPromotion!!,
                slideLink!!, slideDeepLink!!, description!!, imgVideoSourceType!!, label!!,
                showMoreLink!!, slideAlt!!, imageText!!, backgroundColor!!, brandImage!!,
                promotionData!!, date!!, backgroundColorHexCode!!, buttonTextColorHexCode!!, buttonBorderColorHexCode!!, buttonColorHexCode!!,
                textColorHexCode!!, startPromoDate!!, endPromoDate!!, videoLink!!
            )
        }

        // The constructor looked up has the 25 property types, an int mask and the
        // default-constructor marker type as parameters; List appears as its raw class. The lookup
        // runs only while the cache is empty, and its result is stored for later calls.
        val localConstructor = this.constructorRef ?: Slide::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Absent properties are passed as null, and their set mask bits tell Slide's constructor
        // to use its default values for those parameters instead. The marker argument is passed as
        // null, and the final assertion only asserts a non-null result from newInstance.
        return localConstructor.newInstance(
            contentFragment, badge, slideImage, ctaText, showPromotion,
            slideLink, slideDeepLink, description, imgVideoSourceType, label,
            showMoreLink, slideAlt, imageText, backgroundColor, brandImage,
            promotionData, date, backgroundColorHexCode, buttonTextColorHexCode, buttonBorderColorHexCode,
            buttonColorHexCode, textColorHexCode, startPromoDate, endPromoDate, videoLink,
            mask, null // Default constructor marker
        )!!
    }

    /**
     * Output always holds all 25 keys in options order, so fromJson reading it back with non-null
     * values finds every key present and takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: Slide?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("contentFragment")
        stringAdapter.toJson(writer, value_.contentFragment)

        writer.name("badge")
        stringAdapter.toJson(writer, value_.badge)

        writer.name("slideImage")
        stringAdapter.toJson(writer, value_.slideImage)

        writer.name("ctaText")
        stringAdapter.toJson(writer, value_.ctaText)

        writer.name("showPromotion")
        stringAdapter.toJson(writer, value_.showPromotion)

        writer.name("slideLink")
        stringAdapter.toJson(writer, value_.slideLink)

        writer.name("slideDeepLink")
        stringAdapter.toJson(writer, value_.slideDeepLink)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("imgVideoSourceType")
        stringAdapter.toJson(writer, value_.imgVideoSourceType)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("showMoreLink")
        stringAdapter.toJson(writer, value_.showMoreLink)

        writer.name("slideAlt")
        stringAdapter.toJson(writer, value_.slideAlt)

        writer.name("imageText")
        stringAdapter.toJson(writer, value_.imageText)

        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)

        writer.name("brandImage")
        stringAdapter.toJson(writer, value_.brandImage)

        writer.name("promotionData")
        // The list adapter writes the whole array, delegating each PromotionModel element to the
        // element adapter it was built with.
        listOfPromotionModelAdapter.toJson(writer, value_.promotionData)

        writer.name("date")
        stringAdapter.toJson(writer, value_.date)

        writer.name("backgroundColorHexCode")
        stringAdapter.toJson(writer, value_.backgroundColorHexCode)

        writer.name("buttonTextColorHexCode")
        stringAdapter.toJson(writer, value_.buttonTextColorHexCode)

        writer.name("buttonBorderColorHexCode")
        stringAdapter.toJson(writer, value_.buttonBorderColorHexCode)

        writer.name("buttonColorHexCode")
        stringAdapter.toJson(writer, value_.buttonColorHexCode)

        writer.name("textColorHexCode")
        stringAdapter.toJson(writer, value_.textColorHexCode)

        writer.name("startPromoDate")
        stringAdapter.toJson(writer, value_.startPromoDate)

        writer.name("endPromoDate")
        stringAdapter.toJson(writer, value_.endPromoDate)

        writer.name("videoLink")
        stringAdapter.toJson(writer, value_.videoLink)

        // Closes the object opened at the start; each name above has been followed by exactly one
        // value, which the writer requires before it can close the object.
        writer.endObject()
    }
}
