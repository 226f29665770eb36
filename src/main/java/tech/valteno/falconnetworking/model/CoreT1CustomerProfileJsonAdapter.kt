/*
 * Converts CoreT1CustomerProfile to and from JSON, passing the nested objects to Moshi adapters
 * for CoreT1Profile and CoreCustomer. Only mdcMatch has a default, so mask0 tracks only that key.
 * If the key was read, fromJson uses the primary constructor; if not, the cached reflective
 * defaults constructor supplies false. Both nested profiles are required on either path. If either
 * is absent, a missing-property error is raised only after the whole object has been read.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreT1CustomerProfileJsonAdapter(moshi: Moshi) : JsonAdapter<CoreT1CustomerProfile>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "mdcMatch",
        "t1Profile",
        "mdcProfile"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "mdcMatch")

    private val coreT1ProfileAdapter: JsonAdapter<CoreT1Profile> =
        moshi.adapter<CoreT1Profile>(CoreT1Profile::class.java, emptySet(), "t1Profile")

    private val coreCustomerAdapter: JsonAdapter<CoreCustomer> =
        moshi.adapter<CoreCustomer>(CoreCustomer::class.java, emptySet(), "mdcProfile")

    @Volatile
    private var constructorRef: Constructor<CoreT1CustomerProfile>? = null

    /**
     * 43 is the exact length of the result: 21 characters for the prefix, 21 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CoreT1CustomerProfile").append(')')
    }

    override fun fromJson(reader: JsonReader): CoreT1CustomerProfile {
        reader.beginObject()

        // The value is seeded with false so that it can be boxed into newInstance when the key is
        // absent. In that case bit 0 stays set and the constructor ignores the placeholder.
        var mdcMatch: Boolean? = false
        var t1Profile: CoreT1Profile? = null
        var mdcProfile: CoreCustomer? = null

        // -1 means mdcMatch has not been seen. The nested properties have no bits because they
        // have no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mdcMatch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mdcMatch",
                        "mdcMatch", reader
                    )
                    // The mask is assigned instead of cleared, because bit 0 is the only tracked
                    // bit: -2 is -1 with bit 0 cleared.
                    mask0 = -2
                }
                // A JSON null for either nested profile throws at once. An absent key is detected
                // only after endObject.
                1 -> t1Profile = coreT1ProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "t1Profile",
                    "t1Profile", reader
                )
                2 -> mdcProfile = coreCustomerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mdcProfile",
                    "mdcProfile", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -2 means mdcMatch was read, so the cast succeeds and no defaults are needed.
        return if (mask0 == -2) {
            CoreT1CustomerProfile(
                mdcMatch = mdcMatch as Boolean,
                t1Profile = t1Profile ?: throw Util.missingProperty(
                    "t1Profile",
                    "t1Profile",
                    reader
                ),
                mdcProfile = mdcProfile ?: throw Util.missingProperty(
                    "mdcProfile",
                    "mdcProfile",
                    reader
                )
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This matches the synthetic defaults constructor: the three properties, then the
                // int mask, then the marker.
                localConstructor = CoreT1CustomerProfile::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    CoreT1Profile::class.java,
                    CoreCustomer::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            // This path is reached only when mdcMatch was absent. mask0 is then -1, and bit 0
            // tells the constructor to use the default false.
            localConstructor.newInstance(
                mdcMatch,
                t1Profile ?: throw Util.missingProperty("t1Profile", "t1Profile", reader),
                mdcProfile ?: throw Util.missingProperty("mdcProfile", "mdcProfile", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CoreT1CustomerProfile?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Always writes all three keys, including mdcMatch when it is false.
        writer.beginObject()

        writer.name("mdcMatch")
        booleanAdapter.toJson(writer, value_.mdcMatch)

        writer.name("t1Profile")
        coreT1ProfileAdapter.toJson(writer, value_.t1Profile)

        writer.name("mdcProfile")
        coreCustomerAdapter.toJson(writer, value_.mdcProfile)

        writer.endObject()
    }
}
