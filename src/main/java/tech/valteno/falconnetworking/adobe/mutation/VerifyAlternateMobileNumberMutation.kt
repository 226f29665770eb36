/*
 * Describes one GraphQL mutation call for the Apollo runtime. The four constructor values become
 * the operation's variables, which the variables adapter writes out. The response adapter parses
 * the reply into Data. The runtime reads the query text, name and id from the companion constants,
 * and rootField ties the result to the "data" field of the schema's Mutation type through the
 * generated selections.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.mutation.adapter.VerifyAlternateMobileNumberMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.VerifyAlternateMobileNumberMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.VerifyAlternateMobileNumberMutationSelections

data class VerifyAlternateMobileNumberMutation(
  val mobileNumber: String,
  val mobileOtp: String,
  val otpReferenceCode: String,
  val customerToken: String,
) : Mutation<VerifyAlternateMobileNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's four properties as the variables JSON object.
    VerifyAlternateMobileNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field adapter so Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      VerifyAlternateMobileNumberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  )
      .selections(VerifyAlternateMobileNumberMutationSelections.__root)
      .build()

  data class Data(
    val verifyAlternateMobileNumber: VerifyAlternateMobileNumber?,
  ) : Mutation.Data

  /**
   * All four reply fields are nullable strings, timer and retry_count included.
   */
  data class VerifyAlternateMobileNumber(
    val message_code: String?,
    val message: String?,
    val timer: String?,
    val retry_count: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "11a52d10dbf180e028a4aadf57db1221a43f3ba17ebd8f3e13a431c99d17bad5"

    const val OPERATION_NAME: String = "VerifyAlternateMobileNumber"

    /**
     * Each ${'$'} puts a literal dollar sign into the GraphQL text; mobileOtp is sent as argument
     * otp and customerToken as customer_token.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyAlternateMobileNumber(${'$'}mobileNumber: String!, ${'$'}mobileOtp: String!, ${'$'}otpReferenceCode: String!, ${'$'}customerToken: String!) { verifyAlternateMobileNumber(customer_token: ${'$'}customerToken, mobile_number: ${'$'}mobileNumber, otp: ${'$'}mobileOtp, otp_reference_code: ${'$'}otpReferenceCode) { message_code message timer retry_count } }"
  }
}
