/*
 * Holds the one selection the customerToken fragment needs, a nullable String field named token,
 * and exposes it through __root.
 */
package tech.valteno.falconnetworking.adobe.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import tech.valteno.falconnetworking.adobe.type.GraphQLString

/**
 * Selections of the customerToken fragment: the token alone.
 */
object customerTokenSelections {
  private val __root0: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = __root0
}
