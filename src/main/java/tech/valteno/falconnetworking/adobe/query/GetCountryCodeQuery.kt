/*
 * Defines a query with no variables that fetches a country code list as three nullable strings.
 * Apollo's runtime uses document, name and id to build the request and adapter to parse the reply
 * into Data.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.GetCountryCodeQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.selections.GetCountryCodeQuerySelections

/**
 * A plain class with no fields, so equality is supplied by the equals and hashCode overrides
 * below.
 */
class GetCountryCodeQuery : Query<GetCountryCodeQuery.Data> {
  data class Data(
    val countryCodeList: CountryCodeList?
  ) : Query.Data

  /**
   * Every field is nullable, so a missing or null value in the reply maps to null.
   */
  data class CountryCodeList(
    val data: String?,
    val message_code: String?,
    val message: String?
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Nothing is written, so the request carries no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = GetCountryCodeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = tech.valteno.falconnetworking.adobe.type.Query.type)
      .selections(GetCountryCodeQuerySelections.__root)
      .build()

  /**
   * Every instance equals every other, which matches the class holding no state.
   */
  override fun equals(other: Any?): Boolean = other is GetCountryCodeQuery

  /**
   * Matches equals, so every instance yields the same hash.
   */
  override fun hashCode(): Int = GetCountryCodeQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "9e4c84955dd6f41f46beda53b988dd321469dcb474c7c283412cf806c1705b9f"

    // The argument is fixed in the text as the string "true", so no caller can change it per
    // request.
    val OPERATION_DOCUMENT: String = "query GetCountryCodeQuery { countryCodeList(country_codes: \"true\") { data message_code message } }"

    const val OPERATION_NAME: String = "GetCountryCodeQuery"
  }
}
