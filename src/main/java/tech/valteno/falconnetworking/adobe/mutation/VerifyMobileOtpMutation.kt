/*
 * Describes a GraphQL mutation that sends a mobile number, a one-time code, a reference code and
 * browser data, and is run through the Apollo Kotlin runtime. The runtime takes the operation's
 * id, text and name from the companion constants. It writes the constructor values as variables
 * through the generated variables adapter, then parses the reply with the response adapter into
 * Data. Every response field is nullable, so callers must handle missing values.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.adapter.VerifyMobileOtpMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.VerifyMobileOtpMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.VerifyMobileOtpMutationSelections
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput

data class VerifyMobileOtpMutation(
  val mobileNumber: String,
  val mobileOtp: String,
  val otpReferenceCode: String,
  val browser_data: List<BrowserDataInput>
) : Mutation<VerifyMobileOtpMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which uses it as the source of the variable
   * values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      VerifyMobileOtpMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = VerifyMobileOtpMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, and its selections come
   * from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  )
  .selections(VerifyMobileOtpMutationSelections.__root)
  .build()

  /**
   * Mirrors the selection set in the document, and list_emails can be null as a whole or hold null
   * entries.
   */
  data class ValidateMobileOtp(
    val token: String?,
    val message: String?,
    val message_code: String?,
    val timer: Int?,
    val retry_count: Int?,
    val mobile_number: String?,
    val list_emails: List<List_email?>?,
    val secret_token: String?
  )

  data class List_email(
    val email: String?
  )

  data class Data(
    val validateMobileOtp: ValidateMobileOtp?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "7e47b8fb80fbb492097c0841c4b23709cc0ac30a7ca91ae2155b44631b1d8133"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. The text wraps the four variables into a single input object argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyMobileOtpMutation(${'$'}mobileNumber: String!, ${'$'}mobileOtp: String!, ${'$'}otpReferenceCode: String!, ${'$'}browser_data: [BrowserDataInput]!) { ValidateMobileOtp(input: { mobile_number: ${'$'}mobileNumber mobile_otp: ${'$'}mobileOtp otp_reference_code: ${'$'}otpReferenceCode browser_data: ${'$'}browser_data } ) { token message message_code timer retry_count mobile_number list_emails { email } secret_token } }"

    const val OPERATION_NAME: String = "VerifyMobileOtpMutation"
  }
}
