/*
 * Holds the ObjectType named RetailerShops, distinct from the singular RetailerShop type.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class RetailerShops {
  companion object {
      val type: ObjectType = ObjectType.Builder("RetailerShops").build()
  }
}
