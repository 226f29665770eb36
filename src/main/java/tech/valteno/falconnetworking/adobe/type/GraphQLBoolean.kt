package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Boolean scalar type represents true or false.
 */
class GraphQLBoolean {
  companion object {
      /**
       * Maps the GraphQL Boolean scalar to the Kotlin class given by its qualified name.
       */
      val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
