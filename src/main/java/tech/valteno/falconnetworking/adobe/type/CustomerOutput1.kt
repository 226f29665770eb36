/*
 * Holds the ObjectType for schema type "CustomerOutput", whose name differs from this class name.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class CustomerOutput1 {
    companion object {
        val type = ObjectType.Builder("CustomerOutput").build()
    }
}
