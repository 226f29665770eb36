/*
 * Writes SelectedOptionFromT1AccountQuery's selectedData variable as a single JSON string entry in
 * an object the caller opened; reading throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.query.SelectedOptionFromT1AccountQuery

/**
 * Writes the variables of SelectedOptionFromT1AccountQuery under the names the document declares; variables are never read back.
 */
object SelectedOptionFromT1AccountQuery_VariablesAdapter : Adapter<SelectedOptionFromT1AccountQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedOptionFromT1AccountQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectedOptionFromT1AccountQuery,
  ) {
    // The value passes through StringAdapter as a plain non-null String, and any structure inside
    // it is neither parsed nor checked here.
    writer.name("selectedData")
    StringAdapter.toJson(writer, customScalarAdapters, value.selectedData)
  }
}
