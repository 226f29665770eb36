/*
 * Converts InitiatePrefilled to and from a JSON object with Moshi. fromJson matches each key
 * against options and reads its value with the adapter for that field's type. For each field with
 * a default that it finds, it clears that field's bit in mask0. It then builds the object through
 * Kotlin's synthetic defaults constructor, which is looked up once and cached in constructorRef,
 * so any key left out gets the class default. toJson writes all six keys in a fixed order from the
 * object's properties.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiatePrefilledJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitiatePrefilled>() {

    // JSON names of the fields of InitiatePrefilled, in selectName order
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userConsentVersion", "email", "mobile", "firstName", "lastName",
            "nationalityID"
        )

    /**
     * This adapter is looked up for the primitive double type, and the last argument names the
     * property in Moshi error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(),
        "userConsentVersion"
    )

    /**
     * The email and nationalityID fields share this adapter, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "email"
    )

    /**
     * The nested adapters may return null, and a JSON null for these fields is kept as is.
     */
    private val nullableInitiateMobileAdapter: JsonAdapter<InitiateMobile?> =
        moshi.adapter(InitiateMobile::class.java, emptySet(), "initiateMobile")

    private val nullableInitiateFirstNameAdapter: JsonAdapter<InitiateFirstName?> =
        moshi.adapter(InitiateFirstName::class.java, emptySet(), "initiateFirstName")

    private val nullableInitiateLastNameAdapter: JsonAdapter<InitiateLastName?> =
        moshi.adapter(InitiateLastName::class.java, emptySet(), "initiateLastName")

    // Cached synthetic defaults constructor of InitiatePrefilled
    @Volatile
    private var constructorRef: Constructor<InitiatePrefilled>? = null

    /**
     * The capacity of 39 is the exact length of GeneratedJsonAdapter(InitiatePrefilled): 21 + 17 +
     * 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InitiatePrefilled").append(')')
    }

    override fun fromJson(reader: JsonReader): InitiatePrefilled {
        // This value is only a placeholder: while bit 0 of mask0 stays set, the constructor uses
        // the class default instead.
        var userConsentVersion: Double? = 0.0
        reader.beginObject()
        // A cleared bit marks a field with a default value that was present in the JSON
        var mask0 = -1
        // An absent key leaves its variable null; for email and nationalityID, the constructor
        // then substitutes the empty-string default.
        var email: String? = null
        var initiateMobile: InitiateMobile? = null
        var initiateFirstName: InitiateFirstName? = null
        var initiateLastName: InitiateLastName? = null
        var nationalityID: String? = null
        while (reader.hasNext()) {
            // If a key is repeated, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userConsentVersion = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userConsentVersion",
                            "userConsentVersion", reader
                        )
                    // Clears bit 0, which matches the first constructor parameter.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "email", "email",
                            reader
                        )
                    // Clears bit 1; a JSON null for email throws before this line is reached.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    initiateMobile = nullableInitiateMobileAdapter.fromJson(reader)
                }
                3 -> {
                    initiateFirstName = nullableInitiateFirstNameAdapter.fromJson(reader)
                }
                4 -> {
                    initiateLastName = nullableInitiateLastNameAdapter.fromJson(reader)
                }
                5 -> {
                    nationalityID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "nationalityID", "nationalityID",
                            reader
                        )
                    // Clears bit 5 (value 32) for the sixth parameter. For example, JSON holding
                    // only email leaves mask0 at 0xfffffffd, so the version becomes 0.0 and
                    // nationalityID becomes empty.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // The parameter list is the six field types, then the int mask and the marker type;
        // concurrent first calls may each look up the constructor and store it.
        val constructorRef = this.constructorRef
            ?: InitiatePrefilled::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                String::class.java,
                InitiateMobile::class.java, InitiateFirstName::class.java,
                InitiateLastName::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

        // The trailing null fills the marker parameter.
        return constructorRef.newInstance(
            userConsentVersion,
            email,
            initiateMobile,
            initiateFirstName,
            initiateLastName,
            nationalityID,
            mask0,
            null
        )
    }

    /**
     * A null value throws here, so it must be wrapped with nullSafe() to be written.
     */
    override fun toJson(writer: JsonWriter, value_: InitiatePrefilled?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userConsentVersion")
        doubleAdapter.toJson(writer, value_.userConsentVersion)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("mobile")
        // Nested values are handed to their adapters as they are, including null.
        nullableInitiateMobileAdapter.toJson(writer, value_.initiateMobile)
        writer.name("firstName")
        nullableInitiateFirstNameAdapter.toJson(writer, value_.initiateFirstName)
        writer.name("lastName")
        nullableInitiateLastNameAdapter.toJson(writer, value_.initiateLastName)
        writer.name("nationalityID")
        stringAdapter.toJson(writer, value_.nationalityID)
        writer.endObject()
    }
}
