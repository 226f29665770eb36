package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Int scalar type represents non-fractional signed whole numeric
 * values.
 */
class GraphQLInt {
  companion object {
      /**
       * kotlin.Int is signed 32-bit, the same range as the GraphQL Int scalar.
       */
      val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
