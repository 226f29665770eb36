/*
 * Carries region, district and subdistrict IDs plus a postcode as a GraphQL input, and each field
 * defaults to Absent, so unset values are omitted rather than sent as null.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

data class AddressDataInput(
    val district_id: Optional<Int?> = Optional.Absent,
    val postcode: Optional<String?> = Optional.Absent,
    val region_id: Optional<Int?> = Optional.Absent,
    val subdistrict_id: Optional<Int?> = Optional.Absent
)
