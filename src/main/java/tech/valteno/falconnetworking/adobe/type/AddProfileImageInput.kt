/*
 * Holds optional image, name and type strings as a GraphQL input, and any field left Absent is
 * omitted from the request.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

data class AddProfileImageInput(
    val image: Optional<String?> = Optional.Absent,
    val name: Optional<String?> = Optional.Absent,
    val type: Optional<String?> = Optional.Absent
)
