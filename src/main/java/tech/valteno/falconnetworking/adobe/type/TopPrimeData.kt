/*
 * Provides a companion-held ObjectType descriptor for TopPrimeData, constructed from the name
 * only.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class TopPrimeData {
  companion object {
    val type: ObjectType = ObjectType.Builder("TopPrimeData").build()
  }
}
