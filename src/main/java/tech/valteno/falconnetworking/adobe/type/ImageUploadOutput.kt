/*
 * Exposes a companion ObjectType built with the name ImageUploadOutput.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class ImageUploadOutput {
  companion object {
      val type: ObjectType = ObjectType.Builder("ImageUploadOutput").build()
  }
}
