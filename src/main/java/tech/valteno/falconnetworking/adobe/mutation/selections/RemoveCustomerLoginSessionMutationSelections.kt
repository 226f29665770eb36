/*
 * Describes the removeCustomerLoginSession mutation result: the root field takes one input
 * argument and selects only a message string from the returned object.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.RemoveCustomerLoginSessionOutPut

object RemoveCustomerLoginSessionMutationSelections {
  private val __removeCustomerLoginSession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The whole input object is passed through from the single variable input rather than assembled
   * field by field, so its contents are defined entirely by the caller's variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeCustomerLoginSession",
      type = RemoveCustomerLoginSessionOutPut.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
        ).build()
    ))
    .selections(__removeCustomerLoginSession).build(),
  )
}
