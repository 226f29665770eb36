/*
 * Provides the ObjectType for IsEmailAvailableOutput through a single companion value.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class IsEmailAvailableOutput {
  companion object {
      val type: ObjectType = ObjectType.Builder("IsEmailAvailableOutput").build()
  }
}
