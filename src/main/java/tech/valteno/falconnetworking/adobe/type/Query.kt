/*
 * Exposes a companion ObjectType built with the schema name Query.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
      val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
