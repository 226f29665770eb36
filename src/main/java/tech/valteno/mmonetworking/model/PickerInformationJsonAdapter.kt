/*
 * Converts PickerInformation to and from JSON objects through Moshi. fromJson matches each key
 * against options and decodes its value with the shared string adapter. It also records in a
 * bitmask which fields appeared. If all four fields were present, it calls the primary
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the four keys back in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PickerInformationJsonAdapter(moshi: Moshi) : JsonAdapter<PickerInformation>() {
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PickerInformation").append(')')
    }

    /**
     * Each name's index here selects the branch with the same number in fromJson, so reordering
     * these names would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("last_name", "telephone", "first_name", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "lastName"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. A race between
     * threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PickerInformation>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PickerInformation {
        var lastName: String? = null
        var telephone: String? = null
        var firstName: String? = null
        var email: String? = null
        // All bits start set. Reading last_name, telephone, first_name and email clears bits 0, 1,
        // 2 and 3, so any bit still set marks a field that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws rather than falling back to the empty-string default. A
                    // repeated key overwrites the earlier value, and its bit stays cleared.
                    lastName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastName", "last_name", reader
                        )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    telephone =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "telephone", "telephone", reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    firstName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstName", "first_name", reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    email =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "email", "email", reader
                        )
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // When all four bits are cleared, mask0 equals 0xfffffff0 (-16). For example, if only
        // last_name and email are present, mask0 is 0xfffffff6, so the else branch runs with bits
        // 1 and 2 still set.
        if (mask0 == 0xfffffff0.toInt()) {
            // Every field was present in the JSON, so the constructor can be called directly.
            @Suppress("UNCHECKED_CAST")
            return PickerInformation(
                lastName as String,
                telephone as String,
                firstName as String,
                email as String
            )
        } else {
            // Missing fields are filled in by the synthetic defaults constructor.
            val localConstructor = constructorRef
            return if (localConstructor == null) {
                // Looks up the constructor that takes the four strings, an int mask and a marker.
                // Each set bit in the mask makes it use "" for that field and ignore the null
                // passed in its place.
                val constructorRef =
                    PickerInformation::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
                constructorRef.newInstance(
                    lastName, telephone, firstName, email, mask0,
                    null,
                )
            } else {
                localConstructor.newInstance(lastName, telephone, firstName, email, mask0, null)
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter, value: PickerInformation?
    ) {
        writer.run {
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            // All four keys are always written, even empty ones, in the same order as options.
            name("last_name")
            stringAdapter.toJson(this, value.lastName)
            name("telephone")
            stringAdapter.toJson(this, value.telephone)
            name("first_name")
            stringAdapter.toJson(this, value.firstName)
            name("email")
            stringAdapter.toJson(this, value.email)
            endObject()
        }
    }
}
