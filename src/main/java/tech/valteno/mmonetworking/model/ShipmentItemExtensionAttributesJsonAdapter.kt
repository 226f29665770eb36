/*
 * Converts ShipmentItemExtensionAttributes to and from a JSON object with five snake_case string
 * keys, using Moshi's streaming reader and writer. fromJson accepts keys in any order and records
 * in a bit mask which ones arrived. It then calls either the primary constructor or a reflected
 * defaults constructor, so absent keys keep the class's defaults. toJson writes all five keys in a
 * fixed order, and the reflected constructor is looked up once and kept in a field shared by later
 * calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentItemExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShipmentItemExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_label",
      "tracking_number",
      "shipment_provider",
      "tracking_url",
      "delivery_status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deliveryLabel")

  override fun toString(): String {
    // The capacity of 53 is the exact length of the built text: 21 characters for the prefix with
    // its parenthesis, 31 for the class name and 1 for the closing parenthesis.
    return buildString(53) {
      append("GeneratedJsonAdapter(").append("ShipmentItemExtensionAttributes").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ShipmentItemExtensionAttributes {
    var deliveryLabel: String? = null
    var trackingNumber: String? = null
    var shipmentProvider: String? = null
    var trackingUrl: String? = null
    var deliveryStatus: String? = null
    // Bits still set mark properties that keep their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryLabel",
              "delivery_label", reader)
          // Clearing bit 0x1 marks delivery_label as supplied; a repeated key overwrites the
          // earlier value and clears the same bit again.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          trackingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingNumber",
              "tracking_number", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          shipmentProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipmentProvider",
              "shipment_provider", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          trackingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingUrl",
              "tracking_url", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          deliveryStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryStatus",
              "delivery_status", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all five bits (0x1F) from -1 gives -32, so this branch runs only when every key was
    // present and none of the locals is null.
    return if (mask0 == -32) {
      ShipmentItemExtensionAttributes(deliveryLabel!!, trackingNumber!!, shipmentProvider!!,
          trackingUrl!!, deliveryStatus!!)
    } else {
      // Otherwise the Kotlin-generated constructor with an extra Int mask and marker parameter is
      // used. With only delivery_label and tracking_number present, for example, mask0 is -4, and
      // the still-set bits 0x4, 0x8 and 0x10 make it replace the three nulls with empty strings.
      val constructorRef =
          this.constructorRef ?: ShipmentItemExtensionAttributes::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      constructorRef.newInstance(deliveryLabel, trackingNumber, shipmentProvider, trackingUrl, deliveryStatus,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShipmentItemExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_label")
    stringAdapter.toJson(writer, value_.deliveryLabel)
    writer.name("tracking_number")
    stringAdapter.toJson(writer, value_.trackingNumber)
    writer.name("shipment_provider")
    stringAdapter.toJson(writer, value_.shipmentProvider)
    writer.name("tracking_url")
    stringAdapter.toJson(writer, value_.trackingUrl)
    writer.name("delivery_status")
    stringAdapter.toJson(writer, value_.deliveryStatus)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ShipmentItemExtensionAttributes>? = null
}
