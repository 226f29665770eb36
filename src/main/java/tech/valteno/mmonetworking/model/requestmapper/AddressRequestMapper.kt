/*
 * Builds the GraphQL CustomerAddressInput from an AddAddressRequest. Fixed address fields are
 * copied directly; the rest come from the address's custom attributes, looked up by attribute
 * code. Fixed fields are wrapped in Optional.Present, so they are sent exactly as given.
 * Custom-attribute fields use presentIfNotNull and are left out when the attribute is missing or
 * has no string value.
 */
package tech.valteno.mmonetworking.model.requestmapper

import com.apollographql.apollo3.api.Optional
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum
import tech.valteno.falconnetworking.adobe.type.CustomerAddressInput
import tech.valteno.falconnetworking.adobe.type.CustomerAddressRegionInput
import tech.valteno.mmonetworking.interfaces.EntityRequestMapper
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.request.AddAddressRequest

class AddressRequestMapper : EntityRequestMapper<AddAddressRequest, CustomerAddressInput> {

    /**
     * Each of the thirteen attribute codes is looked up with its own scan of
     * address.customAttributes.
     */
    override fun mapFromNetworkEntity(requestEntity: AddAddressRequest): CustomerAddressInput {
        val region = requestEntity.address.region
        // Some conversions here can throw. CountryCodeEnum.valueOf fails with
        // IllegalArgumentException unless countryId exactly matches a constant name. The
        // district_id and subdistrict_id fields use toInt, so "12" becomes 12 but "12a" throws
        // NumberFormatException. The full_tax_request field is read from the attribute code
        // "full_tax_type". The region input object is always constructed, so presentIfNotNull
        // always sends it.
        return CustomerAddressInput(
            address_line = Optional.presentIfNotNull(requestEntity.findAttributeValue("address_line")?.stringValue),
            address_name = Optional.presentIfNotNull(requestEntity.findAttributeValue("address_name")?.stringValue),
            branch_id = Optional.presentIfNotNull(requestEntity.findAttributeValue("branch_id")?.stringValue),
            building = Optional.presentIfNotNull(requestEntity.findAttributeValue("building")?.stringValue),
            city = Optional.Present(requestEntity.address.city),
            company = Optional.Present(requestEntity.address.company),
            country_id = Optional.Present(CountryCodeEnum.valueOf(requestEntity.address.countryId)),
            customer_address_type = Optional.presentIfNotNull(requestEntity.findAttributeValue("customer_address_type")?.stringValue),
            default_billing = Optional.Present(requestEntity.address.defaultBilling),
            default_shipping = Optional.Present(requestEntity.address.defaultShipping),
            district = Optional.presentIfNotNull(requestEntity.findAttributeValue("district")?.stringValue),
            district_id = Optional.presentIfNotNull(requestEntity.findAttributeValue("district_id")?.stringValue?.toInt()),
            fax = Optional.Present(requestEntity.address.fax),
            firstname = Optional.Present(requestEntity.address.firstName),
            full_tax_request = Optional.presentIfNotNull(requestEntity.findAttributeValue("full_tax_type")?.stringValue),
            lastname = Optional.Present(requestEntity.address.lastName),
            latitude = Optional.presentIfNotNull(requestEntity.findAttributeValue("latitude")?.stringValue),
            location_name = Optional.presentIfNotNull(requestEntity.findAttributeValue("location_name")?.stringValue),
            longitude = Optional.presentIfNotNull(requestEntity.findAttributeValue("longitude")?.stringValue),
            middlename = Optional.Present(requestEntity.address.middleName),
            postcode = Optional.Present(requestEntity.address.postcode),
            prefix = Optional.Present(requestEntity.address.prefix),
            region = Optional.presentIfNotNull(
                CustomerAddressRegionInput(
                    region = Optional.Present(region.region),
                    region_code = Optional.Present(region.regionCode),
                    region_id = Optional.Present(region.regionId),
                )
            ),
            street = Optional.Present(requestEntity.address.street),
            subdistrict = Optional.presentIfNotNull(requestEntity.findAttributeValue("subdistrict")?.stringValue),
            subdistrict_id = Optional.presentIfNotNull(requestEntity.findAttributeValue("subdistrict_id")?.stringValue?.toInt()),
            suffix = Optional.Present(requestEntity.address.suffix),
            telephone = Optional.Present(requestEntity.address.telephone),
            vat_id = Optional.Present(requestEntity.address.vatId),
        )
    }

    override fun mapToNetworkEntity(requestModel: CustomerAddressInput): AddAddressRequest {
        TODO()
    }

    private fun AddAddressRequest.findAttributeValue(attributeCode: String): MultiTypeValue? {
        // Only the first attribute with a matching code is used, so any later duplicate is
        // ignored. No match yields null, which the caller turns into an absent field.
        val attribute = address.customAttributes.firstOrNull { it.attributeCode == attributeCode }
        return attribute?.value
    }
}
