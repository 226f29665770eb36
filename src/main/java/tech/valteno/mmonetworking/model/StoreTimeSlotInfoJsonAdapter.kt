/*
 * Converts StoreTimeSlotInfo to and from JSON using the keys date and slots. fromJson records
 * which keys it read in a two-bit mask. With both keys present it calls the constructor directly;
 * otherwise it calls the cached default-argument constructor, so a missing date becomes
 * LocalDate.now() and missing slots an empty list. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate

@Suppress("DEPRECATION")
public class StoreTimeSlotInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StoreTimeSlotInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "slots")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  private val listOfSlotAdapter: JsonAdapter<List<Slot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Slot::class.java), emptySet(),
      "slots")

  @Volatile
  private var constructorRef: Constructor<StoreTimeSlotInfo>? = null

  /**
   * The capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for
   * "StoreTimeSlotInfo" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StoreTimeSlotInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): StoreTimeSlotInfo {
    var date: LocalDate? = null
    var slots: List<Slot>? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws instead of taking the default; only an absent key gets the
            // default value.
            date = localDateAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("date", "date", reader)
            mask = mask and (0x01).inv()
          }
        1 -> {
            slots = listOfSlotAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("slots", "slots", reader)
            mask = mask and (0x02).inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // For example, an object holding only "slots" leaves the mask at ~0x02 with bit 0x01 still
    // set, so this check fails and date falls back to its default.
    if (mask == (0x02 or 0x01).inv()) {
      return StoreTimeSlotInfo(
      date = date!!,
      slots = slots!!
      )
    }
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<StoreTimeSlotInfo>? = constructorRef
    if (localConstructor == null) {
      // The constructor is looked up once and kept in constructorRef; its Int parameter receives
      // the mask and its marker parameter receives null.
      localConstructor = StoreTimeSlotInfo::class.java.getDeclaredConstructor(LocalDate::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        date,
        slots,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreTimeSlotInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    localDateAdapter.toJson(writer, value_.date)
    writer.name("slots")
    listOfSlotAdapter.toJson(writer, value_.slots)
    writer.endObject()
  }
}
