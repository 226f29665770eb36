/*
 * Holds a customer profile that Moshi can serialize and Android can pass between components as a
 * Parcelable, and converts it to and from the networking Customer model. The companion's
 * createFrom builds one from a Customer, and toCustomer maps it back, turning each address through
 * TopsAddress in both directions and pairing mobileNumber with phone. Neither conversion carries
 * userToken or t1SyncPhoneNo, so a round trip leaves both as empty strings. Derived properties
 * read loyalty card, points and phone values from customAttributes by attribute code, and
 * t1UserType combines them into one classification.
 */
package tech.valteno.tops.authentication.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.TopsPrime
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.t1connect.model.TopsT1UserType

/**
 * Every field has a default, so missing JSON keys fall back to them. updatedAt defaults to the
 * current time at construction, so two default-built instances can differ and compare unequal.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCustomer(
    val storeId: Int = 0,
    val firstName: String = "",
    val addresses: List<TopsAddress> = listOf(),
    val gender: Gender = Gender.UNSPECIFIED,
    val prefix: String = "",
    val createdAt: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    val middleName: String = "",
    val extensionAttributes: CustomerExtensionAttributes = CustomerExtensionAttributes(),
    val confirmation: String = "",
    val suffix: String = "",
    val defaultShipping: String = "",
    val lastName: String = "",
    val customAttributes: List<CustomAttribute> = listOf(),
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val disableAutoGroupChange: Int = 0,
    val groupId: Int = 0,
    val dob: LocalDate = LocalDate.MIN,
    val id: Int = 0,
    val defaultBilling: String = "",
    val websiteId: Int = 0,
    val email: String = "",
    val createdIn: String = "",
    val taxVat: String = "",
    val userToken: String = "",
    val mobileNumber: String = "",
    val topsPrime: TopsPrime = TopsPrime(),
    val t1SyncPhoneNo: String = "",
    val noAskToMerge: Boolean = false
) : Parcelable {
    /**
     * Always joins with a space, so an empty lastName leaves a trailing one, e.g. "Ann ".
     */
    val customerName: String
        get() = "$firstName $lastName"

    /**
     * first throws NoSuchElementException when no address has defaultShipping set, so check
     * isDefaultShippingExist before reading this.
     */
    val defaultShippingAddress : TopsAddress
        get() = addresses.first { it.defaultShipping }

    val t1Points: String
        get() {
            // Takes the first attribute with a matching code. A missing attribute or a null value
            // yields "0".
            return customAttributes.firstOrNull {
                it.attributeCode == ATTR_T1C_POINTS
            }?.value?.stringValue ?: "0"
        }

    val t1CNo: String
        get() {
            return customAttributes.firstOrNull {
                it.attributeCode == ATTR_T1C_CARD
            }?.value?.stringValue ?: ""
        }

    /**
     * Falls back to t1SyncPhoneNo only when the attribute or its value is absent. A present
     * attribute with an empty string still yields "".
     */
    val t1PNo: String
        get() {
            return customAttributes.firstOrNull {
                it.attributeCode == ATTR_T1C_PHONE
            }?.value?.stringValue ?: t1SyncPhoneNo
        }

    /**
     * New only when both the phone and the card are empty. For example, card "123" with no phone
     * attribute gives Existing(t1SyncPhoneNo, "123").
     */
    val t1UserType: TopsT1UserType
        get() = if (!isT1CPhoneAvailable() && !isT1CNoAvailable()) {
            TopsT1UserType.New()
        } else {
            TopsT1UserType.Existing(
                t1PNo, t1CNo
            )
        }

    fun isDefaultShippingExist(): Boolean {
        return this.addresses.any { it.defaultShipping }
    }

    fun isPrimeActivated(): Boolean = this.extensionAttributes.topsPrimeStatus

    fun isPrimeRenewFailed(): Boolean = this.extensionAttributes.isTopsPrimeRenewFailMessage

    fun isT1CNoAvailable(): Boolean = t1CNo.isNotEmpty()

    /**
     * The second check matters when the phone attribute exists with an empty value. In that case
     * t1PNo is "" and no fallback happened, but a non-empty t1SyncPhoneNo still counts.
     */
    fun isT1CPhoneAvailable(): Boolean = t1PNo.isNotEmpty() || t1SyncPhoneNo.isNotEmpty()

    /**
     * Selects by addressType alone and ignores the defaultShipping flag, so it can be empty even
     * when defaultShippingAddress succeeds.
     */
    val shippingAddresses: List<TopsAddress> get() =
        addresses.filter { address -> address.addressType == AddressType.SHIPPING }

    val shouldDisplayEmail: Boolean get() {
        // Uses a substring match, so either domain anywhere in the address hides the email. An
        // empty email is shown.
        return listOf("@dummy.tops.co.th", "@grab.tops.co.th").none { email.contains(it) }
    }

    val mobileNo: String get() {
        // Reads the mobile_phone attribute, which is separate from the mobileNumber field that the
        // conversions fill from Customer.phone.
        return this.customAttributes.find {
            it.attributeCode == ATTR_MOBILE_PHONE
        }?.value?.stringValue ?: ""
    }

    /**
     * Serves as the Mappable factory, so callers map with TopsCustomer.createFrom(customer).
     */
    companion object : Mappable<Customer, TopsCustomer> {
        override fun createFrom(
            origin: Customer
        ) = TopsCustomer(
            storeId = origin.storeId,
            firstName = origin.firstName,
            addresses = origin.addresses.map { TopsAddress.createFrom(it) },
            gender = origin.gender,
            prefix = origin.prefix,
            createdAt = origin.createdAt,
            middleName = origin.middleName,
            extensionAttributes = origin.extensionAttributes,
            confirmation = origin.confirmation,
            suffix = origin.suffix,
            defaultShipping = origin.defaultShipping,
            lastName = origin.lastName,
            customAttributes = origin.customAttributes,
            updatedAt = origin.updatedAt,
            disableAutoGroupChange = origin.disableAutoGroupChange,
            groupId = origin.groupId,
            dob = origin.dob,
            id = origin.id,
            defaultBilling = origin.defaultBilling,
            websiteId = origin.websiteId,
            email = origin.email,
            createdIn = origin.createdIn,
            taxVat = origin.taxVat,
            mobileNumber = origin.phone,
            topsPrime = origin.topsPrime,
            noAskToMerge = origin.noAskToMerge
        )

        const val ATTR_LOCATION_ID = "location_id"
        const val ATTR_SHIPPING_METHOD = "shipping_method"

        /**
         * These codes are matched exactly against CustomAttribute.attributeCode by the lookups
         * above.
         */
        const val ATTR_T1C_PHONE = "t1c_phone"
        const val ATTR_T1C_CARD = "t1c_card"
        const val ATTR_T1C_POINTS = "t1c_points_balance"
        const val ATTR_MOBILE_PHONE = "mobile_phone"
    }

    /**
     * Builds a new Customer on every access, mapping each address through toAddress and sending
     * mobileNumber out as phone.
     */
    val toCustomer: Customer
        get() = Customer(
            storeId = storeId,
            firstName = firstName,
            addresses = addresses.map { address -> address.toAddress },
            gender = gender,
            prefix = prefix,
            createdAt = createdAt,
            middleName = middleName,
            extensionAttributes = extensionAttributes,
            confirmation = confirmation,
            suffix = suffix,
            defaultShipping = defaultShipping,
            lastName = lastName,
            customAttributes = customAttributes,
            updatedAt = updatedAt,
            disableAutoGroupChange = disableAutoGroupChange,
            groupId = groupId,
            dob = dob,
            id = id,
            defaultBilling = defaultBilling,
            websiteId = websiteId,
            email = email,
            createdIn = createdIn,
            taxVat = taxVat,
            phone = mobileNumber,
            topsPrime = topsPrime,
            noAskToMerge = noAskToMerge
        )
}
