/*
 * Supplies the StorePickup ObjectType descriptor, created when the companion object initializes.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class StorePickup {
  companion object {
    val type: ObjectType = ObjectType.Builder("StorePickup").build()
  }
}
