/*
 * Builds the ObjectType descriptor under the name validateT1AccountInMdcOutput, which starts
 * lowercase, unlike the class.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class ValidateT1AccountInMdcOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("validateT1AccountInMdcOutput").build()
  }
}
