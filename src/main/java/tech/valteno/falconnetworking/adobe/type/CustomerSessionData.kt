/*
 * Exposes the GraphQL object type "CustomerSessionData" as one ObjectType built once in the
 * companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class CustomerSessionData {
    companion object {
        val type = ObjectType.Builder("CustomerSessionData").build()
    }
}
