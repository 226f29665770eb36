/*
 * Defines one Apollo GraphQL query that sends a list of browser data inputs and reads back the
 * validateT1AccountInMdc result. The client writes browser_data through the variables adapter and
 * sends the document text or its id and name. It parses the reply with the response adapter into
 * the nested data classes, which follow the selection set field for field.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.fragment.ApiError
import tech.valteno.falconnetworking.adobe.query.adapter.ValidateT1AccountInMdcQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.ValidateT1AccountInMdcQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.ValidateT1AccountInMdcQuerySelections
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput

data class ValidateT1AccountInMdcQuery(
  val browser_data: List<BrowserDataInput>,
) : Query<ValidateT1AccountInMdcQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = `ValidateT1AccountInMdcQuery_ResponseAdapter`.`Data`.obj()

  /**
   * The root field is named "data" and typed as the schema's Query, with the generated selections
   * that match the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", tech.valteno.falconnetworking.adobe.type.Query.type)
        .selections(`ValidateT1AccountInMdcQuerySelections`.__root)
        .build()
  }

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      `ValidateT1AccountInMdcQuery_VariablesAdapter`.toJson(writer, customScalarAdapters, this)

  data class Data(
    val validateT1AccountInMdc: ValidateT1AccountInMdc?,
  ) : Query.Data

  /**
   * Every field is nullable, so a reply that leaves out or nulls any of them still parses, and
   * callers must check each one.
   */
  data class ValidateT1AccountInMdc(
    val token: String?,
    val access_token: String?,
    val mdc_match: Boolean?,
    val customerIdByEmail: Int?,
    val customerEmail: String?,
    val customerIdByMobile: Int?,
    val customerMobile: String?,
    val first_name: String?,
    val last_name: String?,
    val image_profile: String?,
    val email: String?,
    val mobile: String?,
    val message_code: String?,
    val message: String?,
    val user_errors: User_errors?,
  )

  /**
   * Both fields are non-null, so a present user_errors object must carry __typename and the
   * apiError fragment fields.
   */
  data class User_errors(
    val __typename: String,
    val apiError: ApiError,
  )

  companion object {
    const val OPERATION_ID: String =
        "bddf5a5b5bc284186442259e0ea3bcd1696805c6a18a772de6fca23e51cc8cdf"

    /**
     * validate is fixed to true in the text, so browser_data is the only variable; ${'$'} puts a
     * literal dollar sign in the string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query validateT1AccountInMdc(${'$'}browser_data: [BrowserDataInput!]!) { validateT1AccountInMdc(validate: true, browser_data: ${'$'}browser_data) { token access_token mdc_match customerIdByEmail customerEmail customerIdByMobile customerMobile first_name last_name image_profile email mobile message_code message user_errors { __typename ...apiError } } }  fragment apiError on ApiError { code name description }"

    const val OPERATION_NAME: String = "validateT1AccountInMdc"
  }
}
