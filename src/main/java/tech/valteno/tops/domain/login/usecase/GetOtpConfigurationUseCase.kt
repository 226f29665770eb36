/*
 * Contract for fetching the OTP configuration; it takes no parameters.
 */
package tech.valteno.tops.domain.login.usecase

import tech.valteno.tops.domain.login.entity.response.OtpConfigurationEntity

interface GetOtpConfigurationUseCase {
    suspend fun execute(): OtpConfigurationEntity
}
