package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The ID scalar type represents a unique identifier, mapped to a String.
 */
class GraphQLID {
  companion object {
      /**
       * IDs are handled as Kotlin strings, so compare them as text, not numbers.
       */
      val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
