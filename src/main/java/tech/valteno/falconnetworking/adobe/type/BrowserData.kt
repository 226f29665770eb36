/*
 * Holds nine optional browser, time and location strings. Each defaults to Optional.Absent, so a
 * field never set stays distinct from one set to Optional.Present(null).
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

/**
 * Latitude and longitude are strings, so any numeric parsing falls to the caller.
 */
data class BrowserData(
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
