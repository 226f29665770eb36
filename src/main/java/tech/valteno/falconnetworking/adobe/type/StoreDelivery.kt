/*
 * Defines a companion-held ObjectType descriptor named StoreDelivery, and the class has no other
 * members.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class StoreDelivery {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoreDelivery").build()
  }
}
