/*
 * Holds one ObjectType descriptor for SocialProfile, built when the companion initializes.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class SocialProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialProfile").build()
  }
}
