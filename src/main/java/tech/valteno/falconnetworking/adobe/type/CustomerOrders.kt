/*
 * Exposes the GraphQL object type "CustomerOrders" as one ObjectType built once in the companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class CustomerOrders {
    companion object {
        val type = ObjectType.Builder("CustomerOrders").build()
    }
}
