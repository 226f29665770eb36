/*
 * Defines a GraphQL mutation that sends a token, a provider and browser data and reads back
 * customer and cookie fields. Apollo takes the query text from document(), writes the three
 * constructor values as variables through the variables adapter, and parses the reply into Data
 * through the response adapter. rootField() gives the same field tree in compiled form, rooted at
 * the schema's Mutation type.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.adapter.SocialLoginV3Mutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.SocialLoginV3Mutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.SocialLoginV3MutationSelections
import tech.valteno.falconnetworking.adobe.type.BrowserData

data class SocialLoginV3Mutation(
    val token: String,
    val provider: String,
    val browser_data: BrowserData
) : Mutation<SocialLoginV3Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The adapter writes token, provider and browser_data under names that must match the $token,
    // $provider and $browser_data variables in OPERATION_DOCUMENT.
    SocialLoginV3Mutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SocialLoginV3Mutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = tech.valteno.falconnetworking.adobe.type.Mutation.type
      ).selections(SocialLoginV3MutationSelections.__root).build()

  /**
   * socialMediaTokenInput is nullable, so a null result field leaves Data with null here rather
   * than failing the parse.
   */
  data class Data(
    val socialMediaTokenInput: SocialMediaTokenInput?
  ) : Mutation.Data

  data class SocialMediaTokenInput(
    val cookies_data: Cookies_data?,
    val email: String?,
    val firstname: String?,
    val lastname: String?,
    val message: String?,
    val message_code: String?,
    val mobile_number: String?,
    val token: String?
  )

  /**
   * Every field is nullable, and store_id is the only non-string field.
   */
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
        "f3575734d8975e319af775011352a3a6f71d3bf2bf2e44610eebb2909a73d3cd"

    val OPERATION_DOCUMENT: String
      get() = buildString {
          append("mutation socialLoginV3(")
          append("${'$'}token: String!, ")
          append("${'$'}provider: String!, ")
          append("${'$'}browser_data: BrowserData!")
          append(") { ")
          // The three variables are wrapped in one inline input object instead of being passed as
          // separate arguments.
          append("socialMediaTokenInput(input: { ")
          append("token: ${'$'}token ")
          append("provider: ${'$'}provider ")
          append("browser_data: ${'$'}browser_data ")
          append("} ) { ")
          append("cookies_data { ")
          append("customer_group ")
          append("customer_id ")
          append("customer_token ")
          append("firstname ")
          append("lastname ")
          append("store_id ")
          append("} ")
          append("email ")
          append("firstname ")
          append("lastname ")
          append("message ")
          append("message_code ")
          append("mobile_number ")
          append("token ")
          append("} ")
          append("}")
        }

    /**
     * Matches the operation name that follows "mutation" in the document text.
     */
    const val OPERATION_NAME: String = "socialLoginV3"
  }
}
