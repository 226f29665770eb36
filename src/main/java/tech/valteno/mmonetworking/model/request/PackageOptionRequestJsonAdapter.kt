/*
 * Converts PackageOptionRequest to and from JSON using Moshi's primitive int adapter. fromJson
 * marks in a bit mask whether storeId was read. It then calls the constructor directly, or, if
 * storeId was absent, the Kotlin defaults constructor found by reflection and cached in
 * constructorRef. toJson writes storeId as a number.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageOptionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PackageOptionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("storeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "storeId")

  @Volatile
  private var constructorRef: Constructor<PackageOptionRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PackageOptionRequest").append(')') }

  override fun fromJson(reader: JsonReader): PackageOptionRequest {
    // Starts at 0 instead of null, so the boxed argument passed to the reflected constructor is a
    // valid Int; the set mask bit still makes the constructor use its own default.
    var storeId: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of using the default 0.
          storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
              "storeId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PackageOptionRequest(
          storeId = storeId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PackageOptionRequest> = this.constructorRef ?:
          PackageOptionRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
          this.constructorRef = it }
      return localConstructor.newInstance(
          storeId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PackageOptionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    intAdapter.toJson(writer, value.storeId)
    writer.endObject()
  }
}
