/*
 * Converts ShippingMethodExtensionAttribute to and from JSON objects with Moshi, using one
 * delegate adapter per property type; the string and boolean adapters are each shared by several
 * fields. fromJson accepts keys in any order and tracks in a bit mask which of the eight
 * properties arrived. When all eight arrive it calls the primary constructor; otherwise it calls a
 * cached defaults constructor that fills in the missing properties. toJson writes every property
 * back under its key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShippingMethodExtensionAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodExtensionAttribute>() {
  /**
   * Filled on the first read that lacks some keys, so later reads skip getDeclaredConstructor;
   * volatile makes a value stored by one thread visible to the others.
   */
  @Volatile private var constructorRef: Constructor<ShippingMethodExtensionAttribute>? = null
  /**
   * The position of each key here is the index that selectName returns. The when branches and mask
   * bits below rely on this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_slot",
      "pickup_locations", "is_usage_quota_available", "gmap_api_key", "description", "hint",
      "store_pickup_enabled", "shipping_description")
  private val listOfDeliveryTimeSlotAdapter: JsonAdapter<List<DeliveryTimeSlot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryTimeSlot::class.java),
      emptySet(), "deliveryTimeSlot")
  private val listOfPickupLocationAdapter: JsonAdapter<List<PickupLocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PickupLocation::class.java),
      emptySet(), "pickupLocation")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isUsageQuotaAvailable")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "googleMapApiKey")
  private val listOfShippingDescriptionAdapter: JsonAdapter<List<ShippingDescription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingDescription::class.java),
      emptySet(), "shippingDescriptions")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ShippingMethodExtensionAttribute").append(')')
  }

  override fun fromJson(reader: JsonReader): ShippingMethodExtensionAttribute {
    var deliveryTimeSlot: List<DeliveryTimeSlot>? = null
    var pickupLocation: List<PickupLocation>? = null
    // A missing boolean must still be passed to the defaults constructor as a non-null primitive,
    // so it starts as false. Its still-set mask bit makes the class default replace this
    // placeholder.
    var isUsageQuotaAvailable: Boolean? = false
    var googleMapApiKey: String? = null
    var description: String? = null
    var hint: String? = null
    var storePickupEnabled: Boolean? = isUsageQuotaAvailable
    var shippingDescriptions: List<ShippingDescription>? = null
    // Bit i stays set while property i is missing, and each branch clears its own bit. Reading all
    // eight gives 0xffffff00. Reading only delivery_slot and hint gives -1 with bits 0x1 and 0x20
    // cleared, which is 0xffffffde.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key throws instead of falling back to the default. A repeated
        // key overwrites the earlier value.
        0 -> {
          deliveryTimeSlot = listOfDeliveryTimeSlotAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryTimeSlot", "delivery_slot", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pickupLocation = listOfPickupLocationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pickupLocation", "pickup_locations", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isUsageQuotaAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isUsageQuotaAvailable", "is_usage_quota_available",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          googleMapApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "googleMapApiKey", "gmap_api_key", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint", "hint",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          storePickupEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("storePickupEnabled", "store_pickup_enabled", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          shippingDescriptions = listOfShippingDescriptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shippingDescriptions", "shipping_description", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An all-cleared low byte means every branch stored a non-null value, so none of the !!
    // assertions below can fail.
    return if (mask0 == 0xffffff00.toInt()) {
      ShippingMethodExtensionAttribute(
        deliveryTimeSlot!!,
        pickupLocation!!,
        isUsageQuotaAvailable!!,
        googleMapApiKey!!,
        description!!,
        hint!!,
        storePickupEnabled!!,
        shippingDescriptions!!
      )
    } else {
      // The parameter types must match the eight properties in declaration order, followed by the
      // int mask and the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShippingMethodExtensionAttribute> =
          this.constructorRef ?: ShippingMethodExtensionAttribute::class.java.getDeclaredConstructor(
          List::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Null arguments here belong only to properties whose mask bit is still set, and the
      // constructor substitutes their defaults. The trailing null fills the marker slot.
      localConstructor.newInstance( deliveryTimeSlot, pickupLocation, isUsageQuotaAvailable,
          googleMapApiKey, description, hint, storePickupEnabled, shippingDescriptions, mask0,
          null)
    }
  }

  /**
   * Always writes all eight keys in a fixed order, including values equal to their defaults. A
   * null root value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingMethodExtensionAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_slot")
    listOfDeliveryTimeSlotAdapter.toJson(writer, value_.deliveryTimeSlot)
    writer.name("pickup_locations")
    listOfPickupLocationAdapter.toJson(writer, value_.pickupLocation)
    writer.name("is_usage_quota_available")
    booleanAdapter.toJson(writer, value_.isUsageQuotaAvailable)
    writer.name("gmap_api_key")
    stringAdapter.toJson(writer, value_.googleMapApiKey)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("hint")
    stringAdapter.toJson(writer, value_.hint)
    writer.name("store_pickup_enabled")
    booleanAdapter.toJson(writer, value_.storePickupEnabled)
    writer.name("shipping_description")
    listOfShippingDescriptionAdapter.toJson(writer, value_.shippingDescriptions)
    writer.endObject()
  }
}
