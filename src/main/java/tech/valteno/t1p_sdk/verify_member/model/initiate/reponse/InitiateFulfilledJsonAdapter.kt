/*
 * Converts InitiateFulfilled to and from a six-key JSON object, in the form Moshi's code generator
 * produces. fromJson sends the three booleans through one shared adapter and each nested object
 * through its own nullable adapter, and clears bits in mask0 for the defaulted fields it sees. It
 * then calls the Kotlin defaults constructor, looked up once by reflection and kept in
 * constructorRef. toJson writes all six keys in declaration order.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiateFulfilledJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitiateFulfilled>() {

    @Volatile
    private var constructorRef: Constructor<InitiateFulfilled>? = null

    /**
     * Positions 0 to 5 here must match the when branches in fromJson; reordering this list alone
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "mobile",
        "firstName",
        "lastName",
        "dateOfBirth",
        "nationalityID",
    )

    /**
     * Shared by email, dateOfBirth and nationalityID.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "email")

    private val nullableInitiateEnableMobileAdapter: JsonAdapter<InitiateEnableMobile?> =
        moshi.adapter(InitiateEnableMobile::class.java, emptySet(), "isEnableMobile")

    private val nullableInitiateEnableFirstNameAdapter: JsonAdapter<InitiateEnableFirstName?> =
        moshi.adapter(InitiateEnableFirstName::class.java, emptySet(), "isEnableFirstName")

    private val nullableInitiateEnableLastNameAdapter: JsonAdapter<InitiateEnableLastName?> =
        moshi.adapter(InitiateEnableLastName::class.java, emptySet(), "isEnableLastName")

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("InitiateFulfilled").append(')')
        }

    override fun fromJson(reader: JsonReader): InitiateFulfilled {
        // These starting values only fill argument slots. When a key is missing, its mask bit
        // stays set, and the constructor uses the declared default false instead.
        var email: Boolean? = false
        var isEnableMobile: InitiateEnableMobile? = null
        var isEnableFirstName: InitiateEnableFirstName? = null
        var isEnableLastName: InitiateEnableLastName? = null
        var dateOfBirth: Boolean? = false
        var nationalityID: Boolean? = false

        // Each cleared bit marks a defaulted parameter that was read, so its default is not used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    email = booleanAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // The nested objects have no defaults, so they get no mask bit; a missing key
                // leaves them null.
                1 -> isEnableMobile = nullableInitiateEnableMobileAdapter.fromJson(reader)
                2 -> isEnableFirstName = nullableInitiateEnableFirstNameAdapter.fromJson(reader)
                3 -> isEnableLastName = nullableInitiateEnableLastNameAdapter.fromJson(reader)
                4 -> {
                    dateOfBirth = booleanAdapter.fromJson(reader)
                    if (dateOfBirth == null) {
                        throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                    }
                    // dateOfBirth is the fifth constructor parameter, so it clears bit 4
                    // (0xffffffef). Bits 1 to 3 stay set because the defaults constructor only
                    // checks bits of parameters that declare defaults.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    nationalityID = booleanAdapter.fromJson(reader)
                    if (nationalityID == null) {
                        throw Util.unexpectedNull("nationalityID", "nationalityID", reader)
                    }
                    // Example: {"email":true,"nationalityID":true} clears bits 0 and 5, which
                    // leaves mask0 at 0xffffffde, so dateOfBirth falls back to false.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

            }
        }
        reader.endObject()
        // The parameter order mirrors the primary constructor, followed by the int mask and
        // DefaultConstructorMarker. Any change to InitiateFulfilled's parameters must be made here
        // and in the mask bits too, or the lookup throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InitiateFulfilled> =
            this.constructorRef
                ?: InitiateFulfilled::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    InitiateEnableMobile::class.java,
                    InitiateEnableFirstName::class.java,
                    InitiateEnableLastName::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the marker slot, which exists only to give this synthetic
        // constructor a distinct signature.
        return localConstructor.newInstance(
            email,
            isEnableMobile,
            isEnableFirstName,
            isEnableLastName,
            dateOfBirth,
            nationalityID,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InitiateFulfilled?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        booleanAdapter.toJson(writer, value_.email)
        writer.name("mobile")
        // The nested values may be null and are passed as they are to the nullable adapters.
        nullableInitiateEnableMobileAdapter.toJson(writer, value_.isEnableMobile)
        writer.name("firstName")
        nullableInitiateEnableFirstNameAdapter.toJson(writer, value_.isEnableFirstName)
        writer.name("lastName")
        nullableInitiateEnableLastNameAdapter.toJson(writer, value_.isEnableLastName)
        writer.name("dateOfBirth")
        booleanAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("nationalityID")
        booleanAdapter.toJson(writer, value_.nationalityID)

        writer.endObject()
    }
}
