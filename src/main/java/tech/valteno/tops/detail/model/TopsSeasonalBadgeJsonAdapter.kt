/*
 * Converts TopsSeasonalBadge to and from a JSON object with eleven named properties, using Moshi
 * adapters for ZonedDateTime, primitive Boolean and String values. fromJson matches each key
 * against a fixed options table, parses the value with the matching adapter and clears one bit in
 * a mask for each property it reads. When every property was read, the constructor is called
 * directly. Otherwise a reflectively found defaults constructor is used and cached. toJson writes
 * all eleven properties in one fixed order.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class TopsSeasonalBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsSeasonalBadge>() {

    /**
     * Index positions in this table are the branch numbers in fromJson's when, so reordering the
     * names without also reordering the branches would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "endDate", "showDialogOnFirstAdd", "code", "dialogMessage", "dialogDescription",
        "dialogTitle", "deliveryLock", "value", "badgeImage", "startDate",
        "displayDeliveryLockedDate"
    )
    /**
     * endDate and startDate share this one adapter. The name passed here is only used by Moshi in
     * error messages.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "endDate")
    /**
     * Built from the primitive boolean class, which is also the type the reflective constructor
     * lookup below expects for both Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showDialogOnFirstAdd")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Null until the first fromJson call that is missing some property, then set once and reused
     * by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<TopsSeasonalBadge>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TopsSeasonalBadge").append(')')
        }

    /**
     * JSON keys not in options are skipped. A key given twice is read again, so the last value
     * wins and its bit stays cleared. A JSON null for any known key throws Moshi's
     * JsonDataException through Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): TopsSeasonalBadge {
        var endDate: ZonedDateTime? = null
        // These false starting values are not what the direct constructor call receives, because
        // that call only happens once both Booleans were read from the JSON.
        var showDialogOnFirstAdd: Boolean? = false
        var code: String? = null
        var dialogMessage: String? = null
        var dialogDescription: String? = null
        var dialogTitle: String? = null
        var deliveryLock: Boolean? = false
        var value: String? = null
        var badgeImage: String? = null
        var startDate: ZonedDateTime? = null
        var displayDeliveryLockedDate: String? = null
        // All bits start set. Reading property index i clears bit 1 shl i, so for example reading
        // only endDate leaves -1 and 1.inv(), which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name absent from options, and the name and its whole
            // value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    endDate = zonedDateTimeAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    showDialogOnFirstAdd = booleanAdapter.fromJson(reader)
                    if (showDialogOnFirstAdd == null) {
                        throw Util.unexpectedNull("showDialogOnFirstAdd",
                            "showDialogOnFirstAdd", reader)
                    }
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    dialogMessage = stringAdapter.fromJson(reader)
                    if (dialogMessage == null) {
                        throw Util.unexpectedNull("dialogMessage", "dialogMessage", reader)
                    }
                    mask0 = mask0 and (8).inv()
                }
                4 -> {
                    dialogDescription = stringAdapter.fromJson(reader)
                    if (dialogDescription == null) {
                        throw Util.unexpectedNull("dialogDescription", "dialogDescription",
                            reader)
                    }
                    mask0 = mask0 and (16).inv()
                }
                5 -> {
                    dialogTitle = stringAdapter.fromJson(reader)
                    if (dialogTitle == null) {
                        throw Util.unexpectedNull("dialogTitle", "dialogTitle", reader)
                    }
                    mask0 = mask0 and (32).inv()
                }
                6 -> {
                    deliveryLock = booleanAdapter.fromJson(reader)
                    if (deliveryLock == null) {
                        throw Util.unexpectedNull("deliveryLock", "deliveryLock", reader)
                    }
                    mask0 = mask0 and (64).inv()
                }
                7 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The first argument is the property name Moshi reports for this field,
                        // which is value__ here rather than value.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask0 = mask0 and (128).inv()
                }
                8 -> {
                    badgeImage = stringAdapter.fromJson(reader)
                    if (badgeImage == null) {
                        throw Util.unexpectedNull("badgeImage", "badgeImage", reader)
                    }
                    mask0 = mask0 and (256).inv()
                }
                9 -> {
                    startDate = zonedDateTimeAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                    }
                    mask0 = mask0 and (512).inv()
                }
                10 -> {
                    displayDeliveryLockedDate = stringAdapter.fromJson(reader)
                    if (displayDeliveryLockedDate == null) {
                        throw Util.unexpectedNull("displayDeliveryLockedDate",
                            "displayDeliveryLockedDate", reader)
                    }
                    mask0 = mask0 and (1024).inv()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, which happens only when all eleven
        // properties were read. So the non-null assertions below cannot fail on this path.
        if (mask0 == -2048) {
            // All parameters with defaults are set, invoke the constructor directly
            return TopsSeasonalBadge(
                endDate = endDate!!,
                showDialogOnFirstAdd = showDialogOnFirstAdd!!,
                code = code!!,
                dialogMessage = dialogMessage!!,
                dialogDescription = dialogDescription!!,
                dialogTitle = dialogTitle!!,
                deliveryLock = deliveryLock!!,
                value = value!!,
                badgeImage = badgeImage!!,
                startDate = startDate!!,
                displayDeliveryLockedDate = displayDeliveryLockedDate!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TopsSeasonalBadge> = this.constructorRef ?:
            TopsSeasonalBadge::class.java.getDeclaredConstructor(ZonedDateTime::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, ZonedDateTime::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed with its still-set low bits marking the properties that were absent.
            // Those properties hold null or false here, and the defaults constructor is expected
            // to replace them. The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                endDate,
                showDialogOnFirstAdd,
                code,
                dialogMessage,
                dialogDescription,
                dialogTitle,
                deliveryLock,
                value,
                badgeImage,
                startDate,
                displayDeliveryLockedDate,
                0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopsSeasonalBadge?): Unit {
        // Null is rejected instead of written, so callers that need to write a JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in options order, so the output always carries
        // all eleven keys and fromJson can read it back through its direct constructor path.
        writer.beginObject()
        writer.name("endDate")
        zonedDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("showDialogOnFirstAdd")
        booleanAdapter.toJson(writer, value_.showDialogOnFirstAdd)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("dialogMessage")
        stringAdapter.toJson(writer, value_.dialogMessage)
        writer.name("dialogDescription")
        stringAdapter.toJson(writer, value_.dialogDescription)
        writer.name("dialogTitle")
        stringAdapter.toJson(writer, value_.dialogTitle)
        writer.name("deliveryLock")
        booleanAdapter.toJson(writer, value_.deliveryLock)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("badgeImage")
        stringAdapter.toJson(writer, value_.badgeImage)
        writer.name("startDate")
        zonedDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("displayDeliveryLockedDate")
        stringAdapter.toJson(writer, value_.displayDeliveryLockedDate)
        writer.endObject()
    }
}
