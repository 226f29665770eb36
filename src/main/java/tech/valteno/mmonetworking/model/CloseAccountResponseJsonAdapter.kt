/*
 * Converts between JSON objects with snake_case keys and CloseAccountResponse instances for Moshi.
 * Delegate adapters for Int, String, the extension attributes and ZonedDateTime are fetched once
 * from the supplied Moshi and reused in both directions. fromJson copies each recognized key into
 * a local and records in a bit mask which keys appeared. It then builds the result through the
 * plain constructor, or, when keys were absent, through a constructor that also takes the mask,
 * looked up by reflection once and cached. toJson writes every property back under its JSON key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class CloseAccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CloseAccountResponse>() {
    /**
     * The order of these keys fixes the index selectName returns in fromJson: 0 for entity_id
     * through 8 for status. Reordering this list means renumbering the when branches and their
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
            "customer_id", "email", "firstname", "lastname", "extension_attributes",
            "requested_at", "deactivated_at", "status")

    /**
     * One Int adapter serves entity_id, customer_id and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "entityId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    private val closeAccountExtensionAttributesAdapter: JsonAdapter<CloseAccountExtensionAttributes>
            =
            moshi.adapter<CloseAccountExtensionAttributes>(CloseAccountExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    /**
     * Shared by requested_at and deactivated_at. Moshi has no built-in ZonedDateTime adapter, so
     * the Moshi instance passed in must supply one.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            emptySet(), "requestedAt")

    @Volatile
    private var constructorRef: Constructor<CloseAccountResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CloseAccountResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): CloseAccountResponse {
        // Ints start at 0 rather than null because, when their key is absent, this value is still
        // passed to a primitive parameter of the reflective constructor, where newInstance rejects
        // null; the mask makes the constructor disregard it.
        var entityId: Int? = 0
        var customerId: Int? = 0
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var extensionAttributes: CloseAccountExtensionAttributes? = null
        var requestedAt: ZonedDateTime? = null
        var deactivatedAt: ZonedDateTime? = null
        var status: Int? = 0
        // Starts with all bits set. Each branch clears bit i for the key at options index i, so
        // any bits left set mark keys that were absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails with an exception naming both entityId and entity_id
                    // instead of storing null; every branch below behaves the same way. A repeated
                    // key overwrites the earlier value.
                    entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                            "entity_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
                            "customer_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstname", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastname", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    extensionAttributes = closeAccountExtensionAttributesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("extensionAttributes",
                            "extension_attributes", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    requestedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedAt",
                            "requested_at", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    deactivatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deactivatedAt",
                            "deactivated_at", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the key, so skipValue is needed to discard its value,
                    // including a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 8 turns -1 into -1 and not 0x1FF, which is -512. That means
        // every key was present and was assigned a non-null value, so the !! assertions hold.
        if (mask0 == -512) {
            return CloseAccountResponse(entityId!!, customerId!!, email!!, firstName!!, lastName!!,
                    extensionAttributes!!, requestedAt!!, deactivatedAt!!, status!!)
        }
        val localConstructorRef = this.constructorRef
        val constructor: Constructor<CloseAccountResponse> = if (localConstructorRef == null) {
            // The parameter list matches Kotlin's default-argument constructor: the nine property
            // types, then an Int mask and the marker type. If CloseAccountResponse's constructor
            // changes, this list must change with it, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructor2 = CloseAccountResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    CloseAccountExtensionAttributes::class.java, ZonedDateTime::class.java,
                    ZonedDateTime::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor2
            constructor2
        } else {
            localConstructorRef
        }
        // Example: if only status was missing, mask0 is -512 or 0x100, which is -256. The set bit
        // 8 asks the constructor to use the declared default for status in place of the 0 passed
        // here. The trailing null fills the marker parameter.
        val newInstance = constructor.newInstance(entityId, customerId, email, firstName, lastName,
                extensionAttributes, requestedAt, deactivatedAt, status, mask0, null)
        return newInstance
    }

    /**
     * Writes all nine keys in a fixed order on every call and never omits one. A null value
     * throws, so callers that need JSON null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CloseAccountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        intAdapter.toJson(writer, value_.entityId)
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("extension_attributes")
        closeAccountExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("requested_at")
        zonedDateTimeAdapter.toJson(writer, value_.requestedAt)
        writer.name("deactivated_at")
        zonedDateTimeAdapter.toJson(writer, value_.deactivatedAt)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
