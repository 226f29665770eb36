/*
 * Extension members on ShippingAddress that read its custom attributes by attribute code and turn
 * the address into comparison strings, a completeness check or a TopsAddress. Each lookup takes
 * the first attribute whose code matches and falls back to an empty string when none matches or
 * its string value is null, so a missing attribute never throws but gives a blank field. The two
 * converters fill TopsAddress the same way and differ only in which attribute list they search. No
 * member keeps state, so they can be called in any order.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import tech.valteno.mmonetworking.model.Region
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.tops.address.model.TopsAddress

/**
 * Builds a space-separated key from the subdistrict_id attribute, city and postcode; for example
 * "1001", "X" and "10110" give "1001 X 10110", while a missing subdistrict_id leaves a leading
 * space.
 */
val ShippingAddress.comparePickupStoreText: String
    get() {
        val addressName = customAttributes.firstOrNull { it.attributeCode == "address_name" }?.value?.stringValue ?: ""
        val district = customAttributes.firstOrNull { it.attributeCode == "district_id" }?.value?.stringValue ?: ""
        val subDistrict = customAttributes.firstOrNull { it.attributeCode == "subdistrict_id" }?.value?.stringValue ?: ""

        return "${subDistrict} ${city} ${postcode}"
    }

/**
 * Joins address_name, the first street line, subdistrict_id, district_id, city and postcode with
 * single spaces, so two addresses match only if all six parts match in that order.
 */
val ShippingAddress.compareText: String
    get() {
        val addressName = customAttributes.firstOrNull { it.attributeCode == "address_name" }?.value?.stringValue ?: ""
        val district = customAttributes.firstOrNull { it.attributeCode == "district_id" }?.value?.stringValue ?: ""
        val subDistrict = customAttributes.firstOrNull { it.attributeCode == "subdistrict_id" }?.value?.stringValue ?: ""
        // This local shadows the street property; for an empty street list it is null, and the
        // string template then writes the text "null" in that slot.
        val street = street.firstOrNull()
        return "$addressName $street $subDistrict $district $city $postcode"
    }


/**
 * Returns true only when every checked field is non-empty, so an address with a blank company is
 * reported incomplete. The attribute codes checked are district_id, district, subdistrict_id and
 * subdistrict.
 */
fun ShippingAddress.isInformationComplete(): Boolean {
    val district = customAttributes.firstOrNull { it.attributeCode == "district_id" }?.value?.stringValue ?: ""
    val subDistrict = customAttributes.firstOrNull { it.attributeCode == "district" }?.value?.stringValue ?: ""
    val subDistrictId = customAttributes.firstOrNull { it.attributeCode == "subdistrict_id" }?.value?.stringValue ?: ""
    val subDistrictName = customAttributes.firstOrNull { it.attributeCode == "subdistrict" }?.value?.stringValue ?: ""

    val isCompany = company.isNotEmpty()
    val isFirstName = firstName.isNotEmpty()
    val isLastName = lastName.isNotEmpty()
    val isTelephone = telephone.isNotEmpty()
    val isStreet = street.isNotEmpty()
    val isCountry = countryId.isNotEmpty()
    // A null regionCode counts as missing, and regionId must be above zero, so a regionId of 0
    // fails even with a region name present.
    val isRegion = regionCode?.isNotEmpty() == true && region.isNotEmpty() && regionId > 0
    val isDistrict = district.isNotEmpty()
    val isSubDistrict = subDistrict.isNotEmpty()
    val isSubDistrictId = subDistrictId.isNotEmpty()
    val isSubDistrictName = subDistrictName.isNotEmpty()

    return isCompany && isFirstName && isLastName && isTelephone && isStreet && isCountry && isRegion && isDistrict && isSubDistrict && isSubDistrictId && isSubDistrictName
}

/**
 * Reads the attributes from shippingEstimationAddressExtensionAttributes rather than the address's
 * own list; that list is nullable, and when it is null every looked-up value becomes an empty
 * string.
 */
fun ShippingAddress.toOrderDetailTopsAddress(context: Context): TopsAddress {
    val remark = this.shippingEstimationAddressExtensionAttributes.customAttributes?.find { it.attributeCode == "remark" }?.value?.stringValue ?: ""

    val addressName =
        this.shippingEstimationAddressExtensionAttributes.customAttributes?.find { it.attributeCode == "address_name" }?.value?.stringValue ?: ""

    val districtId =
        this.shippingEstimationAddressExtensionAttributes.customAttributes?.find { it.attributeCode == "district_id" }?.value?.stringValue ?: ""

    val districtName =
        this.shippingEstimationAddressExtensionAttributes.customAttributes?.find { it.attributeCode == "district" }?.value?.stringValue ?: ""

    val subDistrictId =
        this.shippingEstimationAddressExtensionAttributes.customAttributes?.find { it.attributeCode == "subdistrict_id" }?.value?.stringValue ?: ""

    val subDistrictName =
        this.shippingEstimationAddressExtensionAttributes.customAttributes?.find { it.attributeCode == "subdistrict" }?.value?.stringValue ?: ""

    // A null id maps to 0, and Region is rebuilt from regionId, region and regionCode, with a null
    // code stored as an empty string; the remark attribute ends up in noticePoint.
    return TopsAddress(
        id = (this.id ?: 0),
        customerId = this.customerId,
        firstName = this.firstName,
        lastName = this.lastName,
        address = this.street,
        city = this.city,
        countryId = this.countryId,
        regionId = this.regionId,
        region = Region(this.regionId, this.region, this.regionCode ?: ""),
        postcode = this.postcode,
        telephone = this.telephone,
        vatId = this.vatId,
        company = this.company,
        addressName = addressName,
        districtId = districtId,
        district = districtName,
        subDistrictId = subDistrictId,
        subDistrict = subDistrictName,
        noticePoint = remark
    )
}

/**
 * Produces the same mapping as toOrderDetailTopsAddress, but searches the address's own
 * customAttributes list, so the two can differ when the lists hold different values.
 */
fun ShippingAddress.toTopsAddress(context: Context): TopsAddress {

    val remark = customAttributes.firstOrNull { it.attributeCode == "remark" }?.value?.stringValue ?: ""
    val addressName = customAttributes.firstOrNull { it.attributeCode == "address_name" }?.value?.stringValue ?: ""
    val districtId = customAttributes.firstOrNull { it.attributeCode == "district_id" }?.value?.stringValue ?: ""
    val districtName = customAttributes.firstOrNull { it.attributeCode == "district" }?.value?.stringValue ?: ""
    val subDistrictId = customAttributes.firstOrNull { it.attributeCode == "subdistrict_id" }?.value?.stringValue ?: ""
    val subDistrictName = customAttributes.firstOrNull { it.attributeCode == "subdistrict" }?.value?.stringValue ?: ""

    return TopsAddress(
        id = (this.id ?: 0),
        customerId = this.customerId,
        firstName = this.firstName,
        lastName = this.lastName,
        address = this.street,
        city = this.city,
        countryId = this.countryId,
        regionId = this.regionId,
        region = Region(this.regionId, this.region, this.regionCode ?: ""),
        postcode = this.postcode,
        telephone = this.telephone,
        vatId = this.vatId,
        company = this.company,
        addressName = addressName,
        districtId = districtId,
        district = districtName,
        subDistrictId = subDistrictId,
        subDistrict = subDistrictName,
        noticePoint = remark
    )
}
