/*
 * Holds one Apollo ObjectType for the GraphQL V2T1Card type, built from its name alone.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.ObjectType

class V2T1Card {
  companion object {
    private val _type: ObjectType = ObjectType.Builder(
        name = "V2T1Card"
    ).build()

    val type: ObjectType
      get() = _type
  }
}
