/*
 * Converts a core customer address into the app's TopsAddress. Numeric text fields are parsed with
 * fallbacks instead of throwing, so malformed input still gives an address. Province data fills
 * both the region id and the Region object, while district and subdistrict ids and names are
 * copied as they are.
 */
package tech.valteno.tops.base.extension

import tech.valteno.falconnetworking.model.CoreAddressType
import tech.valteno.falconnetworking.model.CoreCustomerAddress
import tech.valteno.mmonetworking.model.Region
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType

fun CoreCustomerAddress.toCDSAddress(): TopsAddress {
    return TopsAddress(
        id = id.toIntOrNull() ?: 0,
        customerId = customerId.toIntOrNull() ?: 0,
        firstName = firstname,
        lastName = lastname,
        address = street.toMutableList(),
        city = city,
        countryId = countryId,
        regionId = province.id.toIntOrNull() ?: 0,
        region = Region(
            province.id.toIntOrNull() ?: 0,
            province.name,
            province.code,
        ),
        postcode = postcode,
        telephone = telephone,
        vatId = vatId,
        company = company,
        defaultShipping = isDefaultShipping,
        defaultBilling = isDefaultBilling,
        latitude = latitude.toDoubleOrNull() ?: 0.0,
        longitude = longitude.toDoubleOrNull() ?: 0.0,
        addressName = addressName,
        districtId = district.id,
        district = district.name,
        subDistrictId = subdistrict.id,
        subDistrict = subdistrict.name,
        addressType = customerAddressType.toAddressType()
    )
}

/**
 * BILLING and SHIPPING map to their matching types, and any other core type falls back to
 * SHIPPING.
 */
private fun CoreAddressType.toAddressType(): AddressType {
    return when (this) {
        CoreAddressType.BILLING -> AddressType.BILLING
        CoreAddressType.SHIPPING -> AddressType.SHIPPING
        else -> AddressType.SHIPPING
    }
}
