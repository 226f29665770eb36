/*
 * Declares a suspending OTP validation from a request entity to a nullable response entity.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.domain.model.ValidateOtpRequestEntity
import com.valteno.department.authentication.sdk.domain.model.ValidateOtpResponseEntity
import tech.valteno.falconnetworking.base.ValidateMobileOtpException

interface ValidateOtpUseCase {
    @Throws(ValidateMobileOtpException::class)
    suspend fun execute(
            request: ValidateOtpRequestEntity
    ): ValidateOtpResponseEntity?
}
