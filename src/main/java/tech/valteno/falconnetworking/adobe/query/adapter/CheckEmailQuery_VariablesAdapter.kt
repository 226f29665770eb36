/*
 * Writes CheckEmailQuery's one variable, email, as a JSON string entry of an object the caller has
 * opened; fromJson throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.query.CheckEmailQuery

/**
 * Writes the variables of CheckEmailQuery under the names the document declares; variables are never read back.
 */
object CheckEmailQuery_VariablesAdapter : Adapter<CheckEmailQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEmailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckEmailQuery,
  ) {
    // StringAdapter takes a non-null String, so the email key is always sent with a string value.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
