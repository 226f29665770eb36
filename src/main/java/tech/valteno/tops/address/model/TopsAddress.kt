/*
 * Models a customer address that Moshi reads from JSON, that Android components pass around as a
 * Parcelable, and that flexible list views display. The companion converts a networking Address
 * into this model. It pulls the address name, district, sub-district, remark and address type out
 * of custom attributes and derives a billing type. The toAddress, toBillingAddress and
 * toShippingAddress getters convert back the other way, rebuilding those custom attributes from
 * the flat fields. Display helpers join the street, area names and postcode into text, compare
 * helpers build match keys, and the list-diff overrides decide identity and content equality.
 */
package tech.valteno.tops.address.model

import android.content.Context
import android.os.Parcelable
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.AddressData
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Region
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.tops.R
import tech.valteno.tops.address.model.contact.AddressNameType
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.extension.optIntString
import tech.valteno.tops.base.model.constant.AddressBillingType
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsAddress(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "prefix") val prefix: String = "",
    @Json(name = "firstname") val firstName: String = "",
    @Json(name = "middlename") val middleName: String = "",
    @Json(name = "lastname") val lastName: String = "",
    @Json(name = "suffix") val suffix: String = "",
    @Json(name = "address") val address: MutableList<String> = mutableListOf(""),
    @Json(name = "city") val city: String = "",
    @Json(name = "country_id") val countryId: String = "TH",
    @Json(name = "region_id") val regionId: Int = 0,
    @Json(name = "region") val region: Region = Region(),
    @Json(name = "postcode") val postcode: String = "",
    @Json(name = "telephone") val telephone: String = "",
    @Json(name = "fax") val fax: String = "",
    @Json(name = "vat_id") val vatId: String = "",
    @Json(name = "company") val company: String = "",
    val branchId: String = "",
    @Json(name = "default_shipping") val defaultShipping: Boolean = false,
    @Json(name = "default_billing") val defaultBilling: Boolean = false,
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
    val isExpressAvailable: Boolean = true,
    val isStandardAvailable: Boolean = true,

    val isJustConfirmedPinAddress: Boolean? = null,
    val isConfirmedPinAddress: Boolean = false,

    val isReceiverSomeoneElse: Boolean = false,

    val address2ndLineRaw: String = "",

    val latitude: Double? = null,
    val longitude: Double? = null,
    val addressName: String = "",

    val districtId: String = "",
    val district: String = "",
    val subDistrictId: String = "",
    val subDistrict: String = "",
    val noticePoint: String = "",

    val addressType: AddressType = AddressType.SHIPPING,

    val addressBillingType: AddressBillingType = AddressBillingType.UNKNOWN,

    val email: String = "",

    @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    // The companion doubles as the Mappable from the networking Address. createFrom is the one
    // entry point that fills the district, sub-district, name and type fields from custom
    // attributes.
    companion object : Mappable<Address, TopsAddress> {
        /**
         * This is compared against the trimmed, upper-cased company, so a company of " n/a "
         * becomes "N/A" and the address is classed as PERSONAL.
         */
        const val NON_APPLICABLE = "N/A"

        override fun createFrom(origin: Address): TopsAddress {
            // Coordinates arrive as strings. A null or non-numeric value becomes null here, which
            // later makes getLatLng return null.
            val lat = origin.latitude?.toDoubleOrNull()
            val lng = origin.longitude?.toDoubleOrNull()

            // A regionId of 0 is treated as missing, and the id nested in the region object is
            // used instead. For example, origin.regionId 0 with region.regionId 5 gives 5.
            val regionId = if (origin.regionId != 0) {
                origin.regionId
            } else {
                origin.region.regionId
            }

            // Each attribute lookup takes the first entry with a matching code, so duplicates
            // after it are ignored. A missing attribute or a null value ends up as an empty
            // string.
            val addressName = origin.customAttributes.firstOrNull {
                it.attributeCode == "address_name"
            }?.value?.stringValue ?: ""

            // The id attributes go through optIntString rather than stringValue and are kept as
            // strings. toAddressData turns them back into Int, using 0 when they do not parse.
            val districtId = origin.customAttributes.firstOrNull {
                it.attributeCode == "district_id"
            }?.value?.optIntString ?: ""

            val district = origin.customAttributes.firstOrNull {
                it.attributeCode == "district"
            }?.value?.stringValue ?: ""

            val subDistrictId = origin.customAttributes.firstOrNull {
                it.attributeCode == "subdistrict_id"
            }?.value?.optIntString ?: ""

            val subDistrict = origin.customAttributes.firstOrNull {
                it.attributeCode == "subdistrict"
            }?.value?.stringValue ?: ""

            val noticePoint = origin.customAttributes.firstOrNull {
                it.attributeCode == "remark"
            }?.value?.stringValue ?: ""

            // When the customer_address_type attribute is absent, an empty slug is passed to
            // fromAddressTypeSlug.
            val addressType = AddressType.fromAddressTypeSlug(origin.customAttributes.firstOrNull {
                it.attributeCode == "customer_address_type"
            }?.value?.stringValue ?: "")

            // A billing address counts as a company one unless its company is blank or "N/A"
            val addressBillingType = when (addressType) {
                // A shipping address gets UNKNOWN, so getDisplayAddressName falls back to the
                // person's name for it.
                AddressType.SHIPPING -> {
                    AddressBillingType.UNKNOWN
                }
                AddressType.BILLING -> {
                    if (origin.company.isNotBlank()) {
                        // For example, "  Acme Co " becomes "ACME CO", which is not "N/A", so the
                        // result is COMPANY.
                        val companyCapitalize = origin.company.trim().uppercase(Locale.getDefault())
                        if ((companyCapitalize != NON_APPLICABLE)) {
                            AddressBillingType.COMPANY
                        } else AddressBillingType.PERSONAL
                    } else {
                        AddressBillingType.PERSONAL
                    }
                }
            }

            // street is copied into a new mutable list, so later edits to this address do not
            // change the origin's list. email, address2ndLineRaw, isExpressAvailable,
            // isStandardAvailable and isJustConfirmedPinAddress are not taken from origin and keep
            // their defaults.
            return TopsAddress(
                id = origin.id,
                customerId = origin.customerId,
                prefix = origin.prefix,
                firstName = origin.firstName,
                middleName = origin.middleName,
                lastName = origin.lastName,
                suffix = origin.suffix,
                address = origin.street.toMutableList(),
                city = origin.city,
                countryId = origin.countryId,
                regionId = regionId,
                region = origin.region,
                postcode = origin.postcode,
                telephone = origin.telephone,
                fax = origin.fax,
                vatId = origin.vatId,
                company = origin.company,
                branchId = origin.branchId,
                defaultShipping = origin.defaultShipping,
                defaultBilling = origin.defaultBilling,
                customAttributes = origin.customAttributes,
                isConfirmedPinAddress = origin.isConfirmedPinAddress,
                isReceiverSomeoneElse = origin.isReceiverSomeoneElse,
                latitude = lat,
                longitude = lng,
                addressName = addressName,
                districtId = districtId,
                district = district,
                subDistrictId = subDistrictId,
                subDistrict = subDistrict,
                noticePoint = noticePoint,
                addressType = addressType,
                addressBillingType = addressBillingType
            )
        }

    }

    // Only first and last name are used. If either is blank, the result keeps a stray space, such
    // as " Smith".
    fun getName(): String {
        return "$firstName $lastName"
    }

    // The address name, if set, is put in front of the street and area line. trim removes only the
    // outer spaces, so empty middle fields leave double spaces inside. Example: "Home", "12/3",
    // "A", "B", "C", "10110" gives "Home 12/3 A B C 10110".
    fun displayDeliveryTo(context: Context): String {
        val firstLine = if (addressName.isNotEmpty()) {
            "$addressName "
        } else {
            ""
        }
        return "$firstLine${address.firstOrNull() ?: ""} $subDistrict $district ${region.region} $postcode".trim()
    }

    // This is recomputed from addressName on every access, not stored.
    val addressNameType: AddressNameType
        get() = AddressNameType.fromAddressName(addressName)

    // Unlike displayDeliveryTo, this has no address name and no trimming.
    // mapToAddressSearchSavedAddressModel uses it as the secondary line.
    fun detailText(): String {
        val firstLine = address.firstOrNull() ?: ""
        val secondLineRegionPostCode = "$subDistrict $district ${region.region} $postcode"
        return "$firstLine $secondLineRegionPostCode"
    }

    // Builds the street and area line, then appends the personal tax-id label and vatId.
    fun detailBillingText(context: Context): String {
        val unit = address.firstOrNull()
        val address2ndLine = "$subDistrict $district ${region.region} $postcode"
        return "$unit $address2ndLine ${context.getString(R.string.tax_id_personal)} $vatId"
    }

    // This uses city rather than the region name and separates the parts with commas, unlike the
    // other text builders.
    fun getAddress2ndLine(): String =
        "$subDistrict, $district, $city $postcode"

    // areContentsTheSame uses this string, so changing the street, area, city or postcode counts
    // as a content change.
    fun getSearchText() = "${address.firstOrNull()} $subDistrict $district $city $postcode"

    // Precedence is the explicit address name first, then the company for COMPANY billing, then
    // first and last name for PERSONAL or UNKNOWN.
    fun getDisplayAddressName(): String {
        return if (addressName.isNotEmpty()) {
            addressName
        } else when (addressBillingType) {
            AddressBillingType.COMPANY -> company
            AddressBillingType.PERSONAL -> getName()
            AddressBillingType.UNKNOWN -> getName()
        }
    }

    // The saved-address model shows addressName as its primary line and the street with the area
    // as its secondary line.
    fun mapToAddressSearchSavedAddressModel(isDefault: Boolean): AddressSearchModel.SavedAddressModel {
        return AddressSearchModel.SavedAddressModel(
            addressId = id,
            isDefault = isDefault,
            primaryAddress = addressName,
            secondaryAddress = detailText()
        )
    }

    // A LatLng is returned only when both coordinates are present. A single missing coordinate
    // gives null.
    fun getLatLng(): LatLng? {
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else null
    }

    // The match key uses the district and sub-district ids rather than their names, together with
    // the address name, street, city and postcode.
    fun getCompareText() =
        "${addressName} ${address.firstOrNull()} $subDistrictId $districtId $city $postcode"

    // This is the same key as getCompareText plus vatId, so two billing addresses with different
    // tax ids do not match.
    fun getCompareBillingText() =
        "${addressName} ${address.firstOrNull()}  $subDistrictId $districtId $city $postcode $vatId"

    // Pickup-store matching needs only sub-district id, city and postcode.
    fun getComparePickupStoreText() = "$subDistrictId $city $postcode"

    // Only the street, pin confirmation, coordinates, region id, district id, sub-district id and
    // postcode come from the pin result. Names, phone, city, the region object and the district
    // and sub-district names keep this address's values.
    fun updateAddressWithPinMapInfo(pinMapAddress: TopsAddress): TopsAddress {
        return copy(
            address = pinMapAddress.address,
            isConfirmedPinAddress = pinMapAddress.isConfirmedPinAddress,
            latitude = pinMapAddress.latitude,
            longitude = pinMapAddress.longitude,
            regionId = pinMapAddress.regionId,
            districtId = pinMapAddress.districtId,
            subDistrictId = pinMapAddress.subDistrictId,
            postcode = pinMapAddress.postcode
        )
    }

    // The custom attributes are rebuilt from the flat fields, so any other entries in
    // customAttributes are not sent. The result is recomputed on every access.
    val toAddress: Address get() {
        // Coordinates are only sent once the pin address is confirmed
        val latitudeString = if (isConfirmedPinAddress) latitude?.toString() else null
        val longitudeString = if (isConfirmedPinAddress) longitude?.toString() else null
        // An empty countryId or "0" is replaced by "TH". For example, "0" becomes "TH" and "TH"
        // stays "TH".
        val countryIdNonEmpty = if (countryId.isNotEmpty() && countryId != "0") countryId else "TH"
        // These seven codes match the ones createFrom reads, so a round trip through createFrom
        // keeps these fields.
        val customAttributes = mutableListOf(
            CustomAttribute(attributeCode = "address_name", value = multiValueOf(addressName), name = "address_name"),
            CustomAttribute(attributeCode = "district_id", value = multiValueOf(districtId), name = "district_id"),
            CustomAttribute(attributeCode = "district", value = multiValueOf(district), name = "district"),
            CustomAttribute(attributeCode = "subdistrict_id", value = multiValueOf(subDistrictId), name = "subdistrict_id"),
            CustomAttribute(attributeCode = "subdistrict", value = multiValueOf(subDistrict), name = "subdistrict"),
            CustomAttribute(attributeCode = "remark", value = multiValueOf(noticePoint), name = "remark"),
            CustomAttribute(attributeCode = "customer_address_type", value = multiValueOf(addressType.slug), name = "customer_address_type")
        )

        // Arguments are positional, so their order must follow the Address constructor's parameter
        // order exactly.
        return Address(
            firstName,
            city,
            prefix,
            regionId,
            postcode,
            middleName,
            telephone,
            suffix,
            defaultShipping,
            lastName,
            customAttributes,
            address,
            vatId,
            company,
            branchId,
            id,
            customerId,
            region,
            fax,
            defaultBilling,
            countryIdNonEmpty,
            latitudeString,
            longitudeString,
            isReceiverSomeoneElse,
            isConfirmedPinAddress
        )
    }

    // District and sub-district ids that do not parse as integers are sent as 0. For example, ""
    // becomes 0.
    val toAddressData: AddressData get() {
        return AddressData(
            regionId,
            districtId.toIntOrNull() ?: 0,
            subDistrictId.toIntOrNull() ?: 0,
            postcode
        )
    }

    // The address type attribute is always sent as BILLING here, whatever addressType holds.
    val toBillingAddress: BillingAddress get() {
        val emailNonEmpty = if (email.isNotEmpty()) email else ""
        val countryIdNonEmpty = if (countryId.isNotEmpty() && countryId != "0") countryId else "TH"
        val customAttributes = mutableListOf(
            CustomAttribute(attributeCode = "address_name", value = multiValueOf(addressName), name = "address_name"),
            CustomAttribute(attributeCode = "district_id", value = multiValueOf(districtId), name = "district_id"),
            CustomAttribute(attributeCode = "district", value = multiValueOf(district), name = "district"),
            CustomAttribute(attributeCode = "subdistrict_id", value = multiValueOf(subDistrictId), name = "subdistrict_id"),
            CustomAttribute(attributeCode = "subdistrict", value = multiValueOf(subDistrict), name = "subdistrict"),
            CustomAttribute(attributeCode = "remark", value = multiValueOf(noticePoint), name = "remark"),
            CustomAttribute(attributeCode = "customer_address_type", value = multiValueOf(AddressType.BILLING.slug), name = "customer_address_type")
        )

        // saveInAddressBook is 1 only for an unsaved address (id 0), and 0 once it has an id. The
        // region goes out as its name string, not the object.
        return BillingAddress(
            firstName = firstName,
            city = city,
            saveInAddressBook = if(id != 0) 0 else 1,
            regionId = regionId,
            postcode = postcode,
            telephone = telephone,
            lastName = lastName,
            customAttributes = customAttributes,
            street = address,
            vatId = vatId,
            company = company,
            branchId = branchId,
            region = region.region,
            countryId = countryIdNonEmpty,
            email = emailNonEmpty
        )
    }

    // Coordinates are sent whenever they are present, with no check on pin confirmation, unlike
    // toAddress.
    val toShippingAddress: ShippingAddress get() {
        val latitudeString = latitude?.toString()
        val longitudeString = longitude?.toString()
        val emailNonEmpty = if (email.isNotEmpty()) email else ""
        val countryIdNonEmpty = if (countryId.isNotEmpty() && countryId != "0") countryId else "TH"
        val customAttributes = mutableListOf(
            CustomAttribute(attributeCode = "address_name", value = multiValueOf(addressName), name = "address_name"),
            CustomAttribute(attributeCode = "district_id", value = multiValueOf(districtId), name = "district_id"),
            CustomAttribute(attributeCode = "district", value = multiValueOf(district), name = "district"),
            CustomAttribute(attributeCode = "subdistrict_id", value = multiValueOf(subDistrictId), name = "subdistrict_id"),
            CustomAttribute(attributeCode = "subdistrict", value = multiValueOf(subDistrict), name = "subdistrict"),
            CustomAttribute(attributeCode = "remark", value = multiValueOf(noticePoint), name = "remark"),
            CustomAttribute(attributeCode = "customer_address_type", value = multiValueOf(addressType.slug), name = "customer_address_type")
        )

        // customerAddressId carries the saved id, with 0 for a new address, alongside the same
        // saveInAddressBook rule as billing.
        return ShippingAddress(
            firstName = firstName,
            customerAddressId = id,
            saveInAddressBook = if(id != 0) 0 else 1,
            city = city,
            regionId = regionId,
            postcode = postcode,
            telephone = telephone,
            lastName = lastName,
            customAttributes = customAttributes,
            street = address,
            company = company,
            branchId = branchId,
            region = region.region,
            email = emailNonEmpty,
            latitude = latitudeString,
            longitude = longitudeString,
            countryId = countryIdNonEmpty,
        )
    }

    // The tax-id label depends on isCompany. A branch line is added only when isCompany is true
    // and branchId is not empty.
    fun orderDetailBillingText(context: Context, isCompany : Boolean) : String{
        val vatIdLabel = if(isCompany){
            context.getString(R.string.order_detail_tax_id_company)
        }else{
            context.getString(R.string.order_detail_tax_id_personal)
        }
        val branchText = if(isCompany && branchId.isNotEmpty()){
            "\n"+context.getString(R.string.order_branch) + " " + branchId
        }else{
            ""
        }
        // Example for a company with branch "00001": "<label>: 0105550000000\n<branch label>
        // 00001\n12/3 A B C 10110".
        return "$vatIdLabel: $vatId$branchText\n${address.firstOrNull() ?: ""} ${subDistrict} ${district} ${region.region} ${postcode}"
    }

    // Identity is the id alone, so two addresses sharing an id are treated as the same list item
    // even if every other field differs.
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean = item is TopsAddress && id == item.id

    // Only the name, default flags, search text, company and address name are compared, so a
    // change in fields such as telephone or vatId alone is not seen as a content change.
    override fun areContentsTheSame(item: IFlexibleViewType): Boolean =
        item is TopsAddress &&
                getName() == item.getName() &&
                defaultShipping == item.defaultShipping &&
                defaultBilling == item.defaultBilling &&
                getSearchText() == item.getSearchText() &&
                company == item.company &&
                addressName == item.addressName

}
