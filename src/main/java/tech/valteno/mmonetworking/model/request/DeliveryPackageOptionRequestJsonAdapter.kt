/*
 * Reads and writes a DeliveryPackageOptionRequest as a JSON object with the single key
 * method_code. fromJson skips unknown keys and rejects a null method_code. It tracks in bit 0 of a
 * mask whether the key appeared. If it did, the constructor is called directly; otherwise a
 * reflectively found defaults constructor, cached in constructorRef, supplies the default value.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeliveryPackageOptionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryPackageOptionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("method_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "methodCode")

  @Volatile
  private var constructorRef: Constructor<DeliveryPackageOptionRequest>? = null

  /**
   * Capacity 50 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeliveryPackageOptionRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): DeliveryPackageOptionRequest {
    var methodCode: String? = null
    // Bit 0 stays set while method_code is absent; an empty object {} leaves mask0 at -1 and takes
    // the reflective branch.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          methodCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodCode",
              "method_code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"method_code":"x"} clears bit 0 and gives 0xfffffffe, so methodCode is
    // non-null and the direct call runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return DeliveryPackageOptionRequest(
        methodCode = methodCode!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DeliveryPackageOptionRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          methodCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryPackageOptionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method_code")
    stringAdapter.toJson(writer, value_.methodCode)
    writer.endObject()
  }
}
