/*
 * Declares the GraphQL object type AllCountryList to Apollo with no fields listed.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class AllCountryList {
    companion object {
        val type = ObjectType.Builder("AllCountryList")
            .build()
    }
}
