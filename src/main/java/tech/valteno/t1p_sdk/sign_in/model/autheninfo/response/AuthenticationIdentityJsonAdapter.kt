/*
 * Reads and writes AuthenticationIdentity when either key may be missing, in which case the class
 * default applies. fromJson records which keys it saw as cleared bits in a mask. After the object
 * ends, it passes both values and the mask to the Kotlin defaults constructor, which is found by
 * reflection and cached in constructorRef. toJson always writes both flags.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthenticationIdentityJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationIdentity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isNewDevice", "isSiebelAccount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isNewDevice")

  /**
   * Volatile makes a constructor looked up on one thread visible to other threads; two threads may
   * both perform the lookup, and each stores an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenticationIdentity>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AuthenticationIdentity").append(')') }

  override fun fromJson(reader: JsonReader): AuthenticationIdentity {
    // These false starting values are placeholders; the mask, not these values, decides whether a
    // default is used.
    var isNewDevice: Boolean? = false
    var isSiebelAccount: Boolean? = false
    // -1 has every bit set, meaning every parameter takes its default until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isNewDevice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewDevice",
                "isNewDevice", reader)
            // Clearing bit 0 marks isNewDevice as supplied; if only isNewDevice is read, mask0
            // becomes -2, so isSiebelAccount keeps its default.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            isSiebelAccount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSiebelAccount",
                "isSiebelAccount", reader)
            // Clearing bit 1 marks isSiebelAccount as supplied; if both keys are read, mask0 is
            // -4.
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
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AuthenticationIdentity> = this.constructorRef ?:
        AuthenticationIdentity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The trailing null fills the marker parameter that the lookup above declared.
    return localConstructor.newInstance(
        isNewDevice,
        isSiebelAccount,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticationIdentity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isNewDevice")
    booleanAdapter.toJson(writer, value_.isNewDevice)
    writer.name("isSiebelAccount")
    booleanAdapter.toJson(writer, value_.isSiebelAccount)
    writer.endObject()
  }
}
