/*
 * Builds the domain customer details entity from the networking Customer model in a single pass
 * with no validation. It copies the scalar fields, reduces gender to its slug, converts each
 * address along with its nested region, and wraps the prime-membership fields in their own entity.
 */
package tech.valteno.tops.data.user.mapper

import javax.inject.Inject

import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.user.entity.CustomerAddressEntity
import tech.valteno.tops.domain.user.entity.CustomerRegionEntity
import tech.valteno.tops.domain.user.entity.TopsPrimeEntity
import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity

/**
 * Implementation of [MapperDataToDomain] for [Customer] to [CustomerDetailsResponseEntity]
 *
 * @see [MapperDataToDomain]
 */

class MapCustomerDetailsResponseImp @Inject constructor() :
    MapperDataToDomain<Customer, CustomerDetailsResponseEntity> {

    override fun invoke(model: Customer): CustomerDetailsResponseEntity {
        val id = model.id
        val email = model.email
        val mobile = model.phone
        val firstName = model.firstName
        val lastName = model.lastName
        val dob = model.dob
        // Only the gender's slug is kept, not the whole gender object. The update-response mapper,
        // by contrast, copies gender as it is.
        val gender = model.gender.slug
        val suffix = model.suffix
        // Address fields are renamed on the way: countryId becomes countryCode, and firstName and
        // lastName become firstname and lastname. Addresses map one for one in order, and an empty
        // list stays empty.
        val addresses = model.addresses.map {
            CustomerAddressEntity(
                city = it.city,
                countryCode = it.countryId,
                firstname = it.firstName,
                lastname = it.lastName,
                postcode = it.postcode,
                street = it.street,
                telephone = it.telephone,
                region = CustomerRegionEntity(
                    region = it.region.region,
                    regionCode = it.region.regionCode
                )
            )
        }

        // The three prime fields are copied unchanged into their own entity.
        val topsPrime = TopsPrimeEntity(
            isTopsPrimeRenewFailMessage = model.topsPrime.isTopsPrimeRenewFailMessage,
            topsPrimeOrderId = model.topsPrime.topsPrimeOrderId,
            topsPrimeState = model.topsPrime.topsPrimeState
        )

        val noAsk = model.noAskToMerge
        // Named arguments route the values by name, for example the value read from phone goes to
        // phone and dob goes to dateOfBirth, regardless of constructor parameter order.
        return CustomerDetailsResponseEntity(
            id = id,
            email = email,
            firstname = firstName,
            lastname = lastName,
            phone = mobile,
            dateOfBirth = dob,
            gender = gender,
            suffix = suffix,
            addresses = addresses,
            topsPrime = topsPrime,
            noAskToMerge = noAsk
        )
    }

}
