package tech.valteno.tops.presentation.account.mapper

import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails

import javax.inject.Inject

import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity
import tech.valteno.tops.presentation.login.MapperDomainToPresentation

class MapCustomerDetailsResponseImp @Inject constructor() :
    MapperDomainToPresentation<CustomerDetailsResponseEntity, CustomerDetails> {
    override fun invoke(entity: CustomerDetailsResponseEntity): CustomerDetails {
        // Only names, email and phone are copied, with entity.phone copied to phone;
        // dateOfBirth and gender keep CustomerDetails' defaults.
        return CustomerDetails(
            firstname = entity.firstname,
            lastname = entity.lastname,
            email = entity.email,
            phone = entity.phone
        )
    }
}
