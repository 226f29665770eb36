/*
 * Defines the checkEmail Apollo query, which asks whether an email address is available. The data
 * class carries the one email variable, and serializeVariables writes it through the variables
 * adapter. adapter() parses the response into Data, and rootField() links the response to the
 * selections from CheckEmailQuerySelections.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.CheckEmailQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.CheckEmailQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.CheckEmailQuerySelections

public data class CheckEmailQuery(
  public val email: String,
) : Query<CheckEmailQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = CheckEmailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<CheckEmailQuery.Data> = CheckEmailQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Query.type
  ).selections(CheckEmailQuerySelections.__root).build()

  /**
   * Both levels are nullable, so callers must handle a missing isEmailAvailable object separately
   * from a null is_email_available flag.
   */
  public data class Data(
    public val isEmailAvailable: IsEmailAvailable?,
  ) : Query.Data

  public data class IsEmailAvailable(
    public val is_email_available: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "68b1a71f2aef692443b34c2c4b9313632e5f74b1b27b07c7b5015753c7c580df"

    /**
     * Each ${'$'} emits a literal dollar sign, so the text contains the GraphQL variable $email
     * instead of a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query checkEmail(${'$'}email: String!) { isEmailAvailable(email: ${'$'}email) { is_email_available } }"

    public const val OPERATION_NAME: String = "checkEmail"
  }
}
