/*
 * Writes GetCustomerDataQuery's one Boolean variable, getT1Profile, as a JSON true or false entry
 * in an object the caller opened; fromJson throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.query.GetCustomerDataQuery

/**
 * Writes the variables of GetCustomerDataQuery under the names the document declares; variables are never read back.
 */
object GetCustomerDataQuery_VariablesAdapter : Adapter<GetCustomerDataQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCustomerDataQuery,
  ) {
    // BooleanAdapter takes a non-null Boolean, so the key is always sent and never as null.
    writer.name("getT1Profile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.getT1Profile)
  }
}
