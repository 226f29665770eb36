package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Float scalar type represents signed fractional values.
 */
class GraphQLFloat {
  companion object {
      /**
       * Values are held as 64-bit kotlin.Double, the standard mapping of the Float scalar.
       */
      val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
