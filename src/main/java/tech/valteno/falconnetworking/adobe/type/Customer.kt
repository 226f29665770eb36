package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Customer defines the attributes of a customer
 */
public class Customer {
  public companion object {
    /**
     * Single shared descriptor; renaming the string changes which type this represents.
     */
    public val type: ObjectType = ObjectType.Builder("Customer").build()
  }
}
