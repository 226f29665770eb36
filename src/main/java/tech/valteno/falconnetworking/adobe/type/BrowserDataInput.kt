/*
 * Has the same nine fields as BrowserData but is a separate class. Values can't be passed between
 * the two without copying each field.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

/**
 * Unset fields stay Optional.Absent; a caller passes Optional.Present to send a value or an
 * explicit null.
 */
data class BrowserDataInput(
    val agent: Optional<String?> = Optional.Absent,
    val browser: Optional<String?> = Optional.Absent,
    val bu_name: Optional<String?> = Optional.Absent,
    val datetime: Optional<String?> = Optional.Absent,
    val ip: Optional<String?> = Optional.Absent,
    val latitude: Optional<String?> = Optional.Absent,
    val longitude: Optional<String?> = Optional.Absent,
    val region: Optional<String?> = Optional.Absent,
    val timezone: Optional<String?> = Optional.Absent,
)
