/*
 * Holds one Apollo ObjectType for the GraphQL V2T1AddressInterface type, built once and exposed
 * read-only.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.ObjectType

class V2T1AddressInterface {
  companion object {
    private val _type: ObjectType = ObjectType.Builder(
        name = "V2T1AddressInterface"
    ).build()

    val type: ObjectType
      get() = _type
  }
}
