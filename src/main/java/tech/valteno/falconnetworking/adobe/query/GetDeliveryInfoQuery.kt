/*
 * Defines a query that sends a GetDeliveryInfoInput and reads whether express and standard
 * delivery are available. The input is serialized through the generated variables adapter and
 * substituted for $input in the document. Apollo parses the reply through adapter into Data, whose
 * nested field is null when the server returns null.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.GetDeliveryInfoQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.GetDeliveryInfoQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.GetDeliveryInfoQuerySelections
import tech.valteno.falconnetworking.adobe.type.GetDeliveryInfoInput

/**
 * As a data class, equality and hashing follow the input value.
 */
data class GetDeliveryInfoQuery(
  val input: GetDeliveryInfoInput
) : Query<GetDeliveryInfoQuery.Data> {
  data class Data(
    val getDeliveryInfo: GetDeliveryInfo?
  ) : Query.Data

  /**
   * Both values are parsed as nullable Int, so callers must handle null as well as whatever
   * numbers the server sends.
   */
  data class GetDeliveryInfo(
    val is_express_available: Int?,
    val is_standard_available: Int?
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes input as the variable named input, the name the document declares.
    GetDeliveryInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetDeliveryInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = tech.valteno.falconnetworking.adobe.type.Query.type)
      .selections(GetDeliveryInfoQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "a482ec1f1a77571810cb15b6aff1c14667975b0d3176a053766ae6014df1b70c"

    // The operation is named getDeliveryInfo in lowercase, but the selected field GetDeliveryInfo
    // is capitalized. Field names match the schema case-sensitively, and name() must return this
    // same operation name.
    val OPERATION_DOCUMENT: String =
        "query getDeliveryInfo(${'$'}input: GetDeliveryInfoInput!) { GetDeliveryInfo(input: ${'$'}input) { is_express_available is_standard_available } }"

    const val OPERATION_NAME: String = "getDeliveryInfo"
  }
}
