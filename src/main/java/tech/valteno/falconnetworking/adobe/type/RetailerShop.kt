/*
 * Provides the companion ObjectType built with the name RetailerShop.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class RetailerShop {
  companion object {
      val type: ObjectType = ObjectType.Builder("RetailerShop").build()
  }
}
