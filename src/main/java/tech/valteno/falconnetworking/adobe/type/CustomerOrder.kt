/*
 * Exposes the GraphQL object type "CustomerOrder" as one ObjectType built once in the companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class CustomerOrder {
    companion object {
        val type = ObjectType.Builder("CustomerOrder").build()
    }
}
