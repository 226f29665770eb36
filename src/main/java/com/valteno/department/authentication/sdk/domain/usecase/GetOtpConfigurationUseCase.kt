/*
 * Declares a suspending fetch of the OTP configuration, which may yield null.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.domain.model.OtpConfigurationEntity

interface GetOtpConfigurationUseCase {
    suspend fun execute(): OtpConfigurationEntity?
}
