/*
 * Holds in its companion a single ObjectType built with the name GetDeliveryInfoOutput.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class GetDeliveryInfoOutput {
  companion object {
      val type: ObjectType = ObjectType.Builder("GetDeliveryInfoOutput").build()
  }
}
