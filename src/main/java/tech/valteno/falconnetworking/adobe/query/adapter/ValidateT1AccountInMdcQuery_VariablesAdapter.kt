/*
 * Writes ValidateT1AccountInMdcQuery's browser_data variable as a JSON array of nested objects in
 * a caller-opened object; decoding throws.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.ValidateT1AccountInMdcQuery
import tech.valteno.falconnetworking.adobe.type.adapter.BrowserDataInput_InputAdapter

/**
 * Writes the variables of ValidateT1AccountInMdcQuery under the names the document declares; variables are never read back.
 */
object ValidateT1AccountInMdcQuery_VariablesAdapter : Adapter<ValidateT1AccountInMdcQuery> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateT1AccountInMdcQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidateT1AccountInMdcQuery,
  ) {
    // obj() writes each BrowserDataInput element as an object and list() wraps them in an array.
    // Unlike the activation-email mutation there is no nullable(), so neither the list nor its
    // elements may be null, and an empty list is sent as [].
    writer.name("browser_data")
    BrowserDataInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.browser_data)
  }
}
