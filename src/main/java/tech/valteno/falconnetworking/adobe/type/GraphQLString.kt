package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The String scalar type represents textual data.
 */
class GraphQLString {
  companion object {
      /**
       * The first argument is the schema scalar name; the second names the Kotlin class.
       */
      val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
