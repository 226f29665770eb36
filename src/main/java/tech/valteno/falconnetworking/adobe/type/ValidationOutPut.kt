/*
 * Provides the ObjectType descriptor for ValidationOutPut, spelled exactly as the class name.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class ValidationOutPut {
  companion object {
    val type: ObjectType = ObjectType.Builder("ValidationOutPut").build()
  }
}
