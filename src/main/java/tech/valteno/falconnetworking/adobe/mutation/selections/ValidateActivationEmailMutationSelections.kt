/*
 * Describes, as Apollo compiled selections, the shape of a mutation that validates an activation
 * email link. It has one root field that takes a single input object built from three operation
 * variables, and it reads five scalar fields back from the EmailValidationOutPut result.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.EmailValidationOutPut
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString

public object ValidateActivationEmailMutationSelections {
  /**
   * Scalar fields requested from the result: retry_count is the only Int and the other four are
   * Strings.
   */
  private val __outputFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "token",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "message_code",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "retry_count",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "email",
        type = GraphQLString.type
      ).build()
    )

  /**
   * The input argument is a map whose three entries each hold a CompiledVariable. At execution the
   * email, activation_link_hash and browser_data variables are put into one input object rather
   * than passed as separate arguments.
   */
  public val __root: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "ValidateActivationEmailLink",
        type = EmailValidationOutPut.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any>(
            "email" to CompiledVariable("email"),
            "activation_link_hash" to CompiledVariable("activation_link_hash"),
            "browser_data" to CompiledVariable("browser_data")
          )
        ).build()))
      .selections(__outputFields)
      .build()
    )
}
