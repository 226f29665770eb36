/*
 * Turns a domain customer update request into the networking UpdateCustomerRequest by wrapping a
 * Customer that carries only first name, last name, date of birth and gender.
 */
package tech.valteno.tops.data.user.mapper

import javax.inject.Inject

import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity

/**
 * Implementation of [MapperDomainToData] for [CustomerUpdateRequestEntity] to [UpdateCustomerRequest]
 *
 * @see [MapperDomainToData]
 */

class MapUpdateCustomerRequestImp @Inject constructor() :
    MapperDomainToData<CustomerUpdateRequestEntity, UpdateCustomerRequest> {

    override fun invoke(entity: CustomerUpdateRequestEntity): UpdateCustomerRequest {
        // Only these four named fields are set, so every other Customer property takes its
        // constructor default.
        return UpdateCustomerRequest(
            customer = Customer(
                firstName = entity.firstname,
                lastName = entity.lastname,
                dob = entity.dateOfBirth,
                gender = entity.gender
            )
        )
    }
}
