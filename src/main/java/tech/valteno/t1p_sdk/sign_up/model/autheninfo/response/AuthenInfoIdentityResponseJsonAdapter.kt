/*
 * Reads and writes AuthenInfoIdentityResponse as a JSON object whose two boolean keys are
 * optional. fromJson tracks which keys appeared in a bit mask. It passes that mask with the values
 * read to the class's Kotlin default-argument constructor, so absent keys take the declared
 * defaults. That constructor is found by reflection once and cached in a volatile field. toJson
 * writes both keys every time.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthenInfoIdentityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenInfoIdentityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isNewDevice",
      "isSiebelAccount")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNewDevice")

  @Volatile
  private var constructorRef: Constructor<AuthenInfoIdentityResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AuthenInfoIdentityResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthenInfoIdentityResponse {
    // These false starting values are placeholders; where the mask bit for a field stays set, the
    // constructor uses the class default instead.
    var newDevice: Boolean? = false
    var siebelAccount: Boolean? = false
    // Bit 0 stands for isNewDevice and bit 1 for isSiebelAccount; a set bit means "use the
    // default". If only isSiebelAccount arrives, the mask ends as -3, bit 0 still set, so
    // isNewDevice defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            newDevice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewDevice",
              "isNewDevice", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
            siebelAccount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSiebelAccount",
              "isSiebelAccount", reader)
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
    // The lookup wants two booleans, the Int mask and the marker type. Concurrent first calls may
    // each look it up and store an equivalent constructor.
    val localConstructor: Constructor<AuthenInfoIdentityResponse> = this.constructorRef ?:
        AuthenInfoIdentityResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        newDevice,
        siebelAccount,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenInfoIdentityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isNewDevice")
    booleanAdapter.toJson(writer, value.isNewDevice)
    writer.name("isSiebelAccount")
    booleanAdapter.toJson(writer, value.isSiebelAccount)
    writer.endObject()
  }
}
