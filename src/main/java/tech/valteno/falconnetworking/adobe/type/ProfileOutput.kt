/*
 * Provides a single companion ObjectType named ProfileOutput.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class ProfileOutput {
  companion object {
      val type: ObjectType = ObjectType.Builder("ProfileOutput").build()
  }
}
