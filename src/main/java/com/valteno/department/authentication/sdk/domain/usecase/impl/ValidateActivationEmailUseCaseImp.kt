/*
 * Validates an email activation link. execute turns the domain request into a
 * CoreValidateEmailActivationRequest, suspends on the user service's validateActivationEmail, and
 * converts the reply into a ValidateActivationEmailResponseEntity. Both mappers are public
 * properties, so other code can reuse them, and neither keeps state between calls. The request
 * mapper reads Build.MODEL each time it runs, so the device model always comes from the running
 * device.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import android.os.Build
import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.data.MapperDomainToData
import com.valteno.department.authentication.sdk.domain.model.ValidateActivationEmailRequestEntity
import com.valteno.department.authentication.sdk.domain.model.ValidateActivationEmailResponseEntity
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.falconnetworking.model.request.CoreValidateEmailActivationRequest
import tech.valteno.falconnetworking.model.response.CoreValidateActivationEmail
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class ValidateActivationEmailUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) {
    // Device and location details are attached as browser data
    val mapValidateActivationEmailRequest: MapperDomainToData<ValidateActivationEmailRequestEntity, CoreValidateEmailActivationRequest> =
        MapperDomainToData { entity ->
            CoreValidateEmailActivationRequest(
                entity.email,
                entity.activationLinkHash,
                listOf(
                    CoreBrowserData(
                        Build.MODEL!!,
                        "Android",
                        "Acme App",
                        entity.dateTime,
                        latitude = entity.latitude,
                        longitude = entity.longitude,
                        region = entity.region,
                    )
                )
            )
        }
    /**
     * Copies token, email, messageCode and message by position, so this order must follow the
     * ValidateActivationEmailResponseEntity constructor. Reordering its parameters could swap
     * values of matching types without a compile error.
     */
    val mapValidateActivationEmailResponse: MapperDataToDomain<CoreValidateActivationEmail, ValidateActivationEmailResponseEntity> =
        MapperDataToDomain { entity ->
            ValidateActivationEmailResponseEntity(entity.token, entity.email, entity.messageCode, entity.message)
        }

    /**
     * The steps run in a fixed order: request mapping, then the suspended network call, then
     * response mapping. There is no try or catch here, so any exception thrown by the service or
     * by a mapper reaches the caller as it is.
     */
    suspend fun execute(request: com.valteno.department.authentication.sdk.domain.model.ValidateActivationEmailRequestEntity) : ValidateActivationEmailResponseEntity {
        return mapValidateActivationEmailResponse.invoke(
            mmoNetworkingProvider.userService.validateActivationEmail(
                mapValidateActivationEmailRequest.invoke(request))
        )
    }

}
