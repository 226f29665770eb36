/*
 * Holds one Apollo ObjectType for the GraphQL V2GetT1ProfileResponse type, built once and exposed
 * read-only.
 */
package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.ObjectType

class V2GetT1ProfileResponse {
  companion object {
    private val _type: ObjectType = ObjectType.Builder(
        name = "V2GetT1ProfileResponse"
    ).build()

    val type: ObjectType
      get() = _type
  }
}
