/*
 * Turns a chosen store-pickup location and the collector's details into the two checkout request
 * models, a pickup-store record and a shipping address. Both functions read the same
 * TopsStorePickupInfo receiver and TopsCollectorInfo. The address also takes the customer's name
 * and saved location id from UserProfileProvider, so the store's address is sent as the shipping
 * address while the collector's mobile is the contact phone.
 */
package tech.valteno.tops.base.extension

import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.PickupStore
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsStorePickupInfo

/**
 * Fills only the store id and name plus the collector's name and mobile.
 */
fun TopsStorePickupInfo.generatePickupStoreInfo(topsCollectorInfo: TopsCollectorInfo): PickupStore {
    return PickupStore(
        storeId = id,
        receiverName = topsCollectorInfo.name,
        receiverPhone = topsCollectorInfo.mobile,
        storeName = name
    )
}

/**
 * Address fields come from the store's extensionAttributes.address, names from the customer
 * profile and the phone from the collector. An empty city falls back to region, e.g. city "" with
 * region "Bangkok" sends city "Bangkok". Street is copied into a new mutable list. District and
 * subdistrict ids go out as strings via toString, beside their names and the store name, as custom
 * attributes whose attribute code repeats the key.
 */
fun TopsStorePickupInfo.generateShippingAddress(
    userProfileProvider: UserProfileProvider,
    topsCollectorInfo: TopsCollectorInfo
): ShippingAddress {
    // The unnamed 0 (save_in_address_book) must stay third, because it is passed by position among named arguments.
    return ShippingAddress(
        firstName = userProfileProvider.topsCustomer.firstName,
        customerAddressId = userProfileProvider.customerShippingInformation.locationId,
        0,
        city = extensionAttributes.address.city.ifEmpty { extensionAttributes.address.region },
        lastName = userProfileProvider.topsCustomer.lastName,
        telephone = topsCollectorInfo.mobile,
        postcode = extensionAttributes.address.postcode,
        street = extensionAttributes.address.street.toMutableList(),
        regionId = extensionAttributes.address.regionId,
        region = extensionAttributes.address.region,
        countryId = extensionAttributes.address.countryId,
        customAttributes = listOf(
            CustomAttribute(
                "address_name",
                multiValueOf(name),
                attributeCode = "address_name"
            ),
            CustomAttribute(
                "district_id",
                multiValueOf(extensionAttributes.address.districtId.toString()),
                attributeCode = "district_id"
            ),
            CustomAttribute(
                "subdistrict_id",
                multiValueOf(extensionAttributes.address.subDistrictId.toString()),
                attributeCode = "subdistrict_id"
            ),
            CustomAttribute(
                "district",
                multiValueOf(extensionAttributes.address.district),
                attributeCode = "district"
            ),
            CustomAttribute(
                "subdistrict",
                multiValueOf(extensionAttributes.address.subDistrict),
                attributeCode = "subdistrict"
            )
        )
    )
}
