/*
 * Describes, as Apollo compiled selections, the ValidateMobileOtp mutation. It has one root field
 * that takes an input object built from four operation variables, and its result holds scalar
 * fields plus a nested list of email objects. Selections are built bottom-up: the inner email
 * field is declared first, then attached under list_emails, and those output fields are attached
 * under the root.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.ItemInCompletedEmailByMobileNumber
import tech.valteno.falconnetworking.adobe.type.ValidationOutPut

public object VerifyMobileOtpMutationSelections {
  /**
   * Sole field selected on each list_emails element. It must stay above __outputFields because
   * object properties initialize in source order; placed below, it would still be null when
   * __outputFields reads it.
   */
  private val __emailFields1: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "email",
        type = GraphQLString.type
      ).build()
    )

  /**
   * timer and retry_count are Int here and the other scalars are Strings. list_emails is the only
   * composite field, a list of ItemInCompletedEmailByMobileNumber, so it carries its own
   * sub-selection.
   */
  private val __outputFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "token",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "message_code",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "timer",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "retry_count",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "mobile_number",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "list_emails",
        type = ItemInCompletedEmailByMobileNumber.type.list()
      )
      .selections(__emailFields1)
      .build(),
      CompiledField.Builder(
        name = "secret_token",
        type = GraphQLString.type
      ).build()
    )

  /**
   * The input map binds JSON keys to variables: for example, mobile_otp takes the mobileOtp
   * variable, while browser_data takes a variable of the same name.
   */
  public val __root: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "ValidateMobileOtp",
        type = ValidationOutPut.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any>(
            "mobile_number" to CompiledVariable("mobileNumber"),
            "mobile_otp" to CompiledVariable("mobileOtp"),
            "otp_reference_code" to CompiledVariable("otpReferenceCode"),
            "browser_data" to CompiledVariable("browser_data")
          )
        ).build()))
      .selections(__outputFields)
      .build()
    )
}
