/*
 * Maps a networking Customer to the update response entity, keeping only first name, last name,
 * date of birth and gender. Every other field of the model is dropped, and gender is passed whole
 * rather than as a slug.
 */
package tech.valteno.tops.data.user.mapper

import javax.inject.Inject

import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.user.entity.response.CustomerUpdateResponseEntity

/**
 * Implementation of [MapperDataToDomain] for [Customer] to [CustomerUpdateResponseEntity]
 *
 * @see [MapperDataToDomain]
 */

class MapCustomerUpdateResponseImp @Inject constructor() :
    MapperDataToDomain<Customer, CustomerUpdateResponseEntity> {

    override fun invoke(model: Customer): CustomerUpdateResponseEntity =
        CustomerUpdateResponseEntity(
            firstname = model.firstName,
            lastname = model.lastName,
            dateOfBirth = model.dob,
            gender = model.gender
        )
}
