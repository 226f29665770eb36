package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.mutation.adapter.CreateCustomerAccountUsingEmailMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.CreateCustomerAccountUsingEmailMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.CreateCustomerAccountUsingEmailMutationSelections
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput

/**
 * Each property is sent as the GraphQL variable of the same name. The declared types must match
 * the non-null types in OPERATION_DOCUMENT, so is_subscribed stays an Int rather than a Boolean.
 */
data class CreateCustomerAccountUsingEmailMutation(
  val email: String,
  val firstname: String,
  val lastname: String,
  val browser_data: List<BrowserDataInput?>,
  val is_subscribed: Int,
  val consent_privacy_version: String,
  val consent_marketing_status: Boolean,
  val consent_privacy_status: Boolean
) : Mutation<CreateCustomerAccountUsingEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreateCustomerAccountUsingEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = tech.valteno.falconnetworking.adobe.type.Mutation.type).selections(CreateCustomerAccountUsingEmailMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateCustomerAccountUsingEmailMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  data class Data(
    val createCustomerAccountUsingEmail: CreateCustomerAccountUsingEmail?,
  ) : Mutation.Data

  /**
   * All three fields are nullable, so callers must not assume token is present when message or
   * message_code is set.
   */
  data class CreateCustomerAccountUsingEmail(
    val token: String?,
    val message: String?,
    val message_code: String?,
  )

  companion object {
    /**
     * Apollo sends this as the operation id, so it has to stay in step with OPERATION_DOCUMENT
     * whenever the document text changes.
     */
    const val OPERATION_ID: String =
        "26c0a69d14e8efc3dcc97ceaed2b8094d394f9482e5f691cea516b0a1e4be6a8"

    val OPERATION_DOCUMENT: String
      get() = "mutation createCustomerAccountUsingEmail(${'$'}email: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}browser_data: [BrowserDataInput]!, ${'$'}is_subscribed: Int!, ${'$'}consent_privacy_version: String!, ${'$'}consent_marketing_status: Boolean!, ${'$'}consent_privacy_status: Boolean!) { createCustomerAccountUsingEmail(input: { email: ${'$'}email firstname: ${'$'}firstname lastname: ${'$'}lastname browser_data: ${'$'}browser_data is_subscribed: ${'$'}is_subscribed consent_privacy_version: ${'$'}consent_privacy_version consent_marketing_status: ${'$'}consent_marketing_status consent_privacy_status: ${'$'}consent_privacy_status } ) { token message message_code } }"

    const val OPERATION_NAME: String = "createCustomerAccountUsingEmail"
  }
}
