/*
 * Converts ConsentCheckResponse to and from a JSON object with five snake_case keys, handing each
 * value to a per-type adapter taken from Moshi at construction. fromJson accepts the keys in any
 * order and records which ones appeared in a bit mask. It passes that mask to the data class's
 * default-arguments constructor, which it looks up by reflection and caches, so absent keys take
 * the class defaults. toJson writes all five keys in a fixed order.
 */
package tech.valteno.pdpanetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.pdpanetworking.model.ConsentContent
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

class ConsentCheckResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentCheckResponse>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is consent_marketing_status and 4 is last_update.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consent_marketing_status",
            "consent_privacy_status", "consent_privacy_version", "content", "last_update")

    /**
     * Both status fields share this adapter; the property name passed last is used only to label
     * errors.
     */
    private val pDPAStatusTypeAdapter: JsonAdapter<PDPAStatusType> =
            moshi.adapter(PDPAStatusType::class.java, emptySet(), "consentMarketingStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "consentPrivacyVersion")

    private val consentContentAdapter: JsonAdapter<ConsentContent> =
            moshi.adapter(ConsentContent::class.java, emptySet(), "consentContent")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastUpdate")

    @Volatile
    private var constructorRef: Constructor<ConsentCheckResponse>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ConsentCheckResponse").append(')') }

    override fun fromJson(reader: JsonReader): ConsentCheckResponse {
        reader.beginObject()
        var consentMarketingStatus: PDPAStatusType? = null
        var consentPrivacyStatus: PDPAStatusType? = null
        var consentPrivacyVersion: String? = null
        var consentContent: ConsentContent? = null
        var lastUpdate: ZonedDateTime? = null
        // Starts with all bits set, which means every constructor parameter takes its default.
        // Each key that is read clears its own bit, from bit 0 for consent_marketing_status to bit
        // 4 for last_update.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    consentMarketingStatus = pDPAStatusTypeAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the default,
                    // because only an absent key leaves its bit set.
                    if (consentMarketingStatus == null) {
                        throw Util.unexpectedNull("consentMarketingStatus", "consent_marketing_status",
                                reader)
                    }
                    // Clears bit 0. If the key appears twice, the later value wins and the bit
                    // stays cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    consentPrivacyStatus = pDPAStatusTypeAdapter.fromJson(reader)
                    if (consentPrivacyStatus == null) {
                        throw Util.unexpectedNull("consentPrivacyStatus", "consent_privacy_status",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    consentPrivacyVersion = stringAdapter.fromJson(reader)
                    if (consentPrivacyVersion == null) {
                        throw Util.unexpectedNull("consentPrivacyVersion",
                                "consent_privacy_version", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    consentContent = consentContentAdapter.fromJson(reader)
                    if (consentContent == null) {
                        throw Util.unexpectedNull("consentContent", "content", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastUpdate = zonedDateTimeAdapter.fromJson(reader)
                    if (lastUpdate == null) {
                        throw Util.unexpectedNull("lastUpdate", "last_update", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Defaults for missing fields are filled in by the synthetic constructor using the mask
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The parameters are the five property types, then the Int mask, then a marker type
            // from Util; together they match the Kotlin constructor that fills in default
            // arguments.
            localConstructorRef = ConsentCheckResponse::class.java.getDeclaredConstructor(PDPAStatusType::class.java,
                    PDPAStatusType::class.java, String::class.java, ConsentContent::class.java,
                    ZonedDateTime::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // Example: a body containing only consent_privacy_version leaves mask0 at 0xfffffffb. The
        // constructor keeps that string and uses defaults for the other four, so lastUpdate
        // becomes now(). The final null fills the marker parameter.
        return localConstructorRef.newInstance(consentMarketingStatus, consentPrivacyStatus,
                consentPrivacyVersion, consentContent, lastUpdate, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ConsentCheckResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, even when its value equals the default, in the same
        // order as options.
        writer.beginObject()
        writer.name("consent_marketing_status")
        pDPAStatusTypeAdapter.toJson(writer, value.consentMarketingStatus)
        writer.name("consent_privacy_status")
        pDPAStatusTypeAdapter.toJson(writer, value.consentPrivacyStatus)
        writer.name("consent_privacy_version")
        stringAdapter.toJson(writer, value.consentPrivacyVersion)
        writer.name("content")
        consentContentAdapter.toJson(writer, value.consentContent)
        writer.name("last_update")
        zonedDateTimeAdapter.toJson(writer, value.lastUpdate)
        writer.endObject()
    }
}
