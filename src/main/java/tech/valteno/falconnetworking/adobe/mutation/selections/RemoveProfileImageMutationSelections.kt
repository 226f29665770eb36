/*
 * Describes the removeProfileImage mutation: a root field with no arguments, whose returned object
 * is read for a message string and a success flag.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.ImageRemoveOutput

object RemoveProfileImageMutationSelections {
  private val __removeProfileImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * No arguments() call is made, so the operation sends no input to this field and its result is
   * read through __removeProfileImage alone.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeProfileImage",
      type = ImageRemoveOutput.type
    )
    .selections(__removeProfileImage).build(),
  )
}
