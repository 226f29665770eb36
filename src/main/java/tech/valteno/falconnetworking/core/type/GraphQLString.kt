/*
 * Describes GraphQL's String scalar as an Apollo CustomScalarType backed by kotlin.String.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
