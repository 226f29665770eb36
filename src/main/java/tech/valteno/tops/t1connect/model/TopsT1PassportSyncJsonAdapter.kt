/*
 * Converts TopsT1PassportSync to and from JSON with Moshi, in the same way as the profile adapter.
 * fromJson clears one bit of mask0 for each known key it reads. It then builds the object directly
 * when all three keys were seen, or through the defaults constructor otherwise. toJson writes all
 * three keys.
 */
package tech.valteno.tops.t1connect.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsT1PassportSyncJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsT1PassportSync>() {
  /**
   * Positions 0 to 2 are the branch numbers in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t1c_card", "t1c_phone",
      "is_connect")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "t1cCard")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isConnect")

  @Volatile
  private var constructorRef: Constructor<TopsT1PassportSync>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "TopsT1PassportSync" + ")"

  override fun fromJson(reader: JsonReader): TopsT1PassportSync {
    var t1cCard: String? = null
    var t1cPhone: String? = null
    // This false is only a placeholder: when is_connect is absent, its set mask bit makes the
    // defaults constructor apply the declared default.
    var isConnect: Boolean = false
    // A bit left set marks a property missing from the JSON, which then takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          t1cCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t1cCard", "t1c_card",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          t1cPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t1cPhone",
              "t1c_phone", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // A null is_connect throws rather than becoming false.
          isConnect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConnect",
              "is_connect", reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // 7.inv() means the low three bits are clear, so t1c_card, t1c_phone and is_connect all
    // appeared.
    return if (mask0 == 7.inv()) {
      TopsT1PassportSync(
          t1cCard = t1cCard!!,
          t1cPhone = t1cPhone!!,
          isConnect = isConnect
      )
    } else {
      // Example: JSON holding only is_connect leaves mask0 at ~4. t1cCard and t1cPhone then arrive
      // as null with bits 0 and 1 set and become empty strings. The signature looked up is two
      // strings, a boolean, the mask int and the marker.
      val localConstructor: Constructor<TopsT1PassportSync> =
          this.constructorRef ?: TopsT1PassportSync::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          t1cCard,
          t1cPhone,
          isConnect,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsT1PassportSync?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t1c_card")
    stringAdapter.toJson(writer, value_.t1cCard)
    writer.name("t1c_phone")
    stringAdapter.toJson(writer, value_.t1cPhone)
    writer.name("is_connect")
    booleanAdapter.toJson(writer, value_.isConnect)
    writer.endObject()
  }
}
