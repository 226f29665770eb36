/*
 * Converts CoreCheckEmailRegistered to and from JSON objects with Moshi. fromJson matches known
 * keys against the options table, skips unknown ones, and records in a bit mask which keys
 * appeared. toJson always writes both fields. When a key is missing, the object is built through
 * the Kotlin default-argument constructor, so the data class defaults fill the gaps. That
 * constructor is found by reflection once and then cached in constructorRef.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreCheckEmailRegisteredJsonAdapter(moshi: Moshi) : JsonAdapter<CoreCheckEmailRegistered>() {

    /**
     * The indexes here match the branches in fromJson: 0 is email and 1 is hasMdcProfile.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "hasMdcProfile")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasMdcProfile")

    @Volatile
    private var constructorRef: Constructor<CoreCheckEmailRegistered>? = null

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("CoreCheckEmailRegistered").append(')')
        }

    override fun fromJson(reader: JsonReader): CoreCheckEmailRegistered {
        var hasMdcProfile: Boolean? = false
        reader.beginObject()
        var email: String? = null
        // Every bit starts set, and a cleared bit marks a field that was read from JSON; bits
        // still set later mean the default should be used.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws here instead of falling back to the default.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    hasMdcProfile = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasMdcProfile",
                            "hasMdcProfile",
                            reader
                        )
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both low bits are cleared only when both keys were present: -1 with bits 0 and 1 cleared
        // is 0xFFFFFFFC, so the plain constructor is enough.
        if (mask == 0xFFFFFFFC.toInt()) {
            return CoreCheckEmailRegistered(
                email = email as String,
                hasMdcProfile = hasMdcProfile!!
            )
        }
        val localConstructor: Constructor<CoreCheckEmailRegistered> =
            constructorRef ?: CoreCheckEmailRegistered::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // If only email was present, the mask is 0xFFFFFFFE; bit 1 stays set, so hasMdcProfile
        // takes its default of false.
        return localConstructor.newInstance(
            email,
            hasMdcProfile,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoreCheckEmailRegistered?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("hasMdcProfile")
        booleanAdapter.toJson(writer, value_.hasMdcProfile)
        writer.endObject()
    }
}
