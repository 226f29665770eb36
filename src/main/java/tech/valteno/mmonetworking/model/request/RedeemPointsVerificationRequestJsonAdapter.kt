/*
 * Converts RedeemPointsVerificationRequest to and from JSON with Moshi. Reading passes the integer
 * to intAdapter and records in a bit mask whether "points" appeared. Writing always emits that one
 * field. When the field is missing, the defaults constructor is looked up by reflection and cached
 * in constructorRef.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RedeemPointsVerificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemPointsVerificationRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("points")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "points")

  @Volatile
  private var constructorRef: Constructor<RedeemPointsVerificationRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "RedeemPointsVerificationRequest" +
      ")"

  override fun fromJson(reader: JsonReader): RedeemPointsVerificationRequest {
    var points: Int? = 0
    // Each set bit marks a parameter that should take its default value; bit 0 belongs to points.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for points throws instead of falling back to the default.
          points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
              "points", reader)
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
    // Example: {"points": 5} clears bit 0, giving 0xfffffffe, so the plain constructor runs; {}
    // leaves mask0 at -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RedeemPointsVerificationRequest(
          points = points as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RedeemPointsVerificationRequest> =
          this.constructorRef ?: RedeemPointsVerificationRequest::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The placeholder 0 passed for points is replaced by the default because bit 0 of mask0 is
      // still set.
      localConstructor.newInstance(
          points,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RedeemPointsVerificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
