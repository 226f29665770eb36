/*
 * Fetches the OTP settings from the networking user service and copies them into the domain
 * OtpConfigurationEntity. execute makes the service call and passes its response through
 * configurationMapper, which only forwards to the private companion conversion. No state is kept
 * between calls apart from the mapper, which is built once per instance.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.domain.model.OtpConfigurationEntity
import com.valteno.department.authentication.sdk.domain.usecase.GetOtpConfigurationUseCase
import tech.valteno.falconnetworking.model.response.CoreOtpConfiguration
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class GetOtpConfigurationUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) :
        GetOtpConfigurationUseCase {
    /**
     * The lambda only forwards to toOtpConfigurationEntity, so a change to the field mapping
     * belongs in that function, not here.
     */
    private val configurationMapper:
            MapperDataToDomain<CoreOtpConfiguration, OtpConfigurationEntity> =
            MapperDataToDomain {
                toOtpConfigurationEntity(it)
            }

    override suspend fun execute(): OtpConfigurationEntity? {
        // Exceptions from getOtpConfiguration are not caught here and reach the caller of execute.
        return configurationMapper.invoke(mmoNetworkingProvider.userService.getOtpConfiguration())
    }

    private companion object {
        /**
         * Copies all six settings as they are, with no unit conversion, defaults or range checks,
         * so the domain values match the service response exactly.
         */
        private fun toOtpConfigurationEntity(entity: CoreOtpConfiguration) =
                OtpConfigurationEntity(
                        intervalReminder = entity.intervalReminder,
                        maxTry = entity.maxTry,
                        otpExpiredTime = entity.otpExpiredTime,
                        otpLockingPeriod = entity.otpLockingPeriod,
                        otpValidationTime = entity.otpValidationTime,
                        resendOtp = entity.resendOtp
                )
    }
}
