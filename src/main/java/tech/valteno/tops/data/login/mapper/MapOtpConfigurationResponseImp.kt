package tech.valteno.tops.data.login.mapper

import javax.inject.Inject
import tech.valteno.falconnetworking.model.response.CoreOtpConfiguration
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.login.entity.response.OtpConfigurationEntity

/**
 * This class is convert exitsing object to a new object
 * from data to domain
 * In this case is from [CoreOtpConfiguration] to [OtpConfigurationEntity]
 */
class MapOtpConfigurationResponseImp @Inject constructor() :
    MapperDataToDomain<CoreOtpConfiguration, OtpConfigurationEntity> {
    /**
     * One-to-one copy with no unit conversion or defaults. Times, intervals and maxTry keep
     * whatever values and units the network returned, and the entity names match the network
     * names.
     */
    override fun invoke(model: CoreOtpConfiguration): OtpConfigurationEntity =
        with(model) {
            OtpConfigurationEntity(
                intervalReminder = intervalReminder,
                maxTry = maxTry,
                otpExpiredTime = otpExpiredTime,
                otpLockingPeriod = otpLockingPeriod,
                otpValidationTime = otpValidationTime,
                resendOtp = resendOtp
            )
        }
}
