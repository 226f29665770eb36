/*
 * Describes a GraphQL mutation that sends an email and password and reads back a customer token,
 * in the form the Apollo Kotlin runtime works with. The runtime takes id, document and name to
 * build the request and calls serializeVariables to write email and password as JSON variables. It
 * then decodes the reply with the adapter into Data, guided by the field selections that rootField
 * supplies.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.fragment.CustomerToken
import tech.valteno.falconnetworking.adobe.mutation.adapter.UserLoginMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.UserLoginMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.UserLoginMutationSelections

data class UserLoginMutation(
  val email: String,
  val password: String
) : Mutation<UserLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema's Mutation type, and its selections
   * should list the same fields that OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  ).selections(UserLoginMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = UserLoginMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val generateCustomerToken: GenerateCustomerToken?
  ) : Mutation.Data

  data class GenerateCustomerToken(
    val __typename: kotlin.String,
    val customerToken: CustomerToken,
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "a3cad4f4ac318a8ce7f632a4e46bbb432bdafd062fe0d0fadb424e6c4047c73f"
    /**
     * The dollar signs are escaped so that Kotlin keeps them as GraphQL variable markers and does
     * not treat them as string templates.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() =
        "mutation userLogin(\$email: String!, \$password: String!) { generateCustomerToken(email: \$email, password: \$password) { __typename ...customerToken } }  fragment customerToken on CustomerToken { token }"

    const val OPERATION_NAME: kotlin.String = "userLogin"
  }
}
