/*
 * Holds one Apollo ObjectType for the GraphQL V2Place type, built from its name alone.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.ObjectType

class V2Place {
  companion object {
    private val _type: ObjectType = ObjectType.Builder(
        name = "V2Place"
    ).build()

    val type: ObjectType
      get() = _type
  }
}
