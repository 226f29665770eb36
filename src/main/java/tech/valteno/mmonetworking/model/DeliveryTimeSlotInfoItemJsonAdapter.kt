/*
 * Reads and writes DeliveryTimeSlotInfoItem as a JSON object with eight keys. It shares one
 * LocalTime adapter for both times and one Int adapter for round, quota, available and id.
 * fromJson scans the keys once, stores each value in a local and clears that key's bit in a mask.
 * When every key was seen it calls the primary constructor; otherwise it reflectively calls the
 * defaults constructor with the mask so that absent properties take their declared defaults.
 * toJson writes all eight keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalTime
import java.lang.reflect.Constructor

class DeliveryTimeSlotInfoItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryTimeSlotInfoItem>() {
  /**
   * A name's position in this list is both the branch number in fromJson and its bit in mask0,
   * from 0x1 for time_to up to 0x80 for is_enable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time_to",
      "cost", "round", "time_from", "quota", "available", "id", "is_enable")

  /**
   * The third argument only labels Moshi's error message if no adapter for LocalTime has been
   * registered, and the same holds for the adapters below.
   */
  private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter(LocalTime::class.java,
      emptySet(), "timeTo")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "cost")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "round")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnable")

  @Volatile
  private var constructorRef: Constructor<DeliveryTimeSlotInfoItem>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeliveryTimeSlotInfoItem").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryTimeSlotInfoItem {
    var result: DeliveryTimeSlotInfoItem? = null
    // Bit n is cleared when the key at options index n is read. The placeholder values below are
    // passed along but ignored for any parameter whose bit is still set.
    var mask0 = -1
    reader.beginObject()
    var timeTo: LocalTime? = null
    var cost = 0.0
    var round = 0
    var timeFrom: LocalTime? = null
    var quota = 0
    var available = 0
    var id = 0
    var isEnable = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are consumed together with their values and leave the mask
          // unchanged.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a known key is rejected with a JsonDataException that names both the
          // property and the JSON key, rather than falling back to the default.
          timeTo = localTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timeTo", "time_to", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          cost = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cost", "cost", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          round = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("round", "round",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          timeFrom = localTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timeFrom", "time_from", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          quota = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quota", "quota",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          available = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
              "available", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnable",
              "is_enable", reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 is -1 with the low eight bits cleared, one bit per key. Example: an object with
    // only id and available gives -1 & ~0x40 & ~0x20 = 0xffffff9f, so the defaults constructor
    // runs and the other six properties take their defaults.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters were read, invoke the constructor directly.
      result = DeliveryTimeSlotInfoItem(
        timeTo = timeTo!!,
        cost = cost,
        round = round,
        timeFrom = timeFrom!!,
        quota = quota,
        available = available,
        id = id,
        isEnable = isEnable)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST", "RECEIVER_TYPE_MISMATCH", "USELESS_CAST",
          "UNCHECKED_CAST_TO_NARROWED_COLLECTION") val constructor =
          this.constructorRef ?: DeliveryTimeSlotInfoItem::class.java.getDeclaredConstructor(
              LocalTime::class.java,
              Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              LocalTime::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = constructor.newInstance(
        timeTo,
        cost,
        round,
        timeFrom,
        quota,
        available,
        id,
        isEnable,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryTimeSlotInfoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when it holds a default, so keys that were absent from the
    // input appear in the output with their default values.
    writer.beginObject()
    writer.name("time_to")
    localTimeAdapter.toJson(writer, value_.timeTo)
    writer.name("cost")
    doubleAdapter.toJson(writer, value_.cost)
    writer.name("round")
    intAdapter.toJson(writer, value_.round)
    writer.name("time_from")
    localTimeAdapter.toJson(writer, value_.timeFrom)
    writer.name("quota")
    intAdapter.toJson(writer, value_.quota)
    writer.name("available")
    intAdapter.toJson(writer, value_.available)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("is_enable")
    booleanAdapter.toJson(writer, value_.isEnable)
    writer.endObject()
  }
}
