/*
 * Holds the ObjectType named RemoveCustomerLoginSessionOutPut, spelled with the capital P as in
 * the class.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class RemoveCustomerLoginSessionOutPut {
  companion object {
      val type: ObjectType = ObjectType.Builder("RemoveCustomerLoginSessionOutPut").build()
  }
}
