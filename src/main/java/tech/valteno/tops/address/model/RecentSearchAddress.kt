/*
 * Converts between a stored recent-search address record and the search screen's recent-address
 * model, in both directions; the Moshi annotation makes a generated JSON adapter for the record.
 */
package tech.valteno.tops.address.model

import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentSearchAddress(
    val latitude: Double,
    val longitude: Double,
    val primaryAddress: String,
    val secondaryAddress: String,
    val timestamp: Long = 0L,
    val fullAddress: String? = null
) {
    /**
     * All fields copy across unchanged except timestamp, which is not passed on.
     */
    fun toAddressSearchModel(): AddressSearchModel.RecentAddressModel =
        AddressSearchModel.RecentAddressModel(
            latitude = latitude,
            longitude = longitude,
            primaryAddress = primaryAddress,
            secondaryAddress = secondaryAddress,
            fullAddress = fullAddress
        )


}

/**
 * Reverse mapping; timestamp is left at its default 0L, so the result carries 0L until a caller
 * sets it, e.g. via copy(timestamp = ...).
 */
fun AddressSearchModel.RecentAddressModel.toRecentSearchAddress(): RecentSearchAddress {
    return RecentSearchAddress(
        latitude = latitude,
        longitude = longitude,
        primaryAddress = primaryAddress,
        secondaryAddress = secondaryAddress,
        fullAddress = fullAddress
    )
}
