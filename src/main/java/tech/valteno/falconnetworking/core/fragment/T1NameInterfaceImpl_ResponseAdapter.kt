/*
 * Converts JSON to and from the T1NameInterface fragment, which holds two nullable strings, en and
 * th. fromJson matches keys by their position in RESPONSE_NAMES and builds the object once no
 * further key matches, while toJson writes both keys back in the same order.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object T1NameInterfaceImpl_ResponseAdapter {
  object T1NameInterface : Adapter<tech.valteno.falconnetworking.core.fragment.T1NameInterface> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.T1NameInterface {
      var en: String? = null
      var th: String? = null
      while(true) {
        // selectName gives the key's index in RESPONSE_NAMES, so 0 is en and 1 is th. A key that
        // never appears leaves its field null, and a repeated key keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> en = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> th = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.core.fragment.T1NameInterface(
        en = en,
        th = th
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.T1NameInterface
    ) {
      writer.name("en")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.en)

      writer.name("th")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.th)
    }

    val RESPONSE_NAMES: List<String> = listOf("en", "th")
  }
}
