/*
 * Describes, as Apollo compiled selections, the verifyAlternateMobileNumber mutation. It passes
 * four top-level arguments, each bound to an operation variable, instead of one input object. It
 * reads four String fields back from the VerifyAlternateMobileNumberOutput result.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.VerifyAlternateMobileNumberOutput

public object VerifyAlternateMobileNumberMutationSelections {
  /**
   * All four result fields, timer and retry_count included, are declared as GraphQLString here, so
   * this selection treats them as strings rather than numbers.
   */
  private val __outputFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "message_code",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "timer",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "retry_count",
        type = GraphQLString.type
      ).build()
    )

  /**
   * Snake-case argument names are bound to camelCase variable names: for example, the variable
   * mobileOtp supplies otp and otpReferenceCode supplies otp_reference_code. Renaming one side
   * without the other breaks that binding.
   */
  public val __root: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "verifyAlternateMobileNumber",
        type = VerifyAlternateMobileNumberOutput.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "customer_token",
          value = CompiledVariable("customerToken")
        ).build(),
        CompiledArgument.Builder(
          name = "mobile_number",
          value = CompiledVariable("mobileNumber")
        ).build(),
        CompiledArgument.Builder(
          name = "otp",
          value = CompiledVariable("mobileOtp")
        ).build(),
        CompiledArgument.Builder(
          name = "otp_reference_code",
          value = CompiledVariable("otpReferenceCode")
        ).build()))
      .selections(__outputFields)
      .build()
    )
}
