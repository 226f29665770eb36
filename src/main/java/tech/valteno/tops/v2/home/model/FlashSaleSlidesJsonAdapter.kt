/*
 * Converts between JSON objects and FlashSaleSlides values whose fourteen properties are all
 * strings. fromJson matches each key against a fixed option table, reads the value through one
 * shared String adapter, rejects explicit nulls and clears one bit of an int mask per property
 * seen. When every bit is cleared the primary constructor is called directly. Otherwise a
 * default-argument constructor, found by reflection and cached in a volatile field, receives the
 * mask so absent properties take their declared defaults. toJson writes all fourteen properties
 * back under the same keys, including the two whose keys differ from the property names.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class FlashSaleSlidesJsonAdapter(moshi: Moshi) : JsonAdapter<FlashSaleSlides>() {

    /**
     * Each key's position here is the index selectName returns, so the order must stay in step
     * with the numbered branches in fromJson; reordering keys would put values into the wrong
     * variables.
     */
    private val options = JsonReader.Options.of(
        "fromDate", "image", "toDate", "displayDate", "dspDateDayName",
        "alt", "link", "deepLink", "itemstatus", "bannerDescription",
        "label", "dspDateDay", "dspDateMonth", "showCoupon",
    )

    /**
     * One non-nullable String adapter serves every property; a null from it can only come from an
     * explicit JSON null, which each branch turns into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "fromDate",
    )

    /**
     * Filled the first time an object lacks some keys; concurrent first calls may each perform the
     * same lookup, and either result is the same constructor.
     */
    @Volatile private var constructorRef: Constructor<FlashSaleSlides>? = null

    /**
     * Expects the reader at the start of a JSON object and consumes it fully, including any keys
     * it does not know.
     */
    override fun fromJson(reader: JsonReader): FlashSaleSlides {
        var fromDate: String? = null
        var image: String? = null
        var toDate: String? = null
        var displayDate: String? = null
        var dspDateDayName: String? = null
        var alt: String? = null
        var link: String? = null
        var deepLink: String? = null
        var itemStatus: String? = null
        var description: String? = null
        var label: String? = null
        var dspDateDay: String? = null
        var dspDateMonth: String? = null
        var showCoupon: String? = null
        // Starts with every bit set, and bit n is cleared when the key at option index n is read,
        // so a bit still set marks a property the JSON did not supply. A duplicate key overwrites
        // the variable and clears the same bit again.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null raises a JsonDataException naming both the property and the
                    // JSON key, so a null never reaches the non-null assertions below.
                    fromDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromDate", "fromDate", reader)
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    toDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toDate", "toDate", reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    displayDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDate", "displayDate", reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    dspDateDayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dspDateDayName", "dspDateDayName", reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
                    mask = mask and 0x0080.inv()
                }
                8 -> {
                    // The JSON key is the lowercase "itemstatus" while the property is itemStatus;
                    // the error message carries both names.
                    itemStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemStatus", "itemstatus", reader)
                    mask = mask and 0x0100.inv()
                }
                9 -> {
                    // The JSON key "bannerDescription" feeds the description property.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "bannerDescription", reader)
                    mask = mask and 0x0200.inv()
                }
                10 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0x0400.inv()
                }
                11 -> {
                    dspDateDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dspDateDay", "dspDateDay", reader)
                    mask = mask and 0x0800.inv()
                }
                12 -> {
                    dspDateMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dspDateMonth", "dspDateMonth", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    showCoupon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCoupon", "showCoupon", reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.endObject()

        // Equal only when all fourteen bits are cleared, meaning every key appeared with a
        // non-null value, so none of the assertions below can fail.
        if (mask == fullyInitialisedMask) {
            return FlashSaleSlides(
                fromDate = fromDate!!,
                image = image!!,
                toDate = toDate!!,
                displayDate = displayDate!!,
                dspDateDayName = dspDateDayName!!,
                alt = alt!!,
                link = link!!,
                deepLink = deepLink!!,
                itemStatus = itemStatus!!,
                description = description!!,
                label = label!!,
                dspDateDay = dspDateDay!!,
                dspDateMonth = dspDateMonth!!,
                showCoupon = showCoupon!!,
            )
        }

        // Some fields were absent: the synthetic constructor fills in defaults for the bits still set in the mask.
        var ctor = constructorRef
        // The parameters are the fourteen strings, one int for the mask and the
        // default-constructor marker, matching the synthetic constructor Kotlin emits for a class
        // with default arguments.
        if (ctor == null) {
            ctor = FlashSaleSlides::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Missing properties are passed as null and replaced by defaults wherever their bit is
        // set. For example, JSON lacking only "image" leaves the mask at -16382, so bit 1 selects
        // the default image.
        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(
            fromDate, image, toDate, displayDate, dspDateDayName, alt, link, deepLink,
            itemStatus, description, label, dspDateDay, dspDateMonth, showCoupon, mask, null,
        ) as FlashSaleSlides
    }

    /**
     * Writes every property unconditionally under the keys fromJson reads, including "itemstatus"
     * and "bannerDescription".
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FlashSaleSlides?) {
        // Callers that need null written must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fromDate"); stringAdapter.toJson(writer, value.fromDate)
        writer.name("image"); stringAdapter.toJson(writer, value.image)
        writer.name("toDate"); stringAdapter.toJson(writer, value.toDate)
        writer.name("displayDate"); stringAdapter.toJson(writer, value.displayDate)
        writer.name("dspDateDayName"); stringAdapter.toJson(writer, value.dspDateDayName)
        writer.name("alt"); stringAdapter.toJson(writer, value.alt)
        writer.name("link"); stringAdapter.toJson(writer, value.link)
        writer.name("deepLink"); stringAdapter.toJson(writer, value.deepLink)
        writer.name("itemstatus"); stringAdapter.toJson(writer, value.itemStatus)
        writer.name("bannerDescription"); stringAdapter.toJson(writer, value.description)
        writer.name("label"); stringAdapter.toJson(writer, value.label)
        writer.name("dspDateDay"); stringAdapter.toJson(writer, value.dspDateDay)
        writer.name("dspDateMonth"); stringAdapter.toJson(writer, value.dspDateMonth)
        writer.name("showCoupon"); stringAdapter.toJson(writer, value.showCoupon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlashSaleSlides)"

    /**
     * -16384 is -1 with the low fourteen bits cleared, one per option index, so it equals the mask
     * once every field branch has run.
     */
    private companion object {
        // -1 with the 14 field bits cleared
        const val fullyInitialisedMask: Int = -16384
    }
}
