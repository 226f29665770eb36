/*
 * Converts ConsentUpdateRequest to and from JSON without reflecting over its fields. fromJson
 * reads the object once. It stores each known key in a local and clears that field's bit in a
 * mask. It then passes the locals and the mask to the data class's synthetic default-arguments
 * constructor, which fills in the default for every field whose bit is still set. toJson writes
 * all ten keys in a fixed order. The options table, the when branches and the mask bits share one
 * index order, so adding or reordering a property means updating all three together.
 */
package tech.valteno.pdpanetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

class ConsentUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentUpdateRequest>() {

    /**
     * Each name's index here is its branch number in fromJson's when and its bit position in the
     * mask, in the same order as the constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "consent_marketing_status", "consent", "consent_privacy_status", "consent_privacy_version", "email", "partner", "ref_id", "brand", "mobile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "channel")

    /**
     * This one adapter serves both status fields, and stringAdapter serves the eight string
     * fields.
     */
    private val pDPAStatusTypeAdapter: JsonAdapter<PDPAStatusType> = moshi.adapter<PDPAStatusType>(PDPAStatusType::class.java, emptySet(), "consentMarketingStatus")

    /**
     * The reflective constructor lookup runs once and is then cached. Volatile makes the stored
     * reference visible to other threads, and if two threads race, both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentUpdateRequest>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("ConsentUpdateRequest").append(')') }

    @Suppress("unchecked_cast")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ConsentUpdateRequest {
        var channel: String? = null
        var consentMarketingStatus: PDPAStatusType? = null
        var consent: String? = null
        var consentPrivacyStatus: PDPAStatusType? = null
        var consentPrivacyVersion: String? = null
        var email: String? = null
        var partner: String? = null
        var refId: String? = null
        var brand: String? = null
        var mobile: String? = null
        // With all bits set, every parameter takes its default, and each key that is read clears
        // its bit. Example: a body holding only {"email":"x"} leaves mask = -1 and not 0x20, so
        // brand becomes "HQ" and both statuses become DENIED.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException instead of falling back to
                    // the default. A repeated key overwrites the value read earlier.
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    consentMarketingStatus = pDPAStatusTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentMarketingStatus", "consent_marketing_status", reader)
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    consent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consent", "consent", reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    consentPrivacyStatus = pDPAStatusTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentPrivacyStatus", "consent_privacy_status", reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    consentPrivacyVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentPrivacyVersion", "consent_privacy_version", reader)
                    mask = mask and 0x0000010.inv()
                }
                5 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                    mask = mask and 0x0000020.inv()
                }
                6 -> {
                    partner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner", "partner", reader)
                    mask = mask and 0x0000040.inv()
                }
                7 -> {
                    refId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refId", "ref_id", reader)
                    mask = mask and 0x0000080.inv()
                }
                8 -> {
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                    mask = mask and 0x0000100.inv()
                }
                9 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                    mask = mask and 0x0000200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well as the name leaves the reader at the next key,
                    // so unknown keys never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types match the synthetic constructor: the ten properties, then an Int
        // mask, then the marker type. Any change to the property list must be made here too.
        val localConstructor: Constructor<ConsentUpdateRequest> = this.constructorRef ?:
                ConsentUpdateRequest::class.java.getDeclaredConstructor(String::class.java, PDPAStatusType::class.java, String::class.java, PDPAStatusType::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Fields whose mask bit is still set are passed as null and replaced by their defaults
        // inside the constructor. The final null fills the marker slot.
        return localConstructor.newInstance(channel,
                consentMarketingStatus,
                consent,
                consentPrivacyStatus,
                consentPrivacyVersion,
                email,
                partner,
                refId,
                brand,
                mobile,
                mask,
                null)
    }

    @Suppress("unchecked_cast")
    override fun toJson(writer: JsonWriter, value: ConsentUpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when it still holds its default, so the output always carries
        // all ten fields, including brand "HQ".
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("consent_marketing_status")
        pDPAStatusTypeAdapter.toJson(writer, value.consentMarketingStatus)
        writer.name("consent")
        stringAdapter.toJson(writer, value.consent)
        writer.name("consent_privacy_status")
        pDPAStatusTypeAdapter.toJson(writer, value.consentPrivacyStatus)
        writer.name("consent_privacy_version")
        stringAdapter.toJson(writer, value.consentPrivacyVersion)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("partner")
        stringAdapter.toJson(writer, value.partner)
        writer.name("ref_id")
        stringAdapter.toJson(writer, value.refId)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.endObject()
    }
}
