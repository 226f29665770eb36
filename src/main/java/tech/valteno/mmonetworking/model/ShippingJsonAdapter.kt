/*
 * Converts Shipping to and from a JSON object with the keys address and method, passing each value
 * to the Moshi adapter for its type. fromJson reads the keys once and records in a bit mask which
 * of the two it saw. If both were present it builds Shipping through the normal constructor;
 * otherwise it uses a cached reflective constructor that also takes the mask. toJson always writes
 * both keys, in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Shipping>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches below; any key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "method")

  private val shippingAddressAdapter: JsonAdapter<ShippingAddress> =
      moshi.adapter(ShippingAddress::class.java, emptySet(), "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  @Volatile
  private var constructorRef: Constructor<Shipping>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Shipping").append(')')
      }

  override fun fromJson(reader: JsonReader): Shipping {
    var address: ShippingAddress? = null
    var method: String? = null
    // mask0 starts with every bit set. Reading address clears bit 0 and reading method clears bit
    // 1, so any bit still set marks an argument that was absent.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          address = shippingAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
        }
        1 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
        }
      }
    }
    reader.endObject()
    // This is true only when bits 0 and 1 are both cleared. With just address read, mask0 is -2
    // (…1110), not -4, so the reflective branch runs.
    return if (mask0 == 0b11111111111111111111111111111100.toInt()) {
      Shipping(
          address = address!!,
          method = method!!
      )
    } else {
      // The constructor is looked up once and kept in the volatile field; its extra int and marker
      // parameters carry the mask.
      val localConstructorRef = this.constructorRef ?: Shipping::class.java.getDeclaredConstructor(
          ShippingAddress::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructorRef.newInstance(
          address,
          method,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Shipping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    shippingAddressAdapter.toJson(writer, value_.address)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.endObject()
  }
}
