/*
 * Defines a GraphQL query that sends a CartIdInput and reads back a profile for that cart, with
 * cards, point limits, a conversion rate, a status, a message and an optional error. The Apollo
 * runtime calls serializeVariables to write the input. It sends the document or its id, then
 * parses the reply with the adapter from adapter(), guided by the selection tree from rootField().
 * Every response field is nullable except the two inside User_errors.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.ApiError
import tech.valteno.falconnetworking.adobe.query.adapter.GetT1RedeemProfileQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.GetT1RedeemProfileQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.GetT1RedeemProfileQuerySelections
import tech.valteno.falconnetworking.adobe.type.CartIdInput

/**
 * Equality and hashing come only from input, so two queries built with equal cart inputs compare
 * equal.
 */
data class GetT1RedeemProfileQuery(
  val input: CartIdInput
) : Query<GetT1RedeemProfileQuery.Data> {
  /**
   * Returns a fixed constant that is not computed from OPERATION_DOCUMENT, so editing the document
   * text leaves this id unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // Passes this query to the variables adapter, which reads input from it and writes the JSON
    // variables.
    GetT1RedeemProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it parses the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetT1RedeemProfileQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type. Its selections mirror the
   * fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = tech.valteno.falconnetworking.adobe.type.Query.type)
      .selections(GetT1RedeemProfileQuerySelections.__root)
      .build()

  data class Data(
    val getProfileWithCartId: GetProfileWithCartId?
  ) : Query.Data

  data class GetProfileWithCartId(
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
    val status: Boolean?,
    val message: String?,
    val user_errors: User_errors?
  )

  data class Card(
    val card_no: String?,
    val card_type: String?,
    val parent_member_name: String?,
    val expiry_points_this_year: Int?,
    val points_balance: Double?,
    val authority_type: String?
  )

  /**
   * Only __typename and the apiError fragment (code, name, description) are selected, and neither
   * may be null.
   */
  data class User_errors(
    val __typename: String,
    val apiError: ApiError
  )

  companion object {
    const val OPERATION_ID: String = "aa6ecdfc8e561dc6a03b619d76355363e46602190f485bff1a3061e3b1841af1"

    const val OPERATION_NAME: String = "getT1RedeemProfile"

    /**
     * The getter rebuilds the string on each access. ${'$'} writes a literal dollar so $input
     * stays a GraphQL variable, while $OPERATION_NAME is filled in as getT1RedeemProfile.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query $OPERATION_NAME(${'$'}input: CartIdInput!) { getProfileWithCartId(input: ${'$'}input) { first_name last_name member_language_preference cards { card_no card_type parent_member_name expiry_points_this_year points_balance authority_type } employee_id image_profile user_account_id account_type min_allowed_points max_allowed_points conversion_rate status message user_errors { __typename ...apiError } } }  fragment apiError on ApiError { code name description }"
  }
}
