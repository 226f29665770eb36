/*
 * Converts a GetCustomerDataQuery result into a CoreT1CustomerProfile. mapToNetworkEntity combines
 * the profile's mdc_match flag with a profile built by mapProfile and a customer built by
 * mapCustomer. mapCustomer hands its address list to mapAddresses. Most missing query values are
 * replaced by defaults such as an empty string, false, 0 or -1. The mapper keeps no state, so its
 * methods may be called in any order.
 */
package tech.valteno.mmonetworking.model.requestmapper

import tech.valteno.falconnetworking.adobe.query.GetCustomerDataQuery
import tech.valteno.falconnetworking.model.CoreAddressType
import tech.valteno.falconnetworking.model.CoreCustomer
import tech.valteno.falconnetworking.model.CoreCustomerAddress
import tech.valteno.falconnetworking.model.CoreGender
import tech.valteno.falconnetworking.model.CorePlace
import tech.valteno.falconnetworking.model.CoreProvince
import tech.valteno.falconnetworking.model.CoreT1Card
import tech.valteno.falconnetworking.model.CoreT1CustomerProfile
import tech.valteno.falconnetworking.model.CoreT1OnlineEmail
import tech.valteno.falconnetworking.model.CoreT1OnlineMobile
import tech.valteno.falconnetworking.model.CoreT1Profile
import tech.valteno.falconnetworking.model.CoreTaxType
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper
import tech.valteno.mmonetworking.model.TopsPrime
import tech.valteno.mmonetworking.model.responsemapper.mapperextensions.dateTime
import java.util.Locale
import kotlin.math.roundToInt

class GetCustomerDataResponseMapper : EntityResponseMapper<CoreT1CustomerProfile, GetCustomerDataQuery.Data> {
    /**
     * mdc_match falls back to false when either getProfile or the flag itself is absent.
     * mapProfile receives the whole data object because it reads from both getProfile and
     * customer.
     */
    override fun mapToNetworkEntity(domainModel: GetCustomerDataQuery.Data): CoreT1CustomerProfile {
        return CoreT1CustomerProfile(
            domainModel.getProfile?.mdc_match ?: false,
            mapProfile(domainModel),
            mapCustomer(domainModel.customer)
        )
    }

    override fun mapFromNetworkEntity(entity: CoreT1CustomerProfile): GetCustomerDataQuery.Data {
        TODO("Not yet implemented")
    }

    /**
     * Arguments are positional, so their order must match the CoreCustomer constructor. A null
     * customer still yields a CoreCustomer filled with defaults. disable_auto_group_change becomes
     * 1 only when it is true, and 0 when it is false or null. Numeric ids (group, customer,
     * website) are turned into strings, which are empty when the id is absent. Two positions are
     * always filled with the constants "" and false, whatever the input. A missing tops_prime
     * order id becomes -1, and both of its flags become false.
     */
    private fun mapCustomer(customer: GetCustomerDataQuery.Customer?): CoreCustomer {
        return CoreCustomer(
            mapAddresses(customer?.addresses),
            customer?.created_at.dateTime(),
            customer?.created_in ?: "",
            customer?.default_billing ?: "",
            customer?.default_shipping ?: "",
            if (customer?.disable_auto_group_change == true) 1 else 0,
            customer?.date_of_birth ?: "",
            customer?.email ?: "",
            customer?.firstname ?: "",
            CoreGender.fromRawGender(customer?.gender),
            customer?.group_id?.toString() ?: "",
            customer?.customer_id?.toString() ?: "",
            customer?.is_subscribed ?: false,
            customer?.is_sharing_subscribed ?: false,
            customer?.language ?: "",
            customer?.lastname ?: "",
            "",
            false,
            customer?.phone ?: "",
            customer?.store_id ?: "",
            customer?.t1c_card ?: "",
            customer?.t1c_phone ?: "",
            customer?.tax_id ?: "",
            customer?.updated_at.dateTime(),
            customer?.website_id?.toString() ?: "",
            customer?.profile_image_s3_url ?: "",
            topsPrime = TopsPrime(
                customer?.tops_prime?.is_tops_prime_renew_fail_message ?: false,
                customer?.tops_prime?.tops_prime_order_id ?: -1,
                customer?.tops_prime?.tops_prime_status ?: false
            )
        )
    }

    /**
     * A null list maps to an empty list, and null entries are dropped before mapping. For example,
     * [a, null, b] yields two addresses. Address type and tax type are uppercased with the default
     * locale before lookup, so "home" is passed on as "HOME". Null street lines are also filtered
     * out.
     */
    private fun mapAddresses(addresses: List<GetCustomerDataQuery.Address?>?): List<CoreCustomerAddress> {
        val list = addresses?.filterNotNull() ?: listOf()

        return list.map {
            CoreCustomerAddress(
                it.address_line ?: "",
                it.address_name ?: "",
                it.branch_id ?: "",
                it.building ?: "",
                it.city ?: "",
                it.company ?: "",
                it.country_code?.rawValue ?: "",
                CoreAddressType.fromRawAddressType(it.customer_address_type?.uppercase(Locale.getDefault())),
                "",
                CorePlace(it.district_id.toString(), it.district.toString()),
                it.firstname ?: "",
                CoreTaxType.fromRawTaxType(it.full_tax_type?.uppercase(Locale.getDefault())),
                it.id.toString(),
                it.default_billing ?: false,
                it.default_shipping ?: false,
                it.lastname ?: "",
                it.postcode ?: "",
                CoreProvince(
                    it.region_id.toString(),
                    it.region?.region_code ?: "",
                    it.region?.region ?: ""
                ),
                it.street?.filterNotNull() ?: listOf(),
                CorePlace(it.subdistrict_id.toString(), it.subdistrict.toString()),
                it.telephone ?: "",
                it.vat_id ?: "",
                it.location_name ?: "",
                it.latitude ?: "",
                it.longitude ?: ""
            )
        }
    }

    /**
     * Loyalty account fields come from getProfile, while contact and staff fields come from the
     * customer's t1c_ fields. Date of birth prefers t1c_dob, then date_of_birth, then "". The card
     * lambda never returns null, so firstNotNullOfOrNull simply maps the first list entry. A null
     * first entry therefore still gives a card with "" and zeros. points_balance is rounded with
     * roundToInt, so 12.5 becomes 13.
     */
    private fun mapProfile(domainModel: GetCustomerDataQuery.Data?): CoreT1Profile {
        val profile = domainModel?.getProfile
        val customer = domainModel?.customer

        return CoreT1Profile(
            accountType = profile?.account_type ?: "",
            // Only the first card is used; an empty card list gives a default CoreT1Card
            card = profile?.cards?.firstNotNullOfOrNull { card ->
                CoreT1Card(
                    cardNo = card?.card_no ?: "",
                    pointsExpiryThisYear = card?.expiry_points_this_year ?: 0,
                    pointsBalance = card?.points_balance?.roundToInt() ?: 0
                )
            } ?: CoreT1Card(),
            dateOfBirth = customer?.t1c_dob ?: customer?.date_of_birth ?: "",
            employeeBUShortCode = customer?.t1c_employee_bu_code ?: "",
            employeeID = profile?.employee_id ?: "",
            gender = customer?.t1c_gender ?: "",
            imageProfile = profile?.image_profile ?: "",
            isStaff = customer?.t1c_is_staff ?: "",
            memberLanguagePref = profile?.member_language_preference ?: "",
            onlineEmail = CoreT1OnlineEmail(customer?.t1c_email ?: ""),
            onlineMobile = CoreT1OnlineMobile(
                value = customer?.t1c_phone ?: ""
            ),
            userAccountID = profile?.user_account_id ?: "",
            conversionRate = profile?.conversion_rate ?: 0,
            maxAllowedPoints = profile?.max_allowed_points ?: 0,
            minAllowedPoints = profile?.min_allowed_points ?: 0
        )
    }
}
