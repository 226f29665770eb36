/*
 * Describes one GraphQL mutation for the Apollo client. The three constructor strings become the
 * $email, $secretToken and $mobileNumber variables, which serializeVariables writes out through
 * the variables adapter. The server's JSON reply is read back through the response adapter into
 * Data. The query text, operation id and name live in the companion object and reach Apollo
 * through document(), id() and name(), while rootField() ties the generated selections to the
 * schema's Mutation type so the reply is parsed against those fields.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import tech.valteno.falconnetworking.adobe.mutation.adapter.UpdateCustomerMobileUsingEmailMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.UpdateCustomerMobileUsingEmailMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.UpdateCustomerMobileUsingEmailMutationSelections

data class UpdateCustomerMobileUsingEmailMutation(
  val email: String,
  val secretToken: String,
  val mobileNumber: String,
) : Mutation<UpdateCustomerMobileUsingEmailMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so that the reply is read as a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = UpdateCustomerMobileUsingEmailMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = tech.valteno.falconnetworking.adobe.type.Mutation.type
      ).selections(UpdateCustomerMobileUsingEmailMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCustomerMobileUsingEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The payload itself can be null, so callers must handle a reply with no
   * updateCustomerMobileUsingEmail result.
   */
  data class Data(
    val updateCustomerMobileUsingEmail: UpdateCustomerMobileUsingEmail?,
  ) : Mutation.Data

  /**
   * Both fields are nullable and hold whatever message_code and message the server returned.
   */
  data class UpdateCustomerMobileUsingEmail(
    val message_code: String?,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "76c8f4e5ddf4c2699d2dc0bcae09a48d79a73cfd5ab11b17764bed53c6c73464"

    const val OPERATION_NAME: String = "updateCustomerMobileUsingEmail"

    /**
     * Built by a getter on each read. ${'$'} emits a literal dollar sign so the GraphQL variables
     * are not taken as Kotlin templates. The camelCase variables fill the snake_case input fields
     * secret_token and mobile_number.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation updateCustomerMobileUsingEmail(${'$'}email: String!, ${'$'}secretToken: String!, ${'$'}mobileNumber: String!) { updateCustomerMobileUsingEmail(input: { email: ${'$'}email secret_token: ${'$'}secretToken mobile_number: ${'$'}mobileNumber } ) { message_code message } }"
  }
}
