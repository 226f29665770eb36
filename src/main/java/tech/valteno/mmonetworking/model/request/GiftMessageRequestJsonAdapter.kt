/*
 * Converts GiftMessageRequest to and from JSON with Moshi, and hands the nested object to the
 * adapter Moshi supplies for GiftMessageDataRequest. fromJson reads the object and records in a
 * bit mask which constructor parameters were present. If the key was present, it calls the
 * constructor directly; if not, it calls the Kotlin defaults constructor by reflection and caches
 * that constructor. toJson always writes the single giftMessage field.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiftMessageRequest>() {
  /**
   * Index 0 maps to giftMessage, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("giftMessage")

  private val giftMessageDataRequestAdapter: JsonAdapter<GiftMessageDataRequest> =
      moshi.adapter(GiftMessageDataRequest::class.java, emptySet(), "giftMessageDataRequest")

  @Volatile
  private var constructorRef: Constructor<GiftMessageRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GiftMessageRequest").append(')') }

  override fun fromJson(reader: JsonReader): GiftMessageRequest {
    var giftMessageDataRequest: GiftMessageDataRequest? = null
    // All bits start set, which means every parameter still takes its default; reading a field
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          giftMessageDataRequest = giftMessageDataRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("giftMessageDataRequest", "giftMessage", reader)
          // Clears bit 0, and a key repeated in the input just overwrites the earlier value.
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
    // This is equal only when giftMessage was read, so the value is non-null here.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GiftMessageRequest(
          giftMessageDataRequest = giftMessageDataRequest!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GiftMessageRequest> = this.constructorRef ?:
          GiftMessageRequest::class.java.getDeclaredConstructor(GiftMessageDataRequest::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          giftMessageDataRequest,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GiftMessageRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftMessage")
    giftMessageDataRequestAdapter.toJson(writer, value.giftMessageDataRequest)
    writer.endObject()
  }
}
