/*
 * Maps the GraphQL DateTime scalar to org.threeten.bp.ZonedDateTime as an Apollo custom scalar
 * type.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType =
        CustomScalarType(
            name = "DateTime",
            className = "org.threeten.bp.ZonedDateTime"
        )
  }
}
