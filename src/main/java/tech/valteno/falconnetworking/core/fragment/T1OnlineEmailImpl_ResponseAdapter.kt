/*
 * Reads and writes the T1OnlineEmail fragment as JSON: a nullable string value and a nullable
 * verified Boolean. fromJson loops over keys and sends each matched one to the nullable adapter
 * for its type, and toJson writes both keys, nulls included, in RESPONSE_NAMES order.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object T1OnlineEmailImpl_ResponseAdapter {
  object T1OnlineEmail : Adapter<tech.valteno.falconnetworking.core.fragment.T1OnlineEmail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.T1OnlineEmail {
      var value: String? = null
      var verified: Boolean? = null
      while(true) {
        // The when branches depend on the order of RESPONSE_NAMES. Reordering that list without
        // changing these indices would send the Boolean reader to the value key.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> verified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.core.fragment.T1OnlineEmail(
        value = value,
        verified = verified
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.T1OnlineEmail
    ) {
      // Neither method opens or closes the object, so the caller must already be inside it on both
      // the reader and the writer.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("verified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
    }

    val RESPONSE_NAMES: List<String> = listOf("value", "verified")
  }
}
