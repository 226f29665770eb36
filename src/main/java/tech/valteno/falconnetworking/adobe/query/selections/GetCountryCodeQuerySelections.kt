/*
 * Describes the country-code list query. The root field countryCodeList is called with a fixed
 * argument and reads three nullable strings: data, message_code and message.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import tech.valteno.falconnetworking.adobe.type.AllCountryList
import tech.valteno.falconnetworking.adobe.type.GraphQLString

object GetCountryCodeQuerySelections {
  private val countryCodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message_code", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * country_codes is given a literal value instead of a CompiledVariable, so the query sends no
   * variables and callers cannot change this argument.
   */
  private val countryCodeListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countryCodeList", 
      type = AllCountryList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "country_codes", 
        value = "true"
      ).build()
    ))
    .selections(countryCodeSelections)
    .build()
  )

  val __root: List<CompiledSelection> = countryCodeListSelections
}
