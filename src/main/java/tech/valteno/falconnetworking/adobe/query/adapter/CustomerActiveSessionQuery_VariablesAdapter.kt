/*
 * Writes CustomerActiveSessionQuery's customer_token variable as one JSON string entry in a
 * caller-opened object; the read direction throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.query.CustomerActiveSessionQuery

/**
 * Writes the variables of CustomerActiveSessionQuery under the names the document declares; variables are never read back.
 */
object CustomerActiveSessionQuery_VariablesAdapter : Adapter<CustomerActiveSessionQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerActiveSessionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerActiveSessionQuery,
  ) {
    // The snake_case key must stay exactly as the query document names the variable, and the value
    // is a non-null String written through StringAdapter.
    writer.name("customer_token")
    StringAdapter.toJson(writer, customScalarAdapters, value.customer_token)
  }
}
