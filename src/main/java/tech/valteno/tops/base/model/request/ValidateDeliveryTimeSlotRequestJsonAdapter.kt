/*
 * Reads and writes ValidateDeliveryTimeSlotRequest as JSON through Moshi's string, int and boolean
 * adapters. fromJson fills three locals and clears one mask bit per key found, in the order
 * delivery_date, delivery_slot_id, is_usage_quota_available. Unknown keys are skipped, and a JSON
 * null for any known key throws. The finished mask chooses direct construction or the reflective
 * defaults constructor, whose reference is cached after first use. toJson always writes all three
 * keys.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * @suppress
 */
public class ValidateDeliveryTimeSlotRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateDeliveryTimeSlotRequest>() {
  /**
   * The index order here fixes which mask bit each field owns: bits 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_date",
      "delivery_slot_id", "is_usage_quota_available")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deliveryDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "deliverySlotId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUsageQuotaAvailable")

  @Volatile
  private var constructorRef: Constructor<ValidateDeliveryTimeSlotRequest>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ValidateDeliveryTimeSlotRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ValidateDeliveryTimeSlotRequest {
    var result: String? = null
    var result1: Int? = 0
    // These starting values are never used for missing keys: the set mask bit makes the defaults
    // constructor apply the declared defaults, such as true for the quota flag.
    var result2: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryDate", "delivery_date", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliverySlotId", "delivery_slot_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isUsageQuotaAvailable", "is_usage_quota_available", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, meaning all three keys appeared. Example: with only
    // delivery_date and delivery_slot_id present, -1 & ~1 & ~2 = 0xfffffffc, so the reflective
    // path runs and isUsageQuotaAvailable becomes true.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      ValidateDeliveryTimeSlotRequest(
        deliveryDate = result as String,
        deliverySlotId = result1 as Int,
        isUsageQuotaAvailable = result2 as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ValidateDeliveryTimeSlotRequest> =
          this.constructorRef ?:
          ValidateDeliveryTimeSlotRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          result,
          result1,
          result2,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidateDeliveryTimeSlotRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_date")
    stringAdapter.toJson(writer, value_.deliveryDate)
    writer.name("delivery_slot_id")
    intAdapter.toJson(writer, value_.deliverySlotId)
    writer.name("is_usage_quota_available")
    booleanAdapter.toJson(writer, value_.isUsageQuotaAvailable)
    writer.endObject()
  }
}
