/*
 * Holds one Apollo ObjectType for the GraphQL Place type, built from its name and exposed
 * read-only.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.ObjectType

class Place {
  companion object {
    private val _type: ObjectType = ObjectType.Builder(
        name = "Place"
    ).build()

    val type: ObjectType
      get() = _type
  }
}
