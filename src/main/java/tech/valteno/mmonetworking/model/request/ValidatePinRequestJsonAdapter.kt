/*
 * Reads and writes ValidatePinRequest as a JSON object with latitude and longitude keys, both
 * parsed through one shared Double adapter. fromJson records in a bit mask which keys appeared,
 * and from that mask it picks either the plain constructor or a reflective defaults constructor.
 * toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [Moshi JsonAdapter][JsonAdapter] for [ValidatePinRequest].
 *
 * @see ValidatePinRequest
 */
internal class ValidatePinRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValidatePinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "latitude")

  @Volatile
  private var constructorRef: Constructor<ValidatePinRequest>? = null

  override fun toString(): String = buildString(capacity = 40) {
      append("GeneratedJsonAdapter(").append("ValidatePinRequest").append(')') }

  override fun fromJson(reader: JsonReader): ValidatePinRequest {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    // Starts with all bits set. Each key that is read clears its bit, and any bit still set marks
    // a parameter that takes its Kotlin default.
    var `_mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // latitude
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
          `_mask0` = `_mask0` and 1.inv()
        }
        1 -> {
          // longitude
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
          `_mask0` = `_mask0` and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present. If only latitude
    // came, the mask is 0xfffffffe and longitude falls back to 0.0.
    return if (`_mask0` == 0xfffffffc.toInt()) {
      ValidatePinRequest(
          latitude = latitude,
          longitude = longitude
      )
    } else {
      // The defaults constructor takes the two values, the mask and a marker. It is looked up once
      // and cached in the volatile field, though concurrent first calls may each look it up.
      val localConstructor: Constructor<ValidatePinRequest> =
          this.constructorRef ?:
          ValidatePinRequest::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          latitude,
          longitude,
          `_mask0`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidatePinRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
