/*
 * Exposes the GraphQL object type "CustomerToken" as one ObjectType built once in the companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class CustomerToken {
    companion object {
        val type = ObjectType.Builder("CustomerToken").build()
    }
}
