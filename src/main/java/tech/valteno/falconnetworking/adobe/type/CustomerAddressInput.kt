package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object that contains definition of a new or updated address
 */

data class CustomerAddressInput(
    /**
     * The first line of a street address
     */
    val address_line: Optional<String?> = Optional.Absent,
    /**
     * A custom address name
     */
    val address_name: Optional<String?> = Optional.Absent,
    /**
     * A branch id for the sale office
     */
    val branch_id: Optional<String?> = Optional.Absent,
    /**
     * Information about a building that pertains to an address
     */
    val building: Optional<String?> = Optional.Absent,
    /**
     * Information about a building type that pertains to an address
     */
    val building_type: Optional<String?> = Optional.Absent,
    /**
     * A city or town
     */
    val city: Optional<String?> = Optional.Absent,
    /**
     * A company
     */
    val company: Optional<String?> = Optional.Absent,
    /**
     * An ID code for the country
     */
    val country_code: Optional<CountryCodeEnum?> = Optional.Absent,
    /**
     * The country code in the address
     */
    val country_id: Optional<CountryCodeEnum?> = Optional.Absent,
    /**
     * Custom attributes assigned to the customer address
     */
    val custom_attributes: Optional<List<CustomerAddressAttributeInput?>?> = Optional.Absent,
    /**
     * A custom address type
     */
    val customer_address_type: Optional<String?> = Optional.Absent,
    /**
     * Indicates whether the address is the default billing address
     */
    val default_billing: Optional<Boolean?> = Optional.Absent,
    /**
     * Indicates whether the address is the default shipping address
     */
    val default_shipping: Optional<Boolean?> = Optional.Absent,
    /**
     * Thailand sub- city
     */
    val district: Optional<String?> = Optional.Absent,
    /**
     * Id of Thailand sub-city
     */
    val district_id: Optional<Int?> = Optional.Absent,
    /**
     * An email address
     */
    val email: Optional<String?> = Optional.Absent,
    /**
     * A fax number
     */
    val fax: Optional<String?> = Optional.Absent,
    /**
     * The first name of a person associated with the shipping/billing address
     */
    val firstname: Optional<String?> = Optional.Absent,
    /**
     * A Full Tax Invoice address
     */
    val full_tax_request: Optional<String?> = Optional.Absent,
    /**
     * A Full Tax Invoice type
     */
    val full_tax_type: Optional<String?> = Optional.Absent,
    /**
     * A house number
     */
    val house_no: Optional<String?> = Optional.Absent,
    /**
     * The family name of a person associated with the shipping/billing address
     */
    val lastname: Optional<String?> = Optional.Absent,
    /**
     * Latitude decimal degree
     */
    val latitude: Optional<String?> = Optional.Absent,
    /**
     * A pick-up location of the branch delivery
     */
    val location_name: Optional<String?> = Optional.Absent,
    /**
     * Longitude decimal degree
     */
    val longitude: Optional<String?> = Optional.Absent,
    /**
     * The middle name of a person associated with the shipping/billing address
     */
    val middlename: Optional<String?> = Optional.Absent,
    /**
     * A moo value
     */
    val moo: Optional<String?> = Optional.Absent,
    /**
     * A notice point of a building
     */
    val notice_point: Optional<String?> = Optional.Absent,
    /**
     * An ID for order recipient
     */
    val order_recipient: Optional<Int?> = Optional.Absent,
    /**
     * A postal code
     */
    val postcode: Optional<String?> = Optional.Absent,
    /**
     * An honorific, such as Dr., Mr., or Mrs.
     */
    val prefix: Optional<String?> = Optional.Absent,
    /**
     * An object containing a region name, region code, and region ID
     */
    val region: Optional<CustomerAddressRegionInput?> = Optional.Absent,
    /**
     * A remark for tax invoice
     */
    val remark: Optional<String?> = Optional.Absent,
    /**
     * A name of location
     */
    val road: Optional<String?> = Optional.Absent,
    /**
     * A soi
     */
    val soi: Optional<String?> = Optional.Absent,
    /**
     * An array of strings that define the street number and name
     */
    val street: Optional<List<String?>?> = Optional.Absent,
    /**
     * Thailand sub- district
     */
    val subdistrict: Optional<String?> = Optional.Absent,
    /**
     * Id of Thailand sub-district
     */
    val subdistrict_id: Optional<Int?> = Optional.Absent,
    /**
     * A value such as Sr., Jr., or III
     */
    val suffix: Optional<String?> = Optional.Absent,
    /**
     * A telephone number
     */
    val telephone: Optional<String?> = Optional.Absent,
    /**
     * A Tax ID
     */
    val vat_id: Optional<String?> = Optional.Absent,
    /**
     * A name of Village
     */
    val village_name: Optional<String?> = Optional.Absent
)
