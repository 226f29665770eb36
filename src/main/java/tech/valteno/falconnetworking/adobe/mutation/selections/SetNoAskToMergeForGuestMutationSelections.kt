/*
 * Describes the setNoAskToMergeForGuest mutation: one root field taking an input object and
 * reading back a single success flag.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.SetGuestAsNoAskToMergeOutput

object SetNoAskToMergeForGuestMutationSelections {
  private val __setNoAskToMergeForGuest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The input object holds one field, mobile, filled from the variable of the same name. The
   * result is read only through __setNoAskToMergeForGuest.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setNoAskToMergeForGuest",
      type = SetGuestAsNoAskToMergeOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, CompiledVariable>("mobile" to CompiledVariable("mobile")) 
        ).build()
    ))
    .selections(__setNoAskToMergeForGuest).build(),
  )
}
