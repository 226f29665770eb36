/*
 * Maps between the OTP store configuration from the query and CoreOtpConfiguration in both
 * directions, copying the six settings field by field.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.GetOtpConfigurationQuery
import tech.valteno.falconnetworking.model.response.CoreOtpConfiguration
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class OtpConfigurationResponseMapper: EntityResponseMapper<CoreOtpConfiguration, GetOtpConfigurationQuery.StoreConfig> {
    override fun mapFromNetworkEntity(entity: CoreOtpConfiguration): GetOtpConfigurationQuery.StoreConfig {
        // Each CoreOtpConfiguration value goes straight into the matching snake_case field with no
        // defaulting.
        return GetOtpConfigurationQuery.StoreConfig(
            max_try = entity.maxTry,
            otp_expired_time = entity.otpExpiredTime,
            otp_validation_time = entity.otpValidationTime,
            otp_locking_period = entity.otpLockingPeriod,
            interval_reminder = entity.intervalReminder,
            resend_otp = entity.resendOtp
        )
    }

    override fun mapToNetworkEntity(domainModel: GetOtpConfigurationQuery.StoreConfig): CoreOtpConfiguration {
        // Every setting the server left null becomes 0, so after this step a missing value and a
        // real 0 look the same, and mapping back gives 0 rather than null.
        return CoreOtpConfiguration(
            intervalReminder = domainModel.interval_reminder ?: 0,
            maxTry = domainModel.max_try ?: 0,
            otpExpiredTime = domainModel.otp_expired_time ?: 0,
            otpLockingPeriod = domainModel.otp_locking_period ?: 0,
            otpValidationTime = domainModel.otp_validation_time ?: 0,
            resendOtp = domainModel.resend_otp ?: 0
        )
    }
}
