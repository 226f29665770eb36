/*
 * Reads and writes PackageOptionMethodLabel JSON with the same two-step scheme as the method
 * adapter. A mask records which of the two keys appeared. Then either the full constructor or a
 * cached, reflected default-arguments constructor builds the object.
 */
package tech.valteno.mmonetworking.model.package_option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class PackageOptionMethodLabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackageOptionMethodLabel>() {
    /**
     * This order sets the indexes 0 and 1 that fromJson uses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_time", "label")

    /**
     * The ZonedDateTime adapter comes from the Moshi instance, so the date_time text format is
     * whatever that adapter reads and writes.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "dateTime"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "label"
    )

    @Volatile
    private var constructorRef: Constructor<PackageOptionMethodLabel>? = null

    /**
     * 46 is the exact length of the text: 21 for the prefix, 24 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PackageOptionMethodLabel").append(')')
    }

    override fun fromJson(reader: JsonReader): PackageOptionMethodLabel {
        reader.beginObject()
        // Bit 0x1 stands for dateTime and bit 0x2 for label.
        var mask = -1
        var dateTime: ZonedDateTime? = null
        var label: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when(index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateTime = zonedDateTimeAdapter.fromJson(reader)
                    // An explicit null for date_time throws instead of taking the current-time
                    // default.
                    if(dateTime == null) {
                        throw Util.unexpectedNull("dateTime", "date_time", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if(label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // Bits still set in the mask mark properties missing from the JSON; the
        // synthetic default-args constructor fills those in.
        return if(mask == -4) {
            // This branch runs when both keys appeared: -1 with 0x1 and 0x2 cleared is -4.
            PackageOptionMethodLabel(dateTime!!, label!!)
        } else {
            // For example, JSON with only "label" leaves the mask at -2, so this path runs and
            // dateTime gets the current UTC time as its default.
            val constructor = constructorRef ?: kotlin.run {
                PackageOptionMethodLabel::class.java.getDeclaredConstructor(
                    ZonedDateTime::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            }
            return constructor.newInstance(dateTime, label, mask, null)
        }
    }

    /**
     * Both properties are always written, and a null value throws.
     */
    override fun toJson(writer: JsonWriter, value_: PackageOptionMethodLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_time")
        zonedDateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
