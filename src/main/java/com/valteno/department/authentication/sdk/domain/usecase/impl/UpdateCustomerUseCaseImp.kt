/*
 * Updates a customer's profile through the provider's user service and returns the result as an
 * RxJava Single. execute first converts the domain request with requestMapper and then calls
 * updateUserProfile with the site code and an authorization value built from the token. It then
 * converts the returned Customer back with responseMapper. Both mappers are created once per
 * instance and keep no state between calls.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import com.valteno.department.authentication.sdk.data.MapperDomainToData
import com.valteno.department.authentication.sdk.domain.model.CustomerUpdateRequestEntity
import com.valteno.department.authentication.sdk.domain.model.CustomerUpdateResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.UpdateCustomerUseCase
import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

data class UpdateCustomerUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) :
    UpdateCustomerUseCase {
    // The phone number is sent as the "phone" custom attribute of the customer
    private val requestMapper: MapperDomainToData<CustomerUpdateRequestEntity, UpdateCustomerRequest> =
        MapperDomainToData { entity ->
            val phoneAttribute = CustomAttribute(
                value = MultiTypeValue(stringValue = entity.phone),
                attributeCode = "phone",
            )
            // Only the fields set below reach the service, and exactly one custom attribute is
            // sent, so no other custom attributes go out with this request. The entity's firstname
            // and lastname feed firstName and lastName.
            UpdateCustomerRequest(
                Customer(
                    firstName = entity.firstname,
                    gender = entity.gender,
                    lastName = entity.lastname,
                    customAttributes = listOf(phoneAttribute),
                    dob = entity.dateOfBirth,
                    noAskToMerge = entity.noAskToMerge,
                )
            )
        }
    /**
     * The returned phone is read from Customer.phone, not from the custom attribute list, so its
     * value depends on how the service fills that field in its reply.
     */
    private val responseMapper: MapperDomainToData<Customer, CustomerUpdateResponseEntity> =
        MapperDomainToData { entity ->
            CustomerUpdateResponseEntity(
                entity.firstName,
                entity.lastName,
                entity.dob,
                entity.gender,
                noAskToMerge = entity.noAskToMerge,
                phone = entity.phone,
            )
        }

    override fun execute(
        siteCode: String, userToken: String, customerUpdateRequestEntity: CustomerUpdateRequestEntity
    ): Single<CustomerUpdateResponseEntity> {
        // Callers pass the raw token, and the "Bearer " prefix is added here, so "abc" becomes
        // "Bearer abc". requestMapper runs as soon as execute is called, before anyone subscribes.
        // responseMapper runs inside map, so a failed call reaches the subscriber as an error and
        // the mapper is skipped.
        return mmoNetworkingProvider.userService.updateUserProfile(
            siteCode,
            "Bearer $userToken",
            requestMapper.invoke(customerUpdateRequestEntity)
        ).map { customer -> responseMapper.invoke(customer) }
    }
}
