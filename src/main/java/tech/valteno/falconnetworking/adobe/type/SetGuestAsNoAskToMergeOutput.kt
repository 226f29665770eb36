/*
 * Exposes a companion ObjectType built under the name SetGuestAsNoAskToMergeOutput.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class SetGuestAsNoAskToMergeOutput {
  companion object {
      val type: ObjectType = ObjectType.Builder("SetGuestAsNoAskToMergeOutput").build()
  }
}
