/*
 * Describes a GraphQL mutation that checks an activation link for an email address. It sends the
 * address, the link hash and a list of browser data entries, and reads back a token, a message
 * code, message text, a retry count and the email. The Apollo runtime uses id, document and name
 * to form the request and serializeVariables to write the three variables. It uses the response
 * adapter to decode the reply into Data.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.mutation.adapter.ValidateActivationEmailMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.ValidateActivationEmailMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.ValidateActivationEmailMutationSelections
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput

data class ValidateActivationEmailMutation(
  val email: String,
  val activation_link_hash: String,
  val browser_data: List<BrowserDataInput?>
) : Mutation<ValidateActivationEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  ).selections(ValidateActivationEmailMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = ValidateActivationEmailMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ValidateActivationEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val validateActivationEmailLink: ValidateActivationEmailLink?
  ) : Mutation.Data

  data class ValidateActivationEmailLink(
    val token: kotlin.String?,
    val message_code: kotlin.String?,
    val message: kotlin.String?,
    val retry_count: kotlin.Int?,
    val email: kotlin.String?,
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "828efd1e4680e5ee26eeabc01ac76e11b3fa2ddfb704bf1877929c22a32da6d8"
    /**
     * The three variables are packed into one input object literal inside the document, so the
     * server receives email, activation_link_hash and browser_data as fields of input rather than
     * as separate arguments.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() =
        "mutation ValidateActivationEmailMutation(\$email: String!, \$activation_link_hash: String!, \$browser_data: [BrowserDataInput]!) { ValidateActivationEmailLink(input: { email: \$email activation_link_hash: \$activation_link_hash browser_data: \$browser_data } ) { token message_code message retry_count email } }"

    const val OPERATION_NAME: kotlin.String = "ValidateActivationEmailMutation"
  }
}
