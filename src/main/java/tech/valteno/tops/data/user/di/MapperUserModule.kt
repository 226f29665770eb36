/*
 * Binds each user mapper implementation to the generic mapper interface it satisfies, so Dagger
 * can inject a mapper by its MapperDataToDomain or MapperDomainToData type with concrete source
 * and target types. Only the type arguments tell these bindings apart, so two bindings with the
 * same interface and the same type arguments would clash. All five bindings are Reusable, which
 * lets Dagger reuse an instance but does not guarantee a single one.
 */
package tech.valteno.tops.data.user.di

import dagger.Binds
import dagger.Module
import dagger.Reusable

import tech.valteno.falconnetworking.model.response.CoreCustomerActiveSession
import tech.valteno.falconnetworking.model.response.CoreValidateUpdateEmail
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.data.user.mapper.MapCustomerActiveSessionResponseImp
import tech.valteno.tops.data.user.mapper.MapCustomerDetailsResponseImp
import tech.valteno.tops.data.user.mapper.MapCustomerUpdateResponseImp
import tech.valteno.tops.data.user.mapper.MapUpdateCustomerRequestImp
import tech.valteno.tops.data.user.mapper.MapValidateUpdateEmailResponseImp
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity
import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity
import tech.valteno.tops.domain.user.entity.response.CustomerUpdateResponseEntity
import tech.valteno.tops.domain.user.entity.response.ValidateUpdateEmailResponseEntity

/**
 * Dagger module that binds the user [MapperDataToDomain] and [MapperDomainToData] implementations
 */

@Module
interface MapperUserModule {

    /**
     * Supplies the mapper that turns the networking active-session response into the domain
     * session entity.
     */
    @Binds
    @Reusable
    fun bindsMapCustomerActiveSessionResponseImp(mapCustomerActiveSessionResponseImp: MapCustomerActiveSessionResponseImp): MapperDataToDomain<CoreCustomerActiveSession, CustomerActiveSessionEntity>

    /**
     * Customer is the source for two bindings. The target type argument,
     * CustomerDetailsResponseEntity here, is what keeps this binding distinct from the
     * update-response one below.
     */
    @Binds
    @Reusable
    fun bindsMapCustomerDetailsResponseImp(mapCustomerDetailsResponseImp: MapCustomerDetailsResponseImp): MapperDataToDomain<Customer, CustomerDetailsResponseEntity>

    /**
     * Has the same Customer source as the details mapper, but targets the smaller update-response
     * entity.
     */
    @Binds
    @Reusable
    fun bindsMapCustomerUpdateResponseImp(mapCustomerUpdateResponseImp: MapCustomerUpdateResponseImp): MapperDataToDomain<Customer, CustomerUpdateResponseEntity>

    /**
     * The only domain-to-data binding in this module. It is used for the outgoing customer update
     * request.
     */
    @Binds
    @Reusable
    fun bindsMapUpdateCustomerRequestImp(mapUpdateCustomerRequestImp: MapUpdateCustomerRequestImp): MapperDomainToData<CustomerUpdateRequestEntity, UpdateCustomerRequest>

    /**
     * Supplies the mapper for the email-update validation response.
     */
    @Binds
    @Reusable
    fun bindsMapValidateUpdateEmailResponseImp(mapValidateUpdateEmailResponseImp: MapValidateUpdateEmailResponseImp): MapperDataToDomain<CoreValidateUpdateEmail, ValidateUpdateEmailResponseEntity>

}
