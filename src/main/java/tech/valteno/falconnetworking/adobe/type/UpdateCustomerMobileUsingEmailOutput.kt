/*
 * Holds the ObjectType descriptor for UpdateCustomerMobileUsingEmailOutput, built once from that
 * exact name in the companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class UpdateCustomerMobileUsingEmailOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateCustomerMobileUsingEmailOutput").build()
  }
}
