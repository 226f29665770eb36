/*
 * Builds the Address model from a CustomerAddress fragment in one pass, putting an empty string,
 * zero or false in place of every null so the result carries no nulls. Thirteen further fragment
 * fields are packed into a fixed list of CustomAttribute entries, each with attributeCode and name
 * equal to the fragment's field name. The region is read twice, once for the flat regionId and
 * once for the nested Region, and both reads fall back to 0 for the id. The mapper has no fields,
 * so one instance can be reused for any number of calls.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.fragment.CustomerAddress
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.Region

/**
 * Implements EntityResponseMapper with Address as the entity type and CustomerAddress as the
 * domain type; it keeps no state, so calls do not affect each other.
 */
class AddressResponseMapper : EntityResponseMapper<Address, CustomerAddress> {

    override fun mapFromNetworkEntity(entity: Address): CustomerAddress {
        TODO()
    }

    /**
     * Every field is read through a null fallback, so a CustomerAddress with all fields null still
     * yields a complete Address: empty strings, id and regionId 0, both default flags false, an
     * empty street list, Region(), an empty countryId and 13 custom attributes holding empty
     * strings.
     */
    override fun mapToNetworkEntity(domainModel: CustomerAddress): Address {

        // The custom attribute list has the same order and length whatever the input, so a missing
        // value is sent as an empty string, not left out, and a reader cannot tell an absent field
        // from an empty one. district_id and subdistrict_id go through toString, so a district_id
        // of 12 becomes "12". The street list drops null entries first, so ["A", null, "B"]
        // becomes ["A", "B"].
        return Address(
            firstName = domainModel.firstname ?: "",
            city = domainModel.city ?: "",
            prefix = domainModel.prefix ?: "",
            regionId = domainModel.region?.region_id ?: 0,
            postcode = domainModel.postcode ?: "",
            middleName = domainModel.middlename ?: "",
            telephone = domainModel.telephone ?: "",
            suffix = domainModel.suffix ?: "",
            defaultShipping = domainModel.default_shipping ?: false,
            lastName = domainModel.lastname ?: "",
            customAttributes = listOf(
                CustomAttribute(
                    attributeCode = "address_name",
                    value = MultiTypeValue(
                        stringValue = domainModel.address_name ?: "",
                    ),
                    name = "address_name"
                ),
                CustomAttribute(
                    attributeCode = "address_line",
                    value = MultiTypeValue(
                        stringValue = domainModel.address_line ?: "",
                    ),
                    name = "address_line"
                ),
                CustomAttribute(
                    attributeCode = "building",
                    value = MultiTypeValue(
                        stringValue = domainModel.building ?: "",
                    ),
                    name = "building"
                ),
                CustomAttribute(
                    attributeCode = "district_id",
                    value = MultiTypeValue(
                        stringValue = domainModel.district_id?.toString() ?: "",
                    ),
                    name = "district_id"
                ),
                CustomAttribute(
                    attributeCode = "district",
                    value = MultiTypeValue(
                        stringValue = domainModel.district ?: "",
                    ),
                    name = "district"
                ),
                CustomAttribute(
                    attributeCode = "subdistrict_id",
                    value = MultiTypeValue(
                        stringValue = domainModel.subdistrict_id?.toString() ?: "",
                    ),
                    name = "subdistrict_id"
                ),
                CustomAttribute(
                    attributeCode = "subdistrict",
                    value = MultiTypeValue(
                        stringValue = domainModel.subdistrict ?: "",
                    ),
                    name = "subdistrict"
                ),
                CustomAttribute(
                    attributeCode = "customer_address_type",
                    value = MultiTypeValue(
                        stringValue = domainModel.customer_address_type ?: "",
                    ),
                    name = "customer_address_type"
                ),
                CustomAttribute(
                    attributeCode = "full_tax_type",
                    value = MultiTypeValue(
                        stringValue = domainModel.full_tax_type ?: "",
                    ),
                    name = "full_tax_type"
                ),
                CustomAttribute(
                    attributeCode = "branch_id",
                    value = MultiTypeValue(
                        stringValue = domainModel.branch_id ?: "",
                    ),
                    name = "branch_id"
                ),
                CustomAttribute(
                    attributeCode = "latitude",
                    value = MultiTypeValue(
                        stringValue = domainModel.latitude ?: "",
                    ),
                    name = "latitude"
                ),
                CustomAttribute(
                    attributeCode = "longitude",
                    value = MultiTypeValue(
                        stringValue = domainModel.longitude ?: "",
                    ),
                    name = "longitude"
                ),
                CustomAttribute(
                    attributeCode = "location_name",
                    value = MultiTypeValue(
                        stringValue = domainModel.location_name ?: "",
                    ),
                    name = "location_name"
                ),
            ),
            street = domainModel.street?.filterNotNull() ?: listOf(),
            vatId = domainModel.vat_id ?: "",
            company = domainModel.company ?: "",
            id = domainModel.id ?: 0,
            region = domainModel.region?.let {
                // Built only when the fragment has a region, passing region_id, region and
                // region_code in that order, so they must line up with Region's parameter order;
                // with no region at all the no-argument Region() is used, whose defaults live in
                // Region itself.
                Region(
                    it.region_id ?: 0,
                    it.region.orEmpty(),
                    it.region_code ?: ""
                )
            } ?: Region(),
            fax = domainModel.fax ?: "",
            defaultBilling = domainModel.default_billing ?: false,
            countryId = domainModel.country_code?.rawValue ?: ""
        )
    }

}
