/*
 * Holds the ObjectType named mdcCustomerData; the schema name starts lowercase, unlike the class.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class MdcCustomerData {
  companion object {
      val type: ObjectType = ObjectType.Builder("mdcCustomerData").build()
  }
}
