/*
 * Builds the profile update request from edited customer details. It copies the names and the
 * birth date and turns the gender's id into a Gender through its slug lookup.
 */
package tech.valteno.tops.presentation.account.mapper

import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails

import javax.inject.Inject

import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity
import tech.valteno.tops.presentation.login.MapperPresentationToDomain

class MapCustomerUpdateRequestImp @Inject constructor() :
    MapperPresentationToDomain<CustomerDetails, CustomerUpdateRequestEntity> {
    override fun invoke(model: CustomerDetails): CustomerUpdateRequestEntity {
        // Email and phone are not taken from the model, so editing them here changes nothing in
        // the request.
        return CustomerUpdateRequestEntity(
            firstname = model.firstname,
            lastname = model.lastname,
            dateOfBirth = model.dateOfBirth,
            gender = Gender.fromSlug(model.gender.genderId)
        )
    }
}
