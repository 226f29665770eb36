/*
 * Extension functions that read a BillingAddress, whose district, subdistrict, address name,
 * remark and branch values sit in lists of coded custom attributes rather than in fields. One
 * function joins key parts into a single text for comparing addresses, and one checks that
 * required fields and attributes are filled. Two map the address to a TopsAddress, turning each
 * absent attribute into an empty string.
 */
package tech.valteno.tops.base.extension

import android.content.Context

import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.Region
import tech.valteno.tops.address.model.TopsAddress

/**
 * Joins address_name, the first street line, subdistrict_id, district_id, city, postcode and vatId
 * with single spaces, so A, S, 3, 2, C, P, V gives "A S 3 2 C P V". An absent attribute leaves an
 * empty slot between spaces, and an empty street list puts the text null.
 */
fun BillingAddress.getCompareText(): String =
    "${
        customAttributes.firstOrNull { it.attributeCode == "address_name" }?.value?.stringValue
            ?: ""
    } ${street.firstOrNull()} ${
        customAttributes.firstOrNull { it.attributeCode == "subdistrict_id" }?.value?.stringValue
            ?: ""
    } ${
        customAttributes.firstOrNull { it.attributeCode == "district_id" }?.value?.stringValue
            ?: ""
    } $city $postcode $vatId"

/**
 * True only if company, both names, telephone, street, country, region code and name, and vatId
 * are non-empty, regionId is above zero, and all four district and subdistrict attributes hold
 * non-empty text; city and postcode are not checked.
 */
fun BillingAddress.isInformationComplete(): Boolean =
    company.isNotEmpty()
            && firstName.isNotEmpty()
            && lastName.isNotEmpty()
            && telephone.isNotEmpty()
            && street.isNotEmpty()
            && countryId.isNotEmpty()
            && (regionCode?.isNotEmpty() ?: false)
            && region.isNotEmpty()
            && regionId > 0
            && (customAttributes.find {
        // find takes the first attribute with this code, so a later duplicate is ignored, and a
        // missing attribute or null value counts as empty.
        it.attributeCode == "district_id"
    }?.value?.stringValue ?: "").isNotEmpty()
            && (customAttributes.find {
        it.attributeCode == "district"
    }?.value?.stringValue ?: "").isNotEmpty()
            && (customAttributes.find {
        it.attributeCode == "subdistrict_id"
    }?.value?.stringValue ?: "").isNotEmpty()
            && (customAttributes.find {
        it.attributeCode == "subdistrict"
    }?.value?.stringValue ?: "").isNotEmpty()
            && vatId.isNotEmpty()

/**
 * Reads attributes from the top-level customAttributes list; a null id becomes 0, and Region is
 * rebuilt from the flat regionId, regionCode and region fields, with a null code becoming empty.
 */
fun BillingAddress.toTopsAddress(context: Context) = TopsAddress(
    id = id ?: 0,
    customerId = customerId,
    firstName = firstName,
    lastName = lastName,
    address = street,
    city = city,
    countryId = countryId,
    regionId = regionId,
    region = Region(
        regionId = regionId,
        regionCode = regionCode ?: "",
        region = region
    ),
    postcode = postcode,
    telephone = telephone,
    vatId = vatId,
    company = company,
    addressName = customAttributes.find { it.attributeCode == "address_name" }?.value?.stringValue ?: "",
    districtId = customAttributes.find { it.attributeCode == "district_id" }?.value?.stringValue
        ?: "",
    district = customAttributes.find { it.attributeCode == "district" }?.value?.stringValue
        ?: "",
    subDistrictId = customAttributes.find { it.attributeCode == "subdistrict_id" }?.value?.stringValue
        ?: "",
    subDistrict = customAttributes.find { it.attributeCode == "subdistrict" }?.value?.stringValue
        ?: "",
    noticePoint = customAttributes.find { it.attributeCode == "remark" }?.value?.stringValue ?: ""
)

/**
 * Same mapping as toTopsAddress, but every attribute comes from
 * extensionAttributes.customAttributes instead, and branchId is also filled, so attributes held
 * only at top level come out empty here.
 */
fun BillingAddress.toOrderDetailTopsAddress() = TopsAddress(
    id = id ?: 0,
    customerId = customerId,
    firstName = firstName,
    lastName = lastName,
    address = street,
    city = city,
    countryId = countryId,
    regionId = regionId,
    region = Region(
        regionId = regionId,
        regionCode = regionCode ?: "",
        region = region
    ),
    postcode = postcode,
    telephone = telephone,
    vatId = vatId,
    company = company,
    addressName = extensionAttributes.customAttributes.find { it.attributeCode == "address_name" }?.value?.stringValue
        ?: "",
    districtId = extensionAttributes.customAttributes.find { it.attributeCode == "district_id" }?.value?.stringValue
        ?: "",
    district = extensionAttributes.customAttributes.find { it.attributeCode == "district" }?.value?.stringValue
        ?: "",
    subDistrictId = extensionAttributes.customAttributes.find { it.attributeCode == "subdistrict_id" }?.value?.stringValue
        ?: "",
    subDistrict = extensionAttributes.customAttributes.find { it.attributeCode == "subdistrict" }?.value?.stringValue
        ?: "",
    noticePoint = extensionAttributes.customAttributes.find { it.attributeCode == "remark" }?.value?.stringValue
        ?: "",
    branchId = extensionAttributes.customAttributes.find { it.attributeCode == "branch_id" }?.value?.stringValue
        ?: ""
)
