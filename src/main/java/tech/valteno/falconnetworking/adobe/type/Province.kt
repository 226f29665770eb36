/*
 * Holds the ObjectType built under the schema name Province.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class Province {
  companion object {
      val type: ObjectType = ObjectType.Builder("Province").build()
  }
}
