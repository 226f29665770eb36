/*
 * Holds one static ObjectType for the CustomerAddressAttribute type, created once when its
 * companion initialises.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Defines the customer address attribute
 */
public class CustomerAddressAttribute {
  public companion object {
    /**
     * Only the type name is set before build().
     */
    public val type: ObjectType = ObjectType.Builder("CustomerAddressAttribute").build()
  }
}
