/*
 * Defines one GraphQL mutation for the Apollo Kotlin client that registers a customer from a
 * mobile number, name, browser data, a subscription flag and consent choices, then reads back a
 * token, a message and a message code. The constructor properties are the operation's variables.
 * serializeVariables passes them to the variables adapter, and adapter() parses the reply into
 * Data. id, document and name return the companion constants.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.mutation.adapter.CreateCustomerAccountByMobileNumberMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.CreateCustomerAccountByMobileNumberMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.CreateCustomerAccountByMobileNumberMutationSelections
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput

/**
 * Each property matches one declared variable in OPERATION_DOCUMENT, so renaming one requires
 * changing the document and the variables adapter as well.
 */
data class CreateCustomerAccountByMobileNumberMutation(
  val mobile_number: String,
  val firstname: String,
  val lastname: String,
  val browser_data: List<BrowserDataInput>,
  val is_subscribed: Int,
  val consent_privacy_version: String,
  val consent_marketing_status: Boolean,
  val consent_privacy_status: Boolean
) : Mutation<CreateCustomerAccountByMobileNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's properties as the JSON variables object that is sent with
    // OPERATION_DOCUMENT.
    CreateCustomerAccountByMobileNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateCustomerAccountByMobileNumberMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation, and its selection tree
   * comes from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  )
  .selections(CreateCustomerAccountByMobileNumberMutationSelections.__root).build()

  /**
   * Holds null when the server returns no createCustomerAccount result.
   */
  data class Data(
    val createCustomerAccount: CreateCustomerAccount?
  ) : Mutation.Data

  /**
   * Each field is nullable, so callers must handle a missing token or message themselves.
   */
  data class CreateCustomerAccount(
    val token: String?,
    val message: String?,
    val message_code: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "287cbaaba0cdf13b86e1c2e33575ea5789cca6e28d4d6f875f950aec03c73b89"

    /**
     * The ${'$'} sequences put a literal dollar sign before each variable name, and the getter
     * builds this string again on every read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createCustomerAccountByMobileNumber(${'$'}mobile_number: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}browser_data: [BrowserDataInput]!, ${'$'}is_subscribed: Int!, ${'$'}consent_privacy_version: String!, ${'$'}consent_marketing_status: Boolean!, ${'$'}consent_privacy_status: Boolean!) { createCustomerAccount(input: { mobile_number: ${'$'}mobile_number firstname: ${'$'}firstname lastname: ${'$'}lastname browser_data: ${'$'}browser_data is_subscribed: ${'$'}is_subscribed consent_privacy_version: ${'$'}consent_privacy_version consent_marketing_status: ${'$'}consent_marketing_status consent_privacy_status: ${'$'}consent_privacy_status } ) { token message message_code } }"

    const val OPERATION_NAME: String = "createCustomerAccountByMobileNumber"
  }
}
