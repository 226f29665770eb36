/*
 * Holds one Apollo ObjectType for the GraphQL V2CustomerAddress type, built once and exposed
 * read-only.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.ObjectType

class V2CustomerAddress {
  companion object {
    private val _type: ObjectType = ObjectType.Builder(
        name = "V2CustomerAddress"
    ).build()

    val type: ObjectType
      get() = _type
  }
}
