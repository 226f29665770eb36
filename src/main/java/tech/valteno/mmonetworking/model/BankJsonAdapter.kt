/*
 * Converts Bank to and from a JSON object with the keys color, bank_id, bank_image, name, icon,
 * active, create and update. String values go through one shared String adapter and timestamps
 * through a ZonedDateTime adapter, both taken from the Moshi instance at construction. While
 * reading, a bit mask tracks which keys appeared. If every key appeared, the primary constructor
 * builds the Bank; if any key was missing, the Kotlin default-argument constructor does, found by
 * reflection and cached.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

public class BankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bank>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: index 0 is color
     * and index 7 is update.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color", "bank_id", "bank_image", "name", "icon", "active", "create", "update")

    /**
     * One adapter serves all six string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "color")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "create")

    /**
     * Holds the default-argument constructor, looked up on the first read that lacks a key and
     * reused afterwards; being volatile, a reference cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Bank>? = null

    /**
     * The capacity of 26 is the exact length of GeneratedJsonAdapter(Bank): 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Bank").append(')')
    }

    override fun fromJson(reader: JsonReader): Bank {
        // Each property clears its bit once read; bits still set take the constructor defaults.
        var mask = -1
        reader.beginObject()
        var color: String? = null
        var bankId: String? = null
        var bankImage: String? = null
        var name: String? = null
        var icon: String? = null
        var active: String? = null
        var create: ZonedDateTime? = null
        var update: ZonedDateTime? = null

        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped along with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any property throws here rather than falling back to the
                    // default.
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    bankId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankId",
                        "bank_id", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    bankImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankImage",
                        "bank_image", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    create = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("create",
                        "create", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    update = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("update",
                        "update", reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all eight keys were seen, only the upper 24 bits stay set, which equals 0xff.inv().
        if (mask == 0xff.inv()) {
            // The casts hold because every cleared bit means the matching variable got a non-null
            // value.
            return Bank(
                color = color as String,
                bankId = bankId as String,
                bankImage = bankImage as String,
                name = name as String,
                icon = icon as String,
                active = active as String,
                create = create as ZonedDateTime,
                update = update as ZonedDateTime
            )
        } else {
            // Example: an object with only color and name gives -1 and 1.inv() and 8.inv(), which
            // is 9.inv(). Bits 1, 2 and 4 through 7 stay set, so this constructor uses defaults
            // for the six missing properties and ignores their null arguments.
            val constructorRef = this.constructorRef ?: Bank::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, ZonedDateTime::class.java,
                ZonedDateTime::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(color, bankId, bankImage, name, icon, active, create,
                update, mask, null)
        }
    }

    /**
     * Writes every property, including defaulted ones, in the key order of options; a null Bank
     * throws, so nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Bank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("bank_id")
        stringAdapter.toJson(writer, value_.bankId)
        writer.name("bank_image")
        stringAdapter.toJson(writer, value_.bankImage)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("active")
        stringAdapter.toJson(writer, value_.active)
        writer.name("create")
        zonedDateTimeAdapter.toJson(writer, value_.create)
        writer.name("update")
        zonedDateTimeAdapter.toJson(writer, value_.update)
        writer.endObject()
    }
}
