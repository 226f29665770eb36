package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Region defines the customer's state or province
 */
public class CustomerAddressRegion {
  public companion object {
    /**
     * The string must equal the GraphQL type name, case included.
     */
    public val type: ObjectType = ObjectType.Builder("CustomerAddressRegion").build()
  }
}
