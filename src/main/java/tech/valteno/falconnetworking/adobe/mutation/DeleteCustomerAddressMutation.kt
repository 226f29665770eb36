package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.mutation.adapter.DeleteCustomerAddressMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.DeleteCustomerAddressMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.DeleteCustomerAddressMutationSelections

data class DeleteCustomerAddressMutation(
  val addressId: Int
) : Mutation<DeleteCustomerAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DeleteCustomerAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = tech.valteno.falconnetworking.adobe.type.Mutation.type).selections(DeleteCustomerAddressMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteCustomerAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  data class Data(
    val deleteCustomerAddress: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d85ac331ad9bde69a616c14badd899d3814892d0cb480dcbc7337b02a1641e5f"

    val OPERATION_DOCUMENT: String
      get() = "mutation deleteCustomerAddress(${'$'}addressId: Int!) { deleteCustomerAddress(id: ${'$'}addressId) }"

    const val OPERATION_NAME: String = "deleteCustomerAddress"
  }
}
