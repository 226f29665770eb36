/*
 * Maps JSON to and from the T1OnlineMobile fragment, which has three nullable fields: country,
 * value and verified. fromJson starts each field at null, fills it when selectName matches its
 * key, and builds the object when the loop breaks. toJson writes all three keys, nulls included,
 * so a round trip keeps the same set of keys.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object T1OnlineMobileImpl_ResponseAdapter {
  object T1OnlineMobile : Adapter<tech.valteno.falconnetworking.core.fragment.T1OnlineMobile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.T1OnlineMobile {
      var country: String? = null
      var value: String? = null
      var verified: Boolean? = null
      while(true) {
        // For input {"verified": true, "country": "TH"}, selectName returns 2 and then 0. That
        // sets verified to true and country to "TH", and value stays null because its key never
        // appears.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> verified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.core.fragment.T1OnlineMobile(
        country = country,
        value = value,
        verified = verified
      )
    }

    /**
     * The writer must already be inside an open object, since this method only writes names and
     * values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.T1OnlineMobile
    ) {
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("verified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
    }

    /**
     * A key's position in this list is the number its when branch matches on in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("country", "value", "verified")
  }
}
