/*
 * Exposes the GraphQL object type "District" as one ObjectType built once in the companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class District {
    companion object {
        val type = ObjectType.Builder("District").build()
    }
}
