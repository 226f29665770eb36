/*
 * Converts CloseAccountExtensionAttributes to and from a JSON object with the single key
 * account_expire_days. Reading tracks in a bitmask which fields arrived, then builds the object
 * through the plain constructor or the defaults-aware one; writing always emits the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CloseAccountExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CloseAccountExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account_expire_days")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "accountExpireDays")

  @Volatile
  private var constructorRef: Constructor<CloseAccountExtensionAttributes>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CloseAccountExtensionAttributes").append(')') }

  override fun fromJson(reader: JsonReader): CloseAccountExtensionAttributes {
    var accountExpireDays: Int? = 0
    // All bits start set, meaning every parameter takes its default; a bit is cleared once its
    // field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for this key throws rather than falling back to the default.
            accountExpireDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountExpireDays",
                "account_expire_days", reader)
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
    // Equals 0xfffffffe only when bit 0 was cleared, i.e. the key was present; for input {} mask0
    // stays -1 and the else branch runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      CloseAccountExtensionAttributes(
          accountExpireDays = accountExpireDays!!
      )
    } else {
      // Found by reflection the first time a default is needed, then kept in constructorRef for
      // later calls.
      val localConstructor: Constructor<CloseAccountExtensionAttributes> = this.constructorRef ?:
          CloseAccountExtensionAttributes::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Passes the value, the mask whose set bit 0 selects the default of 0, and a null marker.
      localConstructor.newInstance(
          accountExpireDays,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CloseAccountExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
          " values.")
    }
    writer.beginObject()
    writer.name("account_expire_days")
    intAdapter.toJson(writer, value.accountExpireDays)
    writer.endObject()
  }
}
