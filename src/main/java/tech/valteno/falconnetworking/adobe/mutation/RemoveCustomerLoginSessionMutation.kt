/*
 * Describes the removeCustomerLoginSession GraphQL mutation for the Apollo client. The instance
 * carries the input object, and serializeVariables hands it to the variables adapter, which writes
 * it as the $input variable. The response adapter reads the reply into Data. rootField ties the
 * selection tree to the schema's Mutation type under the top-level "data" key, so only the
 * selected message field is read. Because this is a data class, two instances with equal input are
 * equal.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.adapter.RemoveCustomerLoginSessionMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.RemoveCustomerLoginSessionMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.RemoveCustomerLoginSessionMutationSelections
import tech.valteno.falconnetworking.adobe.type.RemoveCustomerLoginSessionInput

@Suppress("unused")
data class RemoveCustomerLoginSessionMutation(
  val input: RemoveCustomerLoginSessionInput
) : Mutation<RemoveCustomerLoginSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RemoveCustomerLoginSessionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  )
    .selections(RemoveCustomerLoginSessionMutationSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      RemoveCustomerLoginSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: String =
        "e6f68a96616ac3aa22468124beda1261719f57347c8aa1ab52d865753a85288d"

    val OPERATION_DOCUMENT: String
      get() = """mutation removeCustomerLoginSession(${'$'}input: RemoveCustomerLoginSessionInput!) { removeCustomerLoginSession(input: ${'$'}input) { message } }"""

    const val OPERATION_NAME: String = "removeCustomerLoginSession"
  }

  data class Data(
    val removeCustomerLoginSession: RemoveCustomerLoginSession?
  ) : Mutation.Data

  data class RemoveCustomerLoginSession(
    val message: String?
  )
}
