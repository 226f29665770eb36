/*
 * Writes the variables of a RetailShopListQuery to JSON but never reads them back, since fromJson
 * always throws. Each of the five variables is written only when it is Optional.Present, so a
 * variable left Absent drops its key from the request, while Present(null) sends an explicit null.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.query.RetailShopListQuery
import tech.valteno.falconnetworking.adobe.type.adapter.FilterShopInput_InputAdapter

object RetailShopListQuery_VariablesAdapter : Adapter<RetailShopListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          RetailShopListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RetailShopListQuery
  ) {
    // Example: currentPage = Optional.Present(2) writes "currentPage": 2, while Optional.Absent
    // writes nothing at all.
    if (value.currentPage is Optional.Present) {
      writer.name("currentPage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.currentPage)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      // latitude and longitude are sent as JSON strings, not numbers, because they go through
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.searchKeyword is Optional.Present) {
      writer.name("searchKeyword")
      // searchKeyword is a nested input object that FilterShopInput_InputAdapter serializes inside
      // obj(), and it may still be a present null.
      FilterShopInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.searchKeyword)
    }
  }
}
