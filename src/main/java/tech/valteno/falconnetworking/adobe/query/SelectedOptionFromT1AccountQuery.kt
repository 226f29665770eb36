/*
 * Defines a GraphQL query for the Apollo Kotlin client that sends one string variable and reads
 * back an account record with its cards, a customer profile and an error object. The client takes
 * the operation id, text and name from this object. It writes selectedData through the variables
 * adapter and parses each response into Data through the response adapter. rootField pairs the
 * schema's root Query type with the selection tree so the normalized cache can store results.
 * Every response field is nullable except the two in User_errors.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.ApiError
import tech.valteno.falconnetworking.adobe.query.adapter.SelectedOptionFromT1AccountQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.SelectedOptionFromT1AccountQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.SelectedOptionFromT1AccountQuerySelections

/**
 * selectedData fills the non-null $selectedData variable, which the document passes as
 * selected_data; browser_data is always sent as an empty list.
 */
class SelectedOptionFromT1AccountQuery(
  val selectedData: String,
) : Query<SelectedOptionFromT1AccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads selectedData from this instance and writes it into the request's
    // variables object.
    SelectedOptionFromT1AccountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object, matching fields by name.
   */
  override fun adapter(): Adapter<Data> = SelectedOptionFromT1AccountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Query.type
  ).
      selections(SelectedOptionFromT1AccountQuerySelections.__root).
      build()

  /**
   * selectedOptionFromT1Account is null whenever the server returns null for that field.
   */
  data class Data(
    val selectedOptionFromT1Account: SelectedOptionFromT1Account?,
  ) : Query.Data

  data class SelectedOptionFromT1Account(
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
    val mdc_customer: Mdc_customer?,
    val user_errors: User_errors?,
  )

  /**
   * Point values use different types: points_balance parses as Double, expiry_points_this_year as
   * Int, and Mdc_customer's t1c_points_balance as String.
   */
  data class Card(
    val card_no: String?,
    val card_type: String?,
    val parent_member_name: String?,
    val expiry_points_this_year: Int?,
    val points_balance: Double?,
    val authority_type: String?,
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
    val email: String?,
    val allow_remote_shopping_assistance: String?,
    val created_at: String?,
    val date_of_birth: String?,
    val firstname: String?,
    val gender: String?,
    val language: String?,
    val lastname: String?,
    val middlename: String?,
  )

  /**
   * Both properties are non-null, so a present user_errors object must carry __typename plus the
   * apiError fragment's code, name and description.
   */
  data class User_errors(
    val __typename: String,
    val apiError: ApiError,
  )

  companion object {
    // Identifies the operation when the client sends an id instead of the full document, so it
    // must stay paired with OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "9dafe2c1e0f227faf7e3ce3bab6e735301023f5b0501539df3e04773f55a2bf2"

    const val OPERATION_NAME: String = "selectedOptionFromT1Account"

    // ${'$'} inserts a literal dollar sign, so the GraphQL variable reference isn't read as a
    // Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "query selectedOptionFromT1Account(${'$'}selectedData: String!) { selectedOptionFromT1Account(selected_data: ${'$'}selectedData, browser_data: []) { token first_name last_name member_language_preference cards { card_no card_type parent_member_name expiry_points_this_year points_balance authority_type } employee_id image_profile user_account_id account_type min_allowed_points max_allowed_points conversion_rate mdc_match status message mdc_customer { t1c_phone t1c_card t1c_dob t1c_firstname t1c_lastname t1c_is_staff t1c_employee_id t1c_employee_bu_code t1c_email t1c_gender t1c_points_balance t1_api_version email allow_remote_shopping_assistance created_at date_of_birth firstname gender language lastname middlename } user_errors { __typename ...apiError } } }  fragment apiError on ApiError { code name description }"
  }
}
