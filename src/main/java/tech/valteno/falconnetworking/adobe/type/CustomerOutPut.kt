/*
 * Exposes the GraphQL object type "CustomerOutPut" as one ObjectType built once in the companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class CustomerOutPut {
    companion object {
        val type = ObjectType.Builder("CustomerOutPut").build()
    }
}
