/*
 * Bundles paging, sorting, a search filter and address details into one GraphQL input object.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

data class AvailableRetailerShopListInput(
    val address_data: Optional<AddressDataInput?> = Optional.Absent,
    val address_id: Optional<String?> = Optional.Absent,
    val currentPage: Optional<Int?> = Optional.Absent,
    val pageSize: Optional<Int?> = Optional.Absent,
    val searchKeyword: Optional<FilterShopInput?> = Optional.Absent,
    val shipping_method: Optional<Int?> = Optional.Absent,
    val sort: Optional<SortEnum?> = Optional.Absent
)
