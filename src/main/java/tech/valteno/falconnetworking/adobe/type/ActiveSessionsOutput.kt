/*
 * Registers the GraphQL object type name ActiveSessionsOutput with Apollo and declares no fields.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class ActiveSessionsOutput {
    companion object {
        val type = ObjectType.Builder("ActiveSessionsOutput")
            .build()
    }
}
