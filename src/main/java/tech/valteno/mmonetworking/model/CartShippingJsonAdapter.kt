/*
 * Converts between JSON and CartShipping with Moshi, reading "address" through the Address adapter
 * and "method" as a string. fromJson clears one mask bit per key it finds. With both keys present
 * it calls the constructor directly. Otherwise it calls the cached synthetic constructor, which
 * fills the missing values from the data class defaults Address() and "". toJson writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartShippingJsonAdapter(moshi: Moshi) : JsonAdapter<CartShipping>() {
  /**
   * Capacity 34 is 21 characters of "GeneratedJsonAdapter(", 12 of "CartShipping" and 1 for ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CartShipping").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("address", "method")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  @Volatile
  private var constructorRef: Constructor<CartShipping>? = null

  override fun fromJson(reader: JsonReader): CartShipping {
    var address: Address? = null
    var method: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a null value throws instead of taking the default
          // Address().
          address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. Example: a body with only "address" gives
    // mask0 0xfffffffe, so the reflective path runs, and the still-set bit 1 makes method "".
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CartShipping(
          address = address!!,
          method = method!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CartShipping> = this.constructorRef ?: CartShipping::class.java.getDeclaredConstructor(Address::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          address,
          method,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, in the order address then method.
   */
  override fun toJson(writer: JsonWriter, value_: CartShipping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.endObject()
  }
}
