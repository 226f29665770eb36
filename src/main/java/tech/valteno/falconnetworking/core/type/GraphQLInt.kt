/*
 * Describes GraphQL's Int scalar as an Apollo CustomScalarType backed by kotlin.Int.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
