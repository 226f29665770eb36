/*
 * Publishes the CustomerAddress object type as a static constant that callers reference instead of
 * building their own.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

/**
 * CustomerAddress defines the customer's address
 */
public class CustomerAddress {
  public companion object {
    /**
     * The builder gets only the type name, so the result carries no fields.
     */
    public val type: ObjectType = ObjectType.Builder("CustomerAddress").build()
  }
}
