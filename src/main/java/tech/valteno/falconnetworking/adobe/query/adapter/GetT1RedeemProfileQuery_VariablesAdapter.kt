/*
 * Serializes GetT1RedeemProfileQuery's input variable as a nested object through the CartIdInput
 * input adapter; fromJson throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.GetT1RedeemProfileQuery
import tech.valteno.falconnetworking.adobe.type.adapter.CartIdInput_InputAdapter

/**
 * Writes the variables of GetT1RedeemProfileQuery under the names the document declares; variables are never read back.
 */
object GetT1RedeemProfileQuery_VariablesAdapter : Adapter<GetT1RedeemProfileQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetT1RedeemProfileQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetT1RedeemProfileQuery,
  ) {
    // The key comes first, then obj() opens the nested object, the CartIdInput adapter fills it
    // and obj() closes it, all inside the object the caller opened.
    writer.name("input")
    CartIdInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
