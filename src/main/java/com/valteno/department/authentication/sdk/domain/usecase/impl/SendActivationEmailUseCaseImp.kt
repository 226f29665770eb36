/*
 * Sends an account activation email. execute wraps email and event in a
 * CoreActivationEmailRequest, suspends on the user service call, and passes the reply through
 * activationEmailMapper to build the domain entity. Nothing here catches exceptions, so any
 * exception from the call reaches the caller as thrown.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.domain.model.ActivationEmailResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.SendActivationEmailUseCase
import tech.valteno.falconnetworking.model.request.CoreActivationEmailRequest
import tech.valteno.falconnetworking.model.response.CoreActivationEmail
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class SendActivationEmailUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) :
    SendActivationEmailUseCase {

    /**
     * isSuccess comes from an exact string match: messageCode "200" gives true, while "201" or a
     * null code gives false. The remaining fields are copied unchanged.
     */
    private val activationEmailMapper: MapperDataToDomain<CoreActivationEmail, ActivationEmailResponseEntity> =
        MapperDataToDomain { response ->
            ActivationEmailResponseEntity(
                isSuccess  = (response.messageCode == "200"),
                emailValidationTimer = response.emailValidationTimer,
                retryCount = response.retryCount,
                message = response.message,
                messageCode = response.messageCode
            )
        }
    override suspend fun execute(
        email: String,
        event: String
    ): ActivationEmailResponseEntity =
        activationEmailMapper.invoke(
            mmoNetworkingProvider.userService
                .sendActivationEmail(
                    CoreActivationEmailRequest(
                        email,
                        event
                    )
                )
        )
}
