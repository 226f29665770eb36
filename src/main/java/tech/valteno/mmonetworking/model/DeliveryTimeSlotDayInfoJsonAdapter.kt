/*
 * Converts DeliveryTimeSlotDayInfo to and from a JSON object with the keys date, slot and
 * is_allow. Each value is handled by an adapter that is taken from the Moshi instance at
 * construction. Reading walks the object once and records in a bitmask which keys it saw. If all
 * three keys were present it calls the primary constructor; otherwise it reflectively calls the
 * defaults constructor, whose lookup is cached in constructorRef. Writing always emits all three
 * keys in that fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.lang.reflect.Constructor

class DeliveryTimeSlotDayInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryTimeSlotDayInfo>() {
  /**
   * The index of each name here is the branch number in fromJson and matches the mask bits 0x1,
   * 0x2 and 0x4, so reordering the names means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "slot", "is_allow")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  private val listOfDeliveryTimeSlotInfoItemAdapter: JsonAdapter<List<DeliveryTimeSlotInfoItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DeliveryTimeSlotInfoItem::class.java), emptySet(), "deliveryTimeSlotItem")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnable")

  /**
   * This is filled in by the first read that lacks a key and is reused after that. It is volatile
   * so a value stored by one thread is visible to others, though two racing threads may each do
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryTimeSlotDayInfo>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DeliveryTimeSlotDayInfo").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryTimeSlotDayInfo {
    var result: DeliveryTimeSlotDayInfo? = null
    // The mask starts with every bit set, and each key read clears its bit. A bit still set later
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    var date: LocalDate? = null
    var deliveryTimeSlotItem: List<DeliveryTimeSlotInfoItem>? = null
    var isEnable = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys that are not in options are dropped together with their values and leave the mask
          // unchanged.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = localDateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          deliveryTimeSlotItem = listOfDeliveryTimeSlotInfoItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deliveryTimeSlotItem", "slot", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          isEnable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isEnable", "is_allow", reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // Example: if only date and is_allow are present, the mask is -1 & ~0x1 & ~0x4 = 0xfffffffa,
    // not -8. The reflective path then runs with bit 0x2 still set, so the slot parameter is left
    // to the class default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters were read, invoke the constructor directly.
      result = DeliveryTimeSlotDayInfo(
        date = date!!,
        deliveryTimeSlotItem = deliveryTimeSlotItem!!,
        isEnable = isEnable)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST", "RECEIVER_TYPE_MISMATCH", "USELESS_CAST",
          "UNCHECKED_CAST_TO_NARROWED_COLLECTION") val constructor =
          this.constructorRef ?: DeliveryTimeSlotDayInfo::class.java.getDeclaredConstructor(
              LocalDate::class.java,
              List::class.java,
              Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = constructor.newInstance(
        date,
        deliveryTimeSlotItem,
        isEnable,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryTimeSlotDayInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    localDateAdapter.toJson(writer, value_.date)
    writer.name("slot")
    listOfDeliveryTimeSlotInfoItemAdapter.toJson(writer, value_.deliveryTimeSlotItem)
    writer.name("is_allow")
    booleanAdapter.toJson(writer, value_.isEnable)
    writer.endObject()
  }
}
