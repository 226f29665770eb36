/*
 * Writes GetOrderItemsByCustomerOrdersQuery's pageSize variable as one JSON number entry in a
 * caller-opened object; decoding throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.query.GetOrderItemsByCustomerOrdersQuery

/**
 * Writes the variables of GetOrderItemsByCustomerOrdersQuery under the names the document declares; variables are never read back.
 */
object GetOrderItemsByCustomerOrdersQuery_VariablesAdapter : Adapter<GetOrderItemsByCustomerOrdersQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderItemsByCustomerOrdersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetOrderItemsByCustomerOrdersQuery,
  ) {
    // IntAdapter takes a non-null Int and writes it unchanged. No range check happens here, so for
    // example 0 or a negative size is sent as given.
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
