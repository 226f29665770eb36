/*
 * Models the four kinds of rows an address search can show: saved, recent, current location and
 * autocomplete suggestions. Each subtype overrides the two address strings and passes them up to
 * the sealed parent, so callers can read them without knowing the subtype.
 */
package com.valteno.department.authentication.component.address.address_search.model

/**
 * Being sealed, its subtypes are only those nested here, so a when over it needs no else branch.
 */
sealed class AddressSearchModel(
    open val primaryAddress: String,
    open val secondaryAddress: String,
) {
    data class SavedAddressModel(
        val addressId: Int,
        val isDefault: Boolean,
        override val primaryAddress: String,
        override val secondaryAddress: String,
    ) : AddressSearchModel(
        primaryAddress = primaryAddress,
        secondaryAddress = secondaryAddress,
    )

    /**
     * fullAddress defaults to null, so callers may omit it.
     */
    data class RecentAddressModel(
        val latitude: Double,
        val longitude: Double,
        override val primaryAddress: String,
        override val secondaryAddress: String,
        val fullAddress: String? = null
    ) : AddressSearchModel(
        primaryAddress = primaryAddress,
        secondaryAddress = secondaryAddress,
        )

    /**
     * Every field has a default, so a no-argument call yields coordinates 0.0, 0.0 and empty
     * strings.
     */
    data class UserCurrentLocationModel(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        override val primaryAddress: String = "",
        override val secondaryAddress: String = "",
    ) : AddressSearchModel(
        primaryAddress = primaryAddress,
        secondaryAddress = secondaryAddress,
    )

    /**
     * Here fullAddress is required and non-null, unlike in RecentAddressModel.
     */
    data class AutoCompleteAddressModel(
        val placeId: String,
        val fullAddress: String,
        override val primaryAddress: String,
        override val secondaryAddress: String,
    ) : AddressSearchModel(
        primaryAddress = primaryAddress,
        secondaryAddress = secondaryAddress,
    )
}
