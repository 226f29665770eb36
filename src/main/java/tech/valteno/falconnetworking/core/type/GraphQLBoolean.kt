/*
 * Describes GraphQL's Boolean scalar as an Apollo CustomScalarType backed by kotlin.Boolean.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
