/*
 * Serializes GetDeliveryInfoQuery's input variable as a nested object through the
 * GetDeliveryInfoInput input adapter, inside an object the caller opened; reading throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.GetDeliveryInfoQuery
import tech.valteno.falconnetworking.adobe.type.adapter.GetDeliveryInfoInput_InputAdapter

/**
 * Writes the variables of GetDeliveryInfoQuery under the names the document declares; variables are never read back.
 */
object GetDeliveryInfoQuery_VariablesAdapter : Adapter<GetDeliveryInfoQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeliveryInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDeliveryInfoQuery,
  ) {
    // obj() supplies the braces around the input adapter's fields; without it, those fields would
    // be written straight into the outer variables object.
    writer.name("input")
    GetDeliveryInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
