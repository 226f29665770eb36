/*
 * Lays out the fields read by the active-session query as three nested lists: session fields,
 * inside a per-customer wrapper, inside one root field. The root field customerActiveSession takes
 * the customer_token variable. Its result carries customer_id, message and a list of
 * customer_session_data entries. Each list is passed to its parent through selections, so a child
 * must be declared above its parent. Object properties initialise in declaration order, and a
 * later one would still be null when read.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.ActiveSessionsOutput
import tech.valteno.falconnetworking.adobe.type.CustomerSessionData
import tech.valteno.falconnetworking.adobe.type.GraphQLString

object CustomerActiveSessionQuerySelections {
  /**
   * Every field of a session entry is a nullable String, including datetime, lattitude and
   * longitude, so any numeric or time parsing falls to whoever consumes the result.
   */
  private val sessionDataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ip", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "agent", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "browser_details", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bu_details", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "datetime", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "device_details", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ip", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lattitude", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longitude", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timezone", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "token", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * customer_id is a String here. customer_session_data is a list() without notNull, so both a
   * missing list and null items inside it can reach the caller.
   */
  private val customerSessionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customer_session_data", 
      type = CustomerSessionData.type.list()
    )
    .selections(sessionDataSelections)
    .build()
  )

  private val activeSessionRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerActiveSession", 
      type = ActiveSessionsOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "customer_token", 
        value = CompiledVariable("customer_token")
      ).build()))
    .selections(customerSessionSelections)
    .build()
  )

  val __root: List<CompiledSelection> = activeSessionRootSelections
}
