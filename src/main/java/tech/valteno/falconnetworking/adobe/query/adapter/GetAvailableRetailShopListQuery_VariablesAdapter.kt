/*
 * Serializes GetAvailableRetailShopListQuery's input variable as a nested JSON object through the
 * AvailableRetailerShopListInput input adapter; decoding throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.GetAvailableRetailShopListQuery
import tech.valteno.falconnetworking.adobe.type.adapter.AvailableRetailerShopListInput_InputAdapter

/**
 * Writes the variables of GetAvailableRetailShopListQuery under the names the document declares; variables are never read back.
 */
object GetAvailableRetailShopListQuery_VariablesAdapter : Adapter<GetAvailableRetailShopListQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableRetailShopListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAvailableRetailShopListQuery,
  ) {
    // The key comes first. Then obj() opens the nested object, lets the input adapter write its
    // fields and closes it, while the enclosing object belongs to the caller.
    writer.name("input")
    AvailableRetailerShopListInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
