/*
 * Describes GraphQL's Float scalar as an Apollo CustomScalarType backed by kotlin.Double.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
