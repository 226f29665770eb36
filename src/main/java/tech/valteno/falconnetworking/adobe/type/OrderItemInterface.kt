/*
 * Holds an InterfaceType, not an ObjectType, built with the name OrderItemInterface.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.InterfaceType

class OrderItemInterface {
  companion object {
      val type: InterfaceType = InterfaceType.Builder("OrderItemInterface").build()
  }
}
