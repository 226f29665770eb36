/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. It carries the eight sign-up
 * inputs, hands them to a variables adapter for JSON writing, and supplies the query text, name
 * and id that the client sends. The server's reply is read back through a response adapter into
 * the nested Data classes, whose fields mirror the selection set in the document string.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.adapter.CreateCustomerAccountUsingT1Mutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.CreateCustomerAccountUsingT1Mutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.CreateCustomerAccountUsingT1MutationSelections
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput

/**
 * Property names and nullability match, one-to-one, the eight variables declared in
 * OPERATION_DOCUMENT, and each of those is marked non-null (!) there.
 */
data class CreateCustomerAccountUsingT1Mutation(
  val email: String,
  val firstname: String,
  val lastname: String,
  val mobile_number: String,
  val browser_data: List<BrowserDataInput>,
  val consent_privacy_version: String,
  val consent_marketing_status: Boolean,
  val consent_privacy_status: Boolean
) : Mutation<CreateCustomerAccountUsingT1Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the adapter, so the constructor values become the variables object
    // sent with the document.
    CreateCustomerAccountUsingT1Mutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data adapter into one that reads a JSON object; the runtime uses it to turn
   * the response's data field into Data.
   */
  override fun adapter(): Adapter<Data> = CreateCustomerAccountUsingT1Mutation_ResponseAdapter.Data.obj()

  /**
   * Gives the root of the selection set, typed as the schema's Mutation, so the runtime can walk
   * these selections when it handles the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", tech.valteno.falconnetworking.adobe.type.Mutation.type
  ).selections(CreateCustomerAccountUsingT1MutationSelections.__root).build()

  /**
   * Null when the server returns no value for the mutation field.
   */
  data class Data(
    val createCustomerAccountUsingT1: CreateCustomerAccountUsingT1?
  ) : Mutation.Data

  /**
   * Every field is nullable, so callers must null-check even token and status. Failure details
   * come in message and user_errors, and user_errors is a single object, not a list.
   */
  data class CreateCustomerAccountUsingT1(
    val token: String?,
    val first_name: String?,
    val last_name: String?,
    val member_language_preference: String?,
    val cards: List<Card?>?,
    val employee_id: String?,
    val image_profile: String?,
    val user_account_id: String?,
    val account_type: String?,
    val min_allowed_points: Int?,
    val max_allowed_points: Int?,
    val conversion_rate: Int?,
    val mdc_match: Boolean?,
    val status: Boolean?,
    val message: String?,
    val user_errors: User_errors?,
    val mdc_customer: Mdc_customer?
  )

  /**
   * The cards list and each entry in it can be null on their own. points_balance is the only
   * Double in the response.
   */
  data class Card(
    val card_no: String?,
    val card_type: String?,
    val parent_member_name: String?,
    val expiry_points_this_year: Int?,
    val points_balance: Double?,
    val authority_type: String?
  )

  data class User_errors(
    val code: String?,
    val description: String?,
    val name: String?
  )

  data class Mdc_customer(
    val t1c_phone: String?,
    val t1c_card: String?,
    val t1c_dob: String?,
    val t1c_firstname: String?,
    val t1c_lastname: String?,
    val t1c_is_staff: String?,
    val t1c_employee_id: String?,
    val t1c_employee_bu_code: String?,
    val t1c_email: String?,
    val t1c_gender: String?,
    val t1c_points_balance: String?,
    val t1_api_version: String?,
    val customer_id: String?,
    val email: String?,
    val allow_remote_shopping_assistance: String?,
    val created_at: String?,
    val date_of_birth: String?,
    val firstname: String?,
    val gender: String?,
    val language: String?,
    val lastname: String?,
    val middlename: String?
  )

  companion object {
    // Returned by id(). Unlike the document, it is a const.
    const val OPERATION_ID: String =
        "ff79b7430a7055062bab879766d355fe98da00b8d2d8667d504341a222ec560e"

    // ${'$'} produces a literal dollar sign, because a bare $email inside a Kotlin string would be
    // read as a template for the email property. The getter rebuilds the string on each access.
    val OPERATION_DOCUMENT: String
      get() = "mutation createCustomerAccountUsingT1(${'$'}email: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}mobile_number: String!, ${'$'}browser_data: [BrowserDataInput]!, ${'$'}consent_privacy_version: String!, ${'$'}consent_marketing_status: Boolean!, ${'$'}consent_privacy_status: Boolean!) { createCustomerAccountUsingT1(input: { firstname: ${'$'}firstname lastname: ${'$'}lastname mobile_number: ${'$'}mobile_number email: ${'$'}email consent_privacy_version: ${'$'}consent_privacy_version consent_marketing_status: ${'$'}consent_marketing_status consent_privacy_status: ${'$'}consent_privacy_status browser_data: ${'$'}browser_data } ) { token first_name last_name member_language_preference cards { card_no card_type parent_member_name expiry_points_this_year points_balance authority_type } employee_id image_profile user_account_id account_type min_allowed_points max_allowed_points conversion_rate mdc_match status message user_errors { code description name } mdc_customer { t1c_phone t1c_card t1c_dob t1c_firstname t1c_lastname t1c_is_staff t1c_employee_id t1c_employee_bu_code t1c_email t1c_gender t1c_points_balance t1_api_version customer_id email allow_remote_shopping_assistance created_at date_of_birth firstname gender language lastname middlename } } }"

    // Matches the operation name in the document text, and name() returns it.
    const val OPERATION_NAME: String = "createCustomerAccountUsingT1"
  }
}
