/*
 * Registers the ObjectType descriptor as verifyAlternateMobileNumberOutput, which starts lowercase
 * while the Kotlin class starts uppercase.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class VerifyAlternateMobileNumberOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("verifyAlternateMobileNumberOutput").build()
  }
}
