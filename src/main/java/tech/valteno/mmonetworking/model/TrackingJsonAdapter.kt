/*
 * Converts Tracking objects to and from a JSON object with snake_case keys using Moshi. fromJson
 * matches each key by its index in options, decodes the value with the shared ZonedDateTime, Int
 * or String adapter, and clears that property's bit in a mask. When all twelve keys were seen it
 * calls the Tracking constructor directly; otherwise it passes the mask to a cached defaults
 * constructor so that missing properties take their defaults. toJson writes all twelve properties
 * back in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class TrackingJsonAdapter(moshi: Moshi) : JsonAdapter<Tracking>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson; reordering one without the other would store values in the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updated_at", "parent_id", "qty",
      "created_at", "weight", "description", "track_number", "track_link", "entity_id", "title",
      "order_id", "carrier_code")

  /**
   * Shared by both date properties, updatedAt and createdAt.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "updatedAt")

  /**
   * Shared by the five Int properties: parentId, qty, weight, entityId and orderId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "parentId")

  /**
   * Shared by the five String properties: description, trackNumber, trackLink, title and
   * carrierCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * The defaults constructor is looked up by reflection on first need and cached here; concurrent
   * first calls may each look it up, and whichever one is stored last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Tracking>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Tracking)"

  /**
   * Any key may be absent, but a key that is present with a JSON null value throws instead of
   * falling back to a default; if a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): Tracking {
    reader.beginObject()
    var updatedAt: ZonedDateTime? = null
    // Int properties start at 0 rather than null because the defaults constructor takes primitive
    // int parameters, which cannot receive null; the 0 is ignored wherever that property's mask
    // bit stays set.
    var parentId: Int? = 0
    var qty: Int? = 0
    var createdAt: ZonedDateTime? = null
    var weight: Int? = 0
    var description: String? = null
    var trackNumber: String? = null
    var trackLink: String? = null
    var entityId: Int? = 0
    var title: String? = null
    var orderId: Int? = 0
    var carrierCode: String? = null
    // One cleared bit per property that was read; set bits mark properties left to their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "updatedAt", "updated_at", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
              "parent_id", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          trackNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackNumber",
              "track_number", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          trackLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackLink",
              "track_link", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
              "entity_id", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id",
              reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          carrierCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrierCode",
              "carrier_code", reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 11 stand for the twelve properties in options order, and all higher bits stay set,
    // so 0xfffff000 means every key was read. In that case each variable holds a non-null value,
    // and the casts below cannot fail.
    if (mask0 == 0xfffff000.toInt()) {
      // Every property was present, so the constructor can be called directly.
      return Tracking(
          updatedAt = updatedAt as ZonedDateTime,
          parentId = parentId as Int,
          qty = qty as Int,
          createdAt = createdAt as ZonedDateTime,
          weight = weight as Int,
          description = description as String,
          trackNumber = trackNumber as String,
          trackLink = trackLink as String,
          entityId = entityId as Int,
          title = title as String,
          orderId = orderId as Int,
          carrierCode = carrierCode as String
      )
    }
    // Some properties were missing; the synthetic defaults constructor fills them in.
    val localConstructor: Constructor<Tracking> = this.constructorRef
        ?: Tracking::class.java.getDeclaredConstructor(ZonedDateTime::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ZonedDateTime::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The Int after carrierCode is the mask, and the final null fills the marker parameter of the
    // synthetic constructor. For example, if only qty was absent, bit 0x4 stays set and mask0 is
    // 0xfffff004, so Tracking's own default is used for qty alone.
    return localConstructor.newInstance(updatedAt, parentId, qty, createdAt, weight, description,
        trackNumber, trackLink, entityId, title, orderId, carrierCode, mask0, null)
  }

  /**
   * Every property is written in the same order as options, so the output always has all twelve
   * keys. A null Tracking is rejected here; callers that must write null use the nullSafe()
   * wrapper, which handles null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: Tracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("parent_id")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("qty")
    intAdapter.toJson(writer, value_.qty)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("track_number")
    stringAdapter.toJson(writer, value_.trackNumber)
    writer.name("track_link")
    stringAdapter.toJson(writer, value_.trackLink)
    writer.name("entity_id")
    intAdapter.toJson(writer, value_.entityId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("order_id")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("carrier_code")
    stringAdapter.toJson(writer, value_.carrierCode)
    writer.endObject()
  }
}
