/*
 * Converts ConsentInfoResponse to and from a JSON object with sixteen snake_case keys through
 * Moshi. Reading walks the object once. It matches each key by its index in options, decodes the
 * value with one of three shared delegate adapters, and clears that key's bit in an int mask. The
 * collected values and the mask then go to a reflectively found constructor, so keys absent from
 * the JSON fall back to the declared defaults. Writing emits every property under its key in a
 * fixed order, and the reflected constructor is looked up on the first read and reused afterwards.
 */
package tech.valteno.pdpanetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

internal class ConsentInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentInfoResponse>() {

  /**
   * The position of each name here is the index selectName returns, and both the when branches and
   * the mask bits in fromJson depend on it, so reordering or inserting names means renumbering
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "channel",
      "consent_marketing_status", "consent_privacy_status", "consent_privacy_version",
      "created_at", "event_version", "hash_username", "id", "partner", "ref_id", "the1_number",
      "type", "updated_at", "username", "uuid")

  /**
   * This one String adapter is shared by all twelve string-typed keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brand")

  /**
   * Shared by consent_marketing_status and consent_privacy_status.
   */
  private val pDPAStatusTypeAdapter: JsonAdapter<PDPAStatusType> =
      moshi.adapter(PDPAStatusType::class.java, emptySet(), "consentMarketingStatus")

  /**
   * Shared by created_at and updated_at.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<ConsentInfoResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConsentInfoResponse").append(')')
    }

  /**
   * Expects the reader to be positioned at an object. A JSON null for any known key throws, while
   * a key that is missing leaves its local null and its mask bit set.
   */
  override fun fromJson(reader: JsonReader): ConsentInfoResponse {
    reader.beginObject()
    // All 32 bits start set, and reading the key at options index n clears bit n. For example,
    // 4294967263 is 0xFFFFFFDF, which clears bit 5 for created_at. Bits still set after the loop
    // mark the parameters the constructor must fill with defaults.
    var mask = -1
    var brand: String? = null
    var channel: String? = null
    var consentMarketingStatus: PDPAStatusType? = null
    var consentPrivacyStatus: PDPAStatusType? = null
    var consentPrivacyVersion: String? = null
    var createdAt: ZonedDateTime? = null
    var eventVersion: String? = null
    var hashUsername: String? = null
    var id: String? = null
    var partner: String? = null
    var refId: String? = null
    var the1Number: String? = null
    var type: String? = null
    var updatedAt: ZonedDateTime? = null
    var username: String? = null
    var uuid: String? = null
    // If a key repeats, the later value overwrites the earlier one, and clearing its
    // already-cleared bit changes nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The elvis throw rejects an explicit JSON null instead of treating it like an absent
            // key. The error names both the Kotlin property and the JSON key.
            brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
                reader)
            mask = mask and 4294967294L.toInt()
        }
        1 -> {
            channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                "channel", reader)
            mask = mask and 4294967293L.toInt()
        }
        2 -> {
            consentMarketingStatus =
                    pDPAStatusTypeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("consentMarketingStatus", "consent_marketing_status",
                        reader)
            mask = mask and 4294967291L.toInt()
        }
        3 -> {
            consentPrivacyStatus =
                    pDPAStatusTypeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("consentPrivacyStatus", "consent_privacy_status", reader)
            mask = mask and 4294967287L.toInt()
        }
        4 -> {
            consentPrivacyVersion = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("consentPrivacyVersion", "consent_privacy_version", reader)
            mask = mask and 4294967279L.toInt()
        }
        5 -> {
            createdAt =
                    zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "created_at", reader)
            mask = mask and 4294967263L.toInt()
        }
        6 -> {
            eventVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "eventVersion", "event_version", reader)
            mask = mask and 4294967231L.toInt()
        }
        7 -> {
            hashUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "hashUsername", "hash_username", reader)
            mask = mask and 4294967167L.toInt()
        }
        8 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask = mask and 4294967039L.toInt()
        }
        9 -> {
            partner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner",
                "partner", reader)
            mask = mask and 4294966783L.toInt()
        }
        10 -> {
            refId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refId", "ref_id",
                reader)
            mask = mask and 4294966271L.toInt()
        }
        11 -> {
            the1Number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("the1Number",
                "the1_number", reader)
            mask = mask and 4294965247L.toInt()
        }
        12 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
            mask = mask and 4294963199L.toInt()
        }
        13 -> {
            updatedAt =
                    zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                        "updated_at", reader)
            mask = mask and 4294959103L.toInt()
        }
        14 -> {
            username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                "username", reader)
            mask = mask and 4294950911L.toInt()
        }
        15 -> {
            uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                reader)
            mask = mask and 4294934527L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the next selectName would land on it instead of
          // on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter type list must match the constructor's declared order and types exactly, or
    // getDeclaredConstructor throws NoSuchMethodException. The trailing int and marker types
    // select Kotlin's synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ConsentInfoResponse> = this.constructorRef ?:
        ConsentInfoResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, PDPAStatusType::class.java, PDPAStatusType::class.java, String::class.java,
        ZonedDateTime::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        ZonedDateTime::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Locals for absent keys are still null here, but the constructor ignores them because their
    // mask bits remain set. For example, JSON holding only uuid leaves mask 0xFFFF7FFF, so only
    // uuid is taken from the arguments. The final null fills the marker slot.
    return localConstructor.newInstance(brand, channel, consentMarketingStatus,
        consentPrivacyStatus, consentPrivacyVersion, createdAt, eventVersion, hashUsername, id,
        partner, refId, the1Number, type, updatedAt, username, uuid, mask, null)
  }

  /**
   * A null value is rejected before anything is written, so callers needing null output must use
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ConsentInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each value passing through the same delegate
    // adapter used when reading it.
    writer.beginObject()
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("channel")
    stringAdapter.toJson(writer, value.channel)
    writer.name("consent_marketing_status")
    pDPAStatusTypeAdapter.toJson(writer, value.consentMarketingStatus)
    writer.name("consent_privacy_status")
    pDPAStatusTypeAdapter.toJson(writer, value.consentPrivacyStatus)
    writer.name("consent_privacy_version")
    stringAdapter.toJson(writer, value.consentPrivacyVersion)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("event_version")
    stringAdapter.toJson(writer, value.eventVersion)
    writer.name("hash_username")
    stringAdapter.toJson(writer, value.hashUsername)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("partner")
    stringAdapter.toJson(writer, value.partner)
    writer.name("ref_id")
    stringAdapter.toJson(writer, value.refId)
    writer.name("the1_number")
    stringAdapter.toJson(writer, value.the1Number)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
