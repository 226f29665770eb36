/*
 * Defines an Apollo GraphQL mutation that sends one SocialMediaCreateCustomerInput and reads back
 * the result of creating a customer. Apollo calls serializeVariables to write the input, sends the
 * operation text, name and id, then parses the reply with the Data response adapter. That parsing
 * follows the compiled selections under rootField. Data, SocialMediaCreateCustomer and
 * Cookies_data nest the same way as the fields in the operation text.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.adapter.CreateCustomerAccountMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.CreateCustomerAccountMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.CreateCustomerAccountMutationSelections
import tech.valteno.falconnetworking.adobe.type.SocialMediaCreateCustomerInput

data class CreateCustomerAccountMutation(
  val input: SocialMediaCreateCustomerInput
) : Mutation<CreateCustomerAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes its input as the $input variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateCustomerAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the Data adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateCustomerAccountMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation root, and its selections
   * describe the fields the reply holds.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = tech.valteno.falconnetworking.adobe.type.Mutation.type)
          .selections(CreateCustomerAccountMutationSelections.__root).build()

  /**
   * Every field is nullable, so a null or absent socialMediaCreateCustomer still parses.
   */
  data class Data(
    val socialMediaCreateCustomer: SocialMediaCreateCustomer?
  ) : Mutation.Data

  data class SocialMediaCreateCustomer(
    val cookies_data: Cookies_data?,
    val message: String?,
    val message_code: String?,
    val token: String?
  )

  data class Cookies_data(
    val customer_group: String?,
    val customer_id: String?,
    val customer_token: String?,
    val firstname: String?,
    val lastname: String?,
    val store_id: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "9952b40a9ec7743828cc42b0f3515df05d4de61fa24a894f359d873e143c0d54"

    /**
     * The ${'$'} expression yields a literal dollar sign, so the text keeps $input instead of
     * interpolating a Kotlin variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createCustomerAccount(${'$'}input: SocialMediaCreateCustomerInput!) { socialMediaCreateCustomer(input: ${'$'}input) { cookies_data { customer_group customer_id customer_token firstname lastname store_id } message message_code token } }"

    const val OPERATION_NAME: String = "createCustomerAccount"
  }
}
