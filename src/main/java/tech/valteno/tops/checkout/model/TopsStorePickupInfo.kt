/*
 * Holds a pickup store that Moshi reads from JSON and that can be passed between Android
 * components as a Parcelable. The companion builds one from a network StorePickupInfo or from a
 * saved TopsAddress plus a PickupStore. Instance members read values back out of customAttributes
 * and extensionAttributes.address, or turn the store into a TopsAddress for checkout or a UiStore
 * for display.
 */
package tech.valteno.tops.checkout.model

import android.location.Location
import android.os.Parcelable
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.PickupStore
import tech.valteno.mmonetworking.model.Region
import tech.valteno.mmonetworking.model.StoreAddress
import tech.valteno.mmonetworking.model.StoreCoordinates
import tech.valteno.mmonetworking.model.StorePickupExtensionAttributes
import tech.valteno.mmonetworking.model.StorePickupInfo
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.extension.ifNullReturnsZero
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.provider.UserProfileProvider

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsStorePickupInfo(
    @Json(name = "attribute_set_name") val attributeSetName: String = "",
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = listOf(),
    @Json(name = "extension_attributes") val extensionAttributes: StorePickupExtensionAttributes = StorePickupExtensionAttributes(),
    @Json(name = "id") val id: Int = 0,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "name") val name: String = "",
    @Json(name = "seller_code") val sellerCode: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "cluster_image") val storeLogoUrl: String = "",
    val distance: Double = 0.0,
    val shouldShowDistance:Boolean = false,
    val storeCode: String = ""
) : Parcelable {
    /**
     * Because the companion implements Mappable, callers convert with
     * TopsStorePickupInfo.createFrom(...) on the class itself.
     */
    companion object : Mappable<StorePickupInfo, TopsStorePickupInfo> {
        /**
         * pickupStore.storeId fills both id and retailerId. Null coordinates become 0.0 through
         * ifNullReturnsZero. District ids arrive as strings, and any value that does not parse,
         * such as "" or "12a", becomes 0. attributeSetName, isActive, sellerCode, storeCode and
         * distance keep their defaults.
         */
        fun fromTopAddress(
            topsAddress: TopsAddress,
            pickupStore: PickupStore
        ): TopsStorePickupInfo {
            return TopsStorePickupInfo(
                id = pickupStore.storeId,
                customAttributes = topsAddress.customAttributes,
                name = pickupStore.storeName,
                extensionAttributes = StorePickupExtensionAttributes(
                    address = StoreAddress(
                        city = topsAddress.city,
                        coordinates = StoreCoordinates(
                            longitude = topsAddress.longitude.ifNullReturnsZero(),
                            latitude = topsAddress.latitude.ifNullReturnsZero()
                        ),
                        retailerId = pickupStore.storeId,
                        countryId = topsAddress.countryId,
                        district = topsAddress.district,
                        districtId = topsAddress.districtId.toIntOrNull() ?: 0,
                        postcode = topsAddress.postcode,
                        region = topsAddress.region.region,
                        regionId = topsAddress.regionId,
                        street = topsAddress.address,
                        subDistrict = topsAddress.subDistrict,
                        subDistrictId = topsAddress.subDistrictId.toIntOrNull() ?: 0
                    )
                )
            )
        }

        /**
         * Fields are copied one to one, except that clusterImage is renamed to storeLogoUrl.
         * distance, shouldShowDistance and storeCode are never set here and stay 0.0, false and
         * "", so any caller that needs them must copy() them in afterwards.
         */
        override fun createFrom(origin: StorePickupInfo): TopsStorePickupInfo {
            return TopsStorePickupInfo(
                attributeSetName = origin.attributeSetName,
                customAttributes = origin.customAttributes,
                extensionAttributes = origin.extensionAttributes,
                id = origin.id,
                isActive = origin.isActive,
                name = origin.name,
                sellerCode = origin.sellerCode,
                createdAt = origin.createdAt,
                updatedAt = origin.updatedAt,
                storeLogoUrl = origin.clusterImage
            )
        }
    }

    /**
     * Takes the first attribute whose code is contact_phone. A missing attribute, or a null value
     * or stringValue, gives "".
     */
    val contactPhone: String
        get() = customAttributes.find {
            it.attributeCode == "contact_phone"
        }?.value?.stringValue ?: ""

    val description: String
        get() = customAttributes.find {
            it.attributeCode == "description"
        }?.value?.stringValue ?: ""

    /**
     * Appends a space after a non-empty name and then trims, so the result is the name with
     * surrounding whitespace removed. For example, "Store A" becomes "Store A " and then "Store
     * A", while an empty name gives "".
     */
    val displayDeliveryTo: String
        get() {
            var displayName = ""
            if (name.isNotEmpty()) {
                displayName += "$name "
            }

            return displayName.trim()
        }

    /**
     * Builds a new Location on every read, using the store name as the provider string. Only
     * latitude and longitude are set.
     */
    val location: Location
        get() = Location(name).apply {
            latitude = extensionAttributes.address.coordinates.latitude
            longitude = extensionAttributes.address.coordinates.longitude
        }

    /**
     * A sub-district id that fromTopAddress could not parse was stored as 0, so it reads back here
     * as "0".
     */
    val subDistrictId: String
        get() = extensionAttributes.address.subDistrictId.toString()

    /**
     * The address id is the store id, and the name, phone and email come from the signed-in
     * customer. When the store has no city, the region name is used instead. District ids become
     * strings again, so an original "" returns as "0". The store's own customAttributes are
     * dropped and replaced by fixed placeholder entries with empty values, plus
     * customer_address_type set to the billing slug.
     */
    fun toTopsAddress(userProfileProvider: UserProfileProvider): TopsAddress {
        return TopsAddress(
            id = id,
            customerId = userProfileProvider.topsCustomer.id,
            firstName = userProfileProvider.topsCustomer.firstName,
            middleName = userProfileProvider.topsCustomer.middleName,
            lastName = userProfileProvider.topsCustomer.lastName,
            address = extensionAttributes.address.street.toMutableList(),
            city = extensionAttributes.address.city.ifEmpty { extensionAttributes.address.region },
            countryId = extensionAttributes.address.countryId,
            regionId = extensionAttributes.address.regionId,
            region = Region(extensionAttributes.address.regionId, extensionAttributes.address.region),
            postcode = extensionAttributes.address.postcode,
            telephone = userProfileProvider.topsCustomer.mobileNumber,
            districtId = extensionAttributes.address.districtId.toString(),
            district = extensionAttributes.address.district,
            subDistrictId = extensionAttributes.address.subDistrictId.toString(),
            subDistrict = extensionAttributes.address.subDistrict,
            email = userProfileProvider.topsCustomer.email,
            latitude = extensionAttributes.address.coordinates.latitude,
            longitude = extensionAttributes.address.coordinates.longitude,
            customAttributes = listOf(
                CustomAttribute(attributeCode = "address_name", value = multiValueOf(""), name = "address_name"),
                CustomAttribute(attributeCode = "district_id", value = multiValueOf(""), name = "district_id"),
                CustomAttribute(attributeCode = "district", value = multiValueOf(""), name = "district"),
                CustomAttribute(attributeCode = "subdistrict_id", value = multiValueOf(""), name = "subdistrict_id"),
                CustomAttribute(attributeCode = "subdistrict", value = multiValueOf(""), name = "subdistrict"),
                CustomAttribute(attributeCode = "remark", value = multiValueOf(""), name = "remark"),
                CustomAttribute(attributeCode = "customer_address_type", value = multiValueOf(AddressType.BILLING.slug), name = "customer_address_type")
            )
        )
    }

}

/**
 * Because the receiver is nullable, a null store maps to null. storeCode and distance come through
 * as their defaults when the store was built by createFrom.
 */
fun TopsStorePickupInfo?.toUiStore(): UiStore? {
    return if (this != null) {
        UiStore(
            id = id, code = storeCode, name = name, distance = distance
        )
    } else null
}
