/*
 * Keeps the Subdistrict ObjectType descriptor in a companion value built from its name alone.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class Subdistrict {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subdistrict").build()
  }
}
