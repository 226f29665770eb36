/*
 * Exposes the GraphQL object type "EmailValidationOutPut" as one ObjectType built once in the
 * companion.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class EmailValidationOutPut {
    companion object {
        val type = ObjectType.Builder("EmailValidationOutPut").build()
    }
}
