/*
 * Converts the JSON of the country-code query response to and from GetCountryCodeQuery.Data, whose
 * countryCodeList holds three nullable strings. Data reads the one top-level field and hands its
 * object to CountryCodeList through obj().nullable(). That wrapper consumes the object's braces
 * and maps a JSON null to a null countryCodeList. CountryCodeList then reads the string fields.
 * Each fromJson starts every field at null and fills only the fields it meets, in whatever order
 * they arrive. Each toJson writes every field, nulls included, in a fixed order.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.GetCountryCodeQuery

object GetCountryCodeQuery_ResponseAdapter {
  object Data : Adapter<GetCountryCodeQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCountryCodeQuery.Data {
      var _countryCodeList: GetCountryCodeQuery.CountryCodeList? = null
      while (true) {
        // selectName gives the position of the next field name in RESPONSE_NAMES, so the index 0
        // here must stay aligned with that list; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countryCodeList =
              CountryCodeList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCountryCodeQuery.Data(
        countryCodeList = _countryCodeList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCountryCodeQuery.Data
    ) {
      writer.name("countryCodeList")
      // The key written here matches RESPONSE_NAMES, so output read back by fromJson restores
      // countryCodeList, null or not.
      CountryCodeList.obj().nullable().toJson(writer, customScalarAdapters, value.countryCodeList)
    }

    val RESPONSE_NAMES: List<String> = listOf("countryCodeList")
  }

  object CountryCodeList : Adapter<GetCountryCodeQuery.CountryCodeList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCountryCodeQuery.CountryCodeList {
      var _data: String? = null
      var _message_code: String? = null
      var _message: String? = null
      while (true) {
        // Indexes 0, 1 and 2 follow the order of RESPONSE_NAMES below; reordering that list
        // without renumbering these branches would put, for example, the message value into data.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCountryCodeQuery.CountryCodeList(
        data = _data,
        message_code = _message_code,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCountryCodeQuery.CountryCodeList
    ) {
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
      writer.name("message_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("data", "message_code", "message")
  }
}
