/*
 * Converts ShippingMethodConfig to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and reads its value through one shared
 * String adapter. It also clears a bit in a mask for each key it reads. The mask then picks
 * between the plain constructor, when every key was seen, and a defaults constructor found by
 * reflection and cached in a volatile field, when some key was missing. toJson writes all twelve
 * keys back in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ShippingMethodConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodConfig>() {
  /**
   * Key order fixes the index selectName returns. Index n is handled by branch n in fromJson and
   * owns mask bit 1 shl n, so any reordering must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method_express_icon_url",
      "method_express_title", "method_express_desc", "method_express_error",
      "method_standard_icon_url", "method_standard_title", "method_standard_desc",
      "method_standard_error", "method_pickup_icon_url", "method_pickup_title",
      "method_pickup_desc", "method_pickup_error")

  /**
   * One String adapter serves all twelve fields, and it yields null for a JSON null, which
   * fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expressIconUrl")

  /**
   * Starts null and is filled on the first fromJson call that lacks a key. Concurrent first calls
   * may each look the constructor up and store it, and the volatile write makes the stored one
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingMethodConfig>? = null

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("ShippingMethodConfig").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ShippingMethodConfig {
    reader.beginObject()
    var expressIconUrl: String? = null
    var expressTitle: String? = null
    var expressDesc: String? = null
    var expressError: String? = null
    var standardIconUrl: String? = null
    var standardTitle: String? = null
    var standardDesc: String? = null
    var standardError: String? = null
    var pickupIconUrl: String? = null
    var pickupTitle: String? = null
    var pickupDesc: String? = null
    var pickupError: String? = null
    // All bits start set. Each key read clears its own bit, so any low bit still set marks a
    // property that was absent.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped, name and value both, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of falling back to the empty default. A repeated key
          // overwrites the earlier value and clears the same bit again.
          expressIconUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("expressIconUrl", "method_express_icon_url", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          expressTitle = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("expressTitle", "method_express_title", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          expressDesc = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("expressDesc", "method_express_desc", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          expressError = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("expressError", "method_express_error", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          standardIconUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("standardIconUrl", "method_standard_icon_url", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          standardTitle = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("standardTitle", "method_standard_title", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          standardDesc = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("standardDesc", "method_standard_desc", reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          standardError = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("standardError", "method_standard_error", reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          pickupIconUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pickupIconUrl", "method_pickup_icon_url", reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          pickupTitle = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pickupTitle", "method_pickup_title", reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          pickupDesc = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pickupDesc", "method_pickup_desc", reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          pickupError = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pickupError", "method_pickup_error", reader)
          mask = mask and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // All twelve bits cleared: every property was present in the JSON
    return if (mask == -4096) {
      // Reached only when every key was read, so each local holds a non-null string and the
      // assertions below hold. For reference, -1 with its low twelve bits cleared is -4096.
      ShippingMethodConfig(
          expressIconUrl = expressIconUrl!!,
          expressTitle = expressTitle!!,
          expressDesc = expressDesc!!,
          expressError = expressError!!,
          standardIconUrl = standardIconUrl!!,
          standardTitle = standardTitle!!,
          standardDesc = standardDesc!!,
          standardError = standardError!!,
          pickupIconUrl = pickupIconUrl!!,
          pickupTitle = pickupTitle!!,
          pickupDesc = pickupDesc!!,
          pickupError = pickupError!!
      )
    } else {
      // Example: if only method_express_title arrives, mask is -1 and 0x2.inv(), that is -3. The
      // defaults constructor keeps that title because bit 0x2 is clear, and uses an empty string
      // for every position whose bit is set.
      val localConstructor: Constructor<ShippingMethodConfig> = this.constructorRef ?:
          ShippingMethodConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@ShippingMethodConfigJsonAdapter.constructorRef = this
          }
      // The trailing mask and null fill the Int and marker parameters of that constructor. The
      // null locals are ignored wherever their bit is still set.
      localConstructor.newInstance(
          expressIconUrl,
          expressTitle,
          expressDesc,
          expressError,
          standardIconUrl,
          standardTitle,
          standardDesc,
          standardError,
          pickupIconUrl,
          pickupTitle,
          pickupDesc,
          pickupError,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingMethodConfig?) {
    // Null is rejected rather than written as JSON null, so callers needing nulls must wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, empty strings included, so feeding this output back to fromJson
    // takes the plain-constructor path.
    writer.beginObject()
    writer.name("method_express_icon_url")
    stringAdapter.toJson(writer, value_.expressIconUrl)
    writer.name("method_express_title")
    stringAdapter.toJson(writer, value_.expressTitle)
    writer.name("method_express_desc")
    stringAdapter.toJson(writer, value_.expressDesc)
    writer.name("method_express_error")
    stringAdapter.toJson(writer, value_.expressError)
    writer.name("method_standard_icon_url")
    stringAdapter.toJson(writer, value_.standardIconUrl)
    writer.name("method_standard_title")
    stringAdapter.toJson(writer, value_.standardTitle)
    writer.name("method_standard_desc")
    stringAdapter.toJson(writer, value_.standardDesc)
    writer.name("method_standard_error")
    stringAdapter.toJson(writer, value_.standardError)
    writer.name("method_pickup_icon_url")
    stringAdapter.toJson(writer, value_.pickupIconUrl)
    writer.name("method_pickup_title")
    stringAdapter.toJson(writer, value_.pickupTitle)
    writer.name("method_pickup_desc")
    stringAdapter.toJson(writer, value_.pickupDesc)
    writer.name("method_pickup_error")
    stringAdapter.toJson(writer, value_.pickupError)
    writer.endObject()
  }
}
