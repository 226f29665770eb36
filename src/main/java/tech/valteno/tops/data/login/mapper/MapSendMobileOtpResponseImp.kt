package tech.valteno.tops.data.login.mapper

import javax.inject.Inject
import tech.valteno.falconnetworking.model.response.CoreSendMobileOtp
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.login.entity.response.SendMobileOtpResponseEntity

/**
 * This class is convert exitsing object to a new object
 * from data to domain
 * In this case is from [CoreSendMobileOtp] to [SendMobileOtpResponseEntity]
 */
class MapSendMobileOtpResponseImp @Inject constructor() :
    MapperDataToDomain<CoreSendMobileOtp, SendMobileOtpResponseEntity> {
    /**
     * Pure pass-through. messageCode is kept raw, so callers decide success. otpReferenceCode,
     * timer and retryCount are copied as received.
     */
    override fun invoke(model: CoreSendMobileOtp): SendMobileOtpResponseEntity =
        with(model) {
            SendMobileOtpResponseEntity(
                message = message,
                messageCode = messageCode,
                otpReferenceCode = otpReferenceCode,
                timer = timer,
                retryCount = retryCount
            )
        }
}
