/*
 * Converts OmniPickupLocationAdditionalText to and from a JSON object with six snake_case keys,
 * and delegates the values to Moshi adapters for String, ZonedDateTime, Int and the nested
 * extension-attributes type. fromJson accepts the keys in any order, stores each value in a local
 * slot and clears that key's bit in a mask. A fully cleared mask calls the constructor directly;
 * any missing key sends construction through the cached Kotlin default-argument constructor, so
 * the class's defaults apply. toJson writes every property back in one fixed order, so its output
 * always contains all six keys.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class OmniPickupLocationAdditionalTextJsonAdapter(moshi: Moshi) : JsonAdapter<OmniPickupLocationAdditionalText>() {

    /**
     * Positions here match the when branches below and the mask bits: index n clears bit 1 shl n.
     */
    private val options = JsonReader.Options.of(
            "method_code",
            "method_label_code",
            "date_time",
            "time_unit",
            "time_value",
            "extension_attributes"
    )

    /**
     * This one String adapter serves all three String properties: method_code, method_label_code
     * and time_unit.
     */
    private val stringAdapter = moshi.adapter<Any>(
            String::class.java,
            emptySet<Annotation>(),
            "methodCode"
    ) as JsonAdapter<String>

    /**
     * Parsing and formatting of date_time are left to whatever ZonedDateTime adapter the Moshi
     * instance provides.
     */
    private val zonedDateTimeAdapter = moshi.adapter<Any>(
            ZonedDateTime::class.java,
            emptySet<Annotation>(),
            "dateTime"
    ) as JsonAdapter<ZonedDateTime>

    private val intAdapter = moshi.adapter<Any>(
            Int::class.javaPrimitiveType,
            emptySet<Annotation>(),
            "timeValue"
    ) as JsonAdapter<Int>

    private val omniPickupLocationAdditionalTextExtensionAttributesAdapter = moshi.adapter<Any>(
            OmniPickupLocationAdditionalTextExtensionAttributes::class.java,
            emptySet<Annotation>(),
            "extensionAttributes"
    ) as JsonAdapter<OmniPickupLocationAdditionalTextExtensionAttributes>

    /**
     * Filled on the first input that lacks a key, then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<OmniPickupLocationAdditionalText>? = null

    override fun toString(): String {
        return StringBuilder(54).append("GeneratedJsonAdapter(").append("OmniPickupLocationAdditionalText").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): OmniPickupLocationAdditionalText {
        reader.beginObject()

        // constructor has 6 params in this case
        var constructorMask = -1
        var arg0: String? = null
        var arg1: String? = null
        var arg2: ZonedDateTime? = null
        var arg3: String? = null
        // This starts at 0, not null, because reflection cannot pass null to the primitive int
        // parameter of the synthetic constructor; when time_value is absent, the 0 is ignored in
        // favour of the default.
        var arg4: Int? = 0
        var arg5: OmniPickupLocationAdditionalTextExtensionAttributes? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arg0 = stringAdapter.fromJson(reader)
                    if (arg0 == null) {
                        throw Util.unexpectedNull("methodCode", "method_code", reader)
                    }
                    // Clearing with and, rather than assigning, keeps the bits from earlier keys;
                    // a duplicate key clears the same bit again and its last value wins.
                    constructorMask = constructorMask and 0x0000_0001.inv()
                }
                1 -> {
                    arg1 = stringAdapter.fromJson(reader)
                    if (arg1 == null) {
                        throw Util.unexpectedNull("methodLabelCode", "method_label_code", reader)
                    }
                    constructorMask = constructorMask and 0x0000_0002.inv()
                }
                2 -> {
                    arg2 = zonedDateTimeAdapter.fromJson(reader)
                    if (arg2 == null) {
                        // A JSON null for any key throws instead of falling back to the default,
                        // which only covers absent keys.
                        throw Util.unexpectedNull("dateTime", "date_time", reader)
                    }
                    constructorMask = constructorMask and 0x0000_0004.inv()
                }
                3 -> {
                    arg3 = stringAdapter.fromJson(reader)
                    if (arg3 == null) {
                        throw Util.unexpectedNull("timeUnit", "time_unit", reader)
                    }
                    constructorMask = constructorMask and 0x0000_0008.inv()
                }
                4 -> {
                    arg4 = intAdapter.fromJson(reader)
                    if (arg4 == null) {
                        throw Util.unexpectedNull("timeValue", "time_value", reader)
                    }
                    constructorMask = constructorMask and 0x0000_0010.inv()
                }
                5 -> {
                    arg5 = omniPickupLocationAdditionalTextExtensionAttributesAdapter.fromJson(reader)
                    if (arg5 == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                    }
                    constructorMask = constructorMask and 0x0000_0020.inv()
                }
            }
        }

        reader.endObject()
        // With all six bits cleared, the mask is -1 and 0x3F.inv() = -64. Example: if only
        // method_code and date_time are present, the mask is -1 & ~1 & ~4 = -6, so the else branch
        // runs with bits 1, 3, 4 and 5 still set.
        return if (constructorMask == -64) {
            // every field was read, so all values are set here
            OmniPickupLocationAdditionalText(
                    methodCode = arg0!!,
                    methodLabelCode = arg1!!,
                    dateTime = arg2!!,
                    timeUnit = arg3!!,
                    timeValue = arg4!!,
                    extensionAttributes = arg5!!
            )
        } else {
            // some values are missing: the synthetic constructor fills in their defaults
            val constructor: Constructor<OmniPickupLocationAdditionalText> =
                    constructorRef ?: OmniPickupLocationAdditionalText::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            ZonedDateTime::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            OmniPickupLocationAdditionalTextExtensionAttributes::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Storing the constructor means getDeclaredConstructor normally runs only
                        // once per adapter; its parameters are the six properties, the int mask
                        // and the marker.
                        constructorRef = it
                    }

            // The set bits tell the constructor which arguments to replace with defaults, so the
            // nulls left in unread slots are never used; the final null fills the marker
            // parameter.
            constructor.newInstance(arg0, arg1, arg2, arg3, arg4, arg5, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OmniPickupLocationAdditionalText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, including those whose values
        // came from defaults.
        writer.beginObject()
        writer.name("method_code")
        stringAdapter.toJson(writer, value_.methodCode)
        writer.name("method_label_code")
        stringAdapter.toJson(writer, value_.methodLabelCode)
        writer.name("date_time")
        zonedDateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("time_unit")
        stringAdapter.toJson(writer, value_.timeUnit)
        writer.name("time_value")
        intAdapter.toJson(writer, value_.timeValue)
        writer.name("extension_attributes")
        omniPickupLocationAdditionalTextExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.endObject()
    }
}
