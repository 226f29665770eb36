/*
 * Wraps one companion ObjectType whose name matches the class, ItemInCompletedEmailByMobileNumber.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class ItemInCompletedEmailByMobileNumber {
  companion object {
      val type: ObjectType = ObjectType.Builder("ItemInCompletedEmailByMobileNumber").build()
  }
}
