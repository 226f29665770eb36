package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo.api.ScalarType

/**
 * Only for values of type [ID]. Value type: String
 */
enum class CustomType constructor() : ScalarType {
  /**
   * The GraphQL ID scalar is carried as a plain Kotlin String.
   */
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  }
}
