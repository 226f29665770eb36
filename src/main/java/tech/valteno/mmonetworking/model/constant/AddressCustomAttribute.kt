/*
 * Groups the string keys for address custom attributes as compile-time constants, which are
 * inlined wherever they are used.
 */
package tech.valteno.mmonetworking.model.constant

object AddressCustomAttribute {
    const val ATTR_LONGITUDE = "longitude"
    const val ATTR_LATITUDE = "latitude"
    const val ATTR_BUILDING = "building"
    const val ATTR_HOUSE_NO = "house_no"
    /**
     * District and sub-district each have an id key and a name key, kept as separate attributes.
     */
    const val ATTR_SUB_DISTRICT_ID = "subdistrict_id"
    const val ATTR_SUB_DISTRICT = "subdistrict"
    const val ATTR_DISTRICT_ID = "district_id"
    const val ATTR_DISTRICT = "district"
    const val ATTR_BRANCH_ID = "branch_id"
    const val ATTR_LOCATION_NAME = "location_name"
    const val ATTR_ADDRESS_LINE = "address_line"
    const val ATTR_ADDRESS_NAME = "address_name"
    const val ATTR_CUSTOMER_ADDRESS_TYPE = "customer_address_type"
    const val ATTR_REMARK = "remark"
    const val ATTR_FULL_TAX_TYPE = "full_tax_type"
    const val ATTR_FULL_TAX_REQUEST = "full_tax_request"
}
