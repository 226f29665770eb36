/*
 * Converts RegisterData to and from a JSON object with keys cardNo and userAccountID, reading both
 * through one shared string adapter. fromJson records in a bit mask which keys were present and
 * passes that mask to the Kotlin default-argument constructor, which is found by reflection once
 * and then cached, so absent keys fall back to empty strings. toJson always writes both keys.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterDataJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardNo", "userAccountID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNo")

  @Volatile
  private var constructorRef: Constructor<RegisterData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RegisterData").append(')') }

  override fun fromJson(reader: JsonReader): RegisterData {
    var cardNo: String? = null
    var userAccountID: String? = null
    // Every bit set means every parameter takes its default; each key that is read clears its own
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          cardNo = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardNo", "cardNo", reader)
          // Clears bit 0; if only cardNo is present, mask0 ends as -2 with bit 1 still set, so
          // userAccountID keeps its default empty string.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userAccountID = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userAccountID", "userAccountID", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once; the first call looks the constructor up and stores it for
    // later calls.
    val localConstructor: Constructor<RegisterData>? = constructorRef
    return if (localConstructor == null) {
      val constructor = RegisterData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(cardNo, userAccountID, mask0, null)
    } else {
      localConstructor.newInstance(cardNo, userAccountID, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNo")
    stringAdapter.toJson(writer, value_.cardNo)
    writer.name("userAccountID")
    stringAdapter.toJson(writer, value_.userAccountID)
    writer.endObject()
  }
}
