package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Float scalar type represents signed fractional values.
 */
class GraphQLFloat {
  companion object {
      /**
       * Values are held as 32-bit kotlin.Float, so precision is single, not double.
       */
      val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
