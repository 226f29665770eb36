/*
 * Validates an email change by sending the activation link hash, customer token, new email and
 * merge flag to the networking provider's user service, then turning the returned core response
 * into the domain entity. The mapper property is built once per instance, and execute reuses it on
 * every call. Nothing here catches errors, so any exception from the service call reaches the
 * caller of execute.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.domain.model.ValidateUpdateEmailResponseEntity
import tech.valteno.falconnetworking.model.response.CoreValidateUpdateEmail
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

/**
 * Use case untuk memvalidaasi update email
 * @constructor
 *
 * @param mmoNetworkingProvider MMONetworkingProvider
 */
@Suppress("Unused")
class ValidateUpdateEmailUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) {

    /**
     * Mapper untuk mengubah response dari to Entity
     *
     */
    val mapValidateUpdateEmailResponseImp =
        MapperDataToDomain<CoreValidateUpdateEmail, ValidateUpdateEmailResponseEntity> {
            // Only the message code, message and new token are copied into the entity, field by
            // field.
            ValidateUpdateEmailResponseEntity(
                messageCode = it.messageCode,
                message = it.message,
                newToken = it.newToken
            )
        }

    /**
     * Execute
     *
     * @param activationLinkHash String
     * @param customerToken String
     * @param email String
     * @param merge Boolean
     * @return ValidateUpdateEmailResponseEntity
     */
    @Suppress("RedundantSuspendModifier")
    suspend fun execute(
        activationLinkHash: String,
        customerToken: String,
        email: String,
        merge: Boolean
    ): ValidateUpdateEmailResponseEntity {
        // The arguments are passed through by name unchanged, with no check for empty strings
        // before the request.
        val resp = mmoNetworkingProvider
            .userService
            .validateUpdateEmail(
                activationLinkHash = activationLinkHash,
                customerToken = customerToken,
                email = email,
                merge = merge
            )
        // The mapper is called like a function, so the lambda above turns the raw response into
        // the returned entity.
        return mapValidateUpdateEmailResponseImp(resp)
    }
}
