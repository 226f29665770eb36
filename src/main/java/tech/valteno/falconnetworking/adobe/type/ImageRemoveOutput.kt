/*
 * Holds one shared ObjectType whose schema name is ImageRemoveOutput.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class ImageRemoveOutput {
  companion object {
      val type: ObjectType = ObjectType.Builder("ImageRemoveOutput").build()
  }
}
