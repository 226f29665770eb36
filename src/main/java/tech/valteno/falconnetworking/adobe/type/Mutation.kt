/*
 * Exposes a companion ObjectType built with the schema name Mutation.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
      val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
