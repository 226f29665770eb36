/*
 * Serializes an AvailableRetailerShopListInput into JSON object fields. The scalar fields go
 * through the nullable Int and String adapters. address_data and searchKeyword are nested input
 * objects handed to their own input adapters, and sort is handed to SortEnum_ResponseAdapter. Each
 * field is emitted only when its Optional is Present, in the fixed order of the checks below.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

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
import tech.valteno.falconnetworking.adobe.type.AvailableRetailerShopListInput

object AvailableRetailerShopListInput_InputAdapter : Adapter<AvailableRetailerShopListInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableRetailerShopListInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableRetailerShopListInput) {
    if (value.address_data is Optional.Present) {
      writer.name("address_data")
      // obj() wraps the nested adapter so it opens and closes its own JSON object around the
      // fields it writes; nullable() lets Present(null) be written as null instead of reaching the
      // inner adapter.
      AddressDataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address_data)
    }
    if (value.address_id is Optional.Present) {
      writer.name("address_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address_id)
    }
    if (value.currentPage is Optional.Present) {
      writer.name("currentPage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.currentPage)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.searchKeyword is Optional.Present) {
      writer.name("searchKeyword")
      // searchKeyword is sent as a nested FilterShopInput object, not as a plain string.
      FilterShopInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.searchKeyword)
    }
    if (value.shipping_method is Optional.Present) {
      writer.name("shipping_method")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.shipping_method)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // sort reuses SortEnum_ResponseAdapter for writing, and nullable() lets Present(null) become
      // JSON null.
      SortEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
  }
}
