/*
 * Converts TimeSlot values to and from JSON objects with snake_case keys, handing each field to an
 * adapter taken from the Moshi instance. fromJson reads the object in one pass. It stores each
 * recognised value and clears one mask bit per field. If all five fields were seen, it builds
 * TimeSlot directly; otherwise it calls the Kotlin defaults constructor, which it finds by
 * reflection and then caches. toJson always writes all five keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.lang.reflect.Constructor

class TimeSlotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeSlot>() {
  /**
   * The key order here fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on them, so reordering keys means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method_code", "method_title",
      "date", "is_default", "slot")

  /**
   * One String adapter serves both method_code and method_title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "methodCode")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  private val slotAdapter: JsonAdapter<Slot> = moshi.adapter(Slot::class.java, emptySet(), "slot")

  /**
   * Caches the defaults constructor. It is volatile so a value stored by one thread is seen by
   * others, though a concurrent first lookup may run twice.
   */
  @Volatile
  private var constructorRef: Constructor<TimeSlot>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TimeSlot)"

  override fun fromJson(reader: JsonReader): TimeSlot {
    var methodCode: String? = null
    var methodTitle: String? = null
    var date: LocalDate? = null
    var isDefault: Boolean? = false
    var slot: Slot? = null
    // All 32 bits start set, and each field read clears its own bit (bit 0 for method_code up to
    // bit 4 for slot), so a set bit marks a field absent from the JSON. A repeated key overwrites
    // the value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          methodCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodCode",
              "method_code", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          methodTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodTitle",
              "method_title", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "is_default", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          slot = slotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot", "slot",
              reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared.
    return if (mask == 0xffffffe0.toInt()) {
      TimeSlot(
          methodCode = methodCode!!,
          methodTitle = methodTitle!!,
          date = date!!,
          isDefault = isDefault!!,
          slot = slot!!
      )
    } else {
      val localConstructor = constructorRef ?: TimeSlot::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, LocalDate::class.java, Boolean::class.java,
          Slot::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
      localConstructor.newInstance(
          methodCode,
          methodTitle,
          date,
          isDefault,
          slot,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method_code")
    stringAdapter.toJson(writer, value_.methodCode)
    writer.name("method_title")
    stringAdapter.toJson(writer, value_.methodTitle)
    writer.name("date")
    localDateAdapter.toJson(writer, value_.date)
    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("slot")
    slotAdapter.toJson(writer, value_.slot)
    writer.endObject()
  }
}
