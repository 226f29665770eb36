/*
 * Provides the ObjectType descriptor for Stock as a single companion value.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class Stock {
  companion object {
    val type: ObjectType = ObjectType.Builder("Stock").build()
  }
}
