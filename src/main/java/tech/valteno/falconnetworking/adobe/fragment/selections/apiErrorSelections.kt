/*
 * Lists for Apollo the three scalar fields the apiError fragment selects, each a nullable string
 * with no subselection; the list is built once, when the object is first used.
 */
package tech.valteno.falconnetworking.adobe.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import tech.valteno.falconnetworking.adobe.type.GraphQLString

/**
 * Selections of the apiError fragment: code, name and description of an error.
 */
object apiErrorSelections {
  private val __root0: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Refers to the same list instance as __root0.
   */
  val __root: List<CompiledSelection> = __root0
}
