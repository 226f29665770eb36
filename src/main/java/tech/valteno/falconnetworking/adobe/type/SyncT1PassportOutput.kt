/*
 * Exposes the ObjectType descriptor for SyncT1PassportOutput, built once from its name alone.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class SyncT1PassportOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SyncT1PassportOutput").build()
  }
}
