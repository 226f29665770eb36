/*
 * Converts order history item JSON objects to OrderHistoryItem values and back with Moshi.
 * fromJson walks the object's keys and matches each against the options table. It decodes each
 * value with one of the shared per-type adapters. A JSON null is rejected for every field except
 * shipping_date and shipping_slot_time, and each key read clears its bit in a 13-bit presence
 * mask. After the object closes, the mask picks the plain constructor when every key was seen;
 * otherwise it picks a cached reflective constructor that fills missing values from their declared
 * defaults. toJson writes all thirteen keys back in the options order.
 */
package tech.valteno.tops.my_order_history.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [OrderHistoryItem].
 *
 * @see [OrderHistoryItem]
 */
class OrderHistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryItem>() {
  /**
   * selectName returns an index into this list, so the order of these names must match the branch
   * numbers in fromJson; reordering one without the other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer_id", "delivery_address",
        "grand_total", "increment_id", "order_id", "order_status_label", "payment_method_label",
        "order_status_value", "shipping_date", "shipping_slot_time", "shipping_type",
        "tracking_link", "is_virtual")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "grandTotal")

  /**
   * Used only for shipping_date and shipping_slot_time, the two keys whose JSON null is accepted
   * and stored instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shippingDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVirtual")

  /**
   * Looked up once, on the first object that lacks a key, and then reused; being volatile, the
   * cached value is visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrderHistoryItem>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderHistoryItem").append(')') }

  override fun fromJson(reader: JsonReader): OrderHistoryItem {
    var customerId: String? = null
    var deliveryAddress: String? = null
    // Starts non-null because the reflective constructor takes a primitive double and could not
    // unbox a null when grand_total is absent; the mask, not this 0.0, decides whether the default
    // is used.
    var grandTotal: Double? = 0.0
    var incrementId: String? = null
    var orderId: String? = null
    var orderStatusLabel: String? = null
    var paymentMethodLabel: String? = null
    var orderStatusValue: String? = null
    var shippingDate: String? = null
    var shippingSlotTime: String? = null
    var shippingType: String? = null
    var trackingLink: String? = null
    // Starts false for the same reason as grandTotal: the matching constructor parameter is a
    // primitive boolean.
    var isVirtual: Boolean? = false
    // All bits are set at first; reading key i clears bit i, so a bit still set marks a key that
    // never appeared.
    var mask0 = -1
    reader.beginObject()
    // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            customerId = stringAdapter.fromJson(reader)
            // A JSON null for a required field stops decoding with an exception that names both
            // the property and the JSON key; the same check repeats for every non-null field.
            if (customerId == null) {
                throw Util.unexpectedNull("customerId", "customer_id", reader)
            }
            mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
            deliveryAddress = stringAdapter.fromJson(reader)
            if (deliveryAddress == null) {
                throw Util.unexpectedNull("deliveryAddress", "delivery_address", reader)
            }
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            grandTotal = doubleAdapter.fromJson(reader)
            if (grandTotal == null) {
                throw Util.unexpectedNull("grandTotal", "grand_total", reader)
            }
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            incrementId = stringAdapter.fromJson(reader)
            if (incrementId == null) {
                throw Util.unexpectedNull("incrementId", "increment_id", reader)
            }
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            orderId = stringAdapter.fromJson(reader)
            if (orderId == null) {
                throw Util.unexpectedNull("orderId", "order_id", reader)
            }
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            orderStatusLabel = stringAdapter.fromJson(reader)
            if (orderStatusLabel == null) {
                throw Util.unexpectedNull("orderStatusLabel", "order_status_label", reader)
            }
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            paymentMethodLabel = stringAdapter.fromJson(reader)
            if (paymentMethodLabel == null) {
                throw Util.unexpectedNull("paymentMethodLabel", "payment_method_label", reader)
            }
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            orderStatusValue = stringAdapter.fromJson(reader)
            if (orderStatusValue == null) {
                throw Util.unexpectedNull("orderStatusValue", "order_status_value", reader)
            }
            mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
            shippingDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
            shippingSlotTime = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
            shippingType = stringAdapter.fromJson(reader)
            if (shippingType == null) {
                throw Util.unexpectedNull("shippingType", "shipping_type", reader)
            }
            mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
            trackingLink = stringAdapter.fromJson(reader)
            if (trackingLink == null) {
                throw Util.unexpectedNull("trackingLink", "tracking_link", reader)
            }
            mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
            isVirtual = booleanAdapter.fromJson(reader)
            if (isVirtual == null) {
                throw Util.unexpectedNull("isVirtual", "is_virtual", reader)
            }
            mask0 = mask0 and (1 shl 12).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 13 fields were read: use the primary constructor instead of the defaults one.
    if (mask0 == 0xffffe000.toInt()) {
      return OrderHistoryItem(
          customerId = customerId!!,
          deliveryAddress = deliveryAddress!!,
          grandTotal = grandTotal!!,
          incrementId = incrementId!!,
          orderId = orderId!!,
          orderStatusLabel = orderStatusLabel!!,
          paymentMethodLabel = paymentMethodLabel!!,
          orderStatusValue = orderStatusValue!!,
          shippingDate = shippingDate,
          shippingSlotTime = shippingSlotTime,
          shippingType = shippingType!!,
          trackingLink = trackingLink!!,
          isVirtual = isVirtual!!
      )
    } else {
      // Resolves the constructor whose parameters are the 13 properties followed by an int mask
      // and a marker, where a set mask bit makes that parameter take its declared default.
      val localConstructor: Constructor<OrderHistoryItem> = this.constructorRef ?:
          OrderHistoryItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing fields are passed as their placeholder values and ignored because their mask bits
      // are set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          customerId,
          deliveryAddress,
          grandTotal,
          incrementId,
          orderId,
          orderStatusLabel,
          paymentMethodLabel,
          orderStatusValue,
          shippingDate,
          shippingSlotTime,
          shippingType,
          trackingLink,
          isVirtual,
          mask0,
          null
      )
    }
  }

  /**
   * A null item is refused here; callers that need to write null must use nullSafe on this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: OrderHistoryItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_id")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("delivery_address")
    stringAdapter.toJson(writer, value_.deliveryAddress)
    writer.name("grand_total")
    doubleAdapter.toJson(writer, value_.grandTotal)
    writer.name("increment_id")
    stringAdapter.toJson(writer, value_.incrementId)
    writer.name("order_id")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("order_status_label")
    stringAdapter.toJson(writer, value_.orderStatusLabel)
    writer.name("payment_method_label")
    stringAdapter.toJson(writer, value_.paymentMethodLabel)
    writer.name("order_status_value")
    stringAdapter.toJson(writer, value_.orderStatusValue)
    writer.name("shipping_date")
    // The two optional strings go through the nullable adapter, so a null property is accepted
    // here.
    nullableStringAdapter.toJson(writer, value_.shippingDate)
    writer.name("shipping_slot_time")
    nullableStringAdapter.toJson(writer, value_.shippingSlotTime)
    writer.name("shipping_type")
    stringAdapter.toJson(writer, value_.shippingType)
    writer.name("tracking_link")
    stringAdapter.toJson(writer, value_.trackingLink)
    writer.name("is_virtual")
    booleanAdapter.toJson(writer, value_.isVirtual)
    writer.endObject()
  }
}
