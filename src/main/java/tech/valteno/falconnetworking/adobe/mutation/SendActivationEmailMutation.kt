/*
 * Describes the SendActivationEmailMutation GraphQL operation, which passes an email and an event
 * and reads back a message code, a message, a validation timer and a retry count. The variables
 * adapter writes the two constructor values as $email and $event, and the document nests them into
 * an inline input object for sendActivationEmail. The response adapter fills Data using the
 * selection tree that rootField binds to the schema's Mutation type.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.adapter.SendActivationEmailMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.SendActivationEmailMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.SendActivationEmailMutationSelections

@Suppress("unused")
data class SendActivationEmailMutation(
  val email: String,
  val event: String
) : Mutation<SendActivationEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SendActivationEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  )
    .selections(SendActivationEmailMutationSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SendActivationEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: String =
        "763126cece92cffee560cdc96d135b2f413a26ef4bcf4796589b566ddd89014b"

    val OPERATION_DOCUMENT: String
      get() = """mutation SendActivationEmailMutation(${'$'}email: String!, ${'$'}event: String!) { sendActivationEmail(input: { email: ${'$'}email event: ${'$'}event } ) { message_code message email_validation_timer retry_count } }"""

    const val OPERATION_NAME: String = "SendActivationEmailMutation"
  }

  data class Data(
    val sendActivationEmail: SendActivationEmail?
  ) : Mutation.Data

  /**
   * The field names keep the snake_case of the document's selection, such as message_code and
   * retry_count, so they line up with the response keys.
   */
  data class SendActivationEmail(
    val message_code: String?,
    val message: String?,
    val email_validation_timer: Int?,
    val retry_count: Int?
  )
}
