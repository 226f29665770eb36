/*
 * Converts UpdateCustomerCardDefaultRequest to and from JSON with one string adapter shared by
 * both fields. fromJson records in a bit mask which keys arrived. It calls the constructor
 * directly when both keys are present; otherwise it uses a cached reflective constructor, and
 * Kotlin fills the missing fields with "". toJson always writes both keys.
 */
package tech.valteno.paymentnetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCustomerCardDefaultRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCustomerCardDefaultRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "customerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<UpdateCustomerCardDefaultRequest>? = null

  /**
   * 21 + 32 + 1 = 54 characters, the exact length of the result.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UpdateCustomerCardDefaultRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdateCustomerCardDefaultRequest {
    var id: String? = null
    var customerId: String? = null
    // Bit 0 tracks id and bit 1 tracks customerId. Reading a key clears its bit, and a null value
    // throws, so only an absent key leaves its bit set.
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits clear gives 0xfffffffc. Example: {"id":"a"} clears only bit 0, leaving 0xfffffffe,
    // so customerId defaults to "" through the reflective path.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters were present, so the constructor can be called directly
      return UpdateCustomerCardDefaultRequest(
        id = id!!,
        customerId = customerId!!
      )
    }
    val localConstructor: Constructor<UpdateCustomerCardDefaultRequest> = this.constructorRef ?:
        UpdateCustomerCardDefaultRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // A missing field arrives as null and the constructor discards it because its mask bit is set;
    // the final null fills the marker parameter.
    return localConstructor.newInstance(id, customerId, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCustomerCardDefaultRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.endObject()
  }
}
