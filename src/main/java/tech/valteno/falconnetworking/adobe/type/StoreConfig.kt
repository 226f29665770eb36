/*
 * Gives StoreConfig one ObjectType descriptor, built once and read through the companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class StoreConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoreConfig").build()
  }
}
