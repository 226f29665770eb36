/*
 * Maps the send-mobile-OTP mutation result to and from CoreSendMobileOtp, copying its seven fields
 * one to one with snake_case names matched to camelCase.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.SendMobileOtpMutation
import tech.valteno.falconnetworking.model.response.CoreSendMobileOtp
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class SendMobileOtpResponseMapper :
    EntityResponseMapper<CoreSendMobileOtp, SendMobileOtpMutation.SendMobileOtp> {

    override fun mapFromNetworkEntity(entity: CoreSendMobileOtp): SendMobileOtpMutation.SendMobileOtp {
        return SendMobileOtpMutation.SendMobileOtp(
            message = entity.message,
            message_code = entity.messageCode,
            otp_reference_code = entity.otpReferenceCode,
            timer = entity.timer,
            retry_count = entity.retryCount,
            mobile_number = entity.mobileNumber,
            name = entity.name
        )



    }

    /**
     * Missing strings become empty, and a missing timer or retry_count becomes 0. For example, a
     * response with only otp_reference_code set gives that code, timer 0, retryCount 0 and an
     * empty message, mobileNumber and name. The other direction then returns those fallbacks, not
     * nulls.
     */
    override fun mapToNetworkEntity(domainModel: SendMobileOtpMutation.SendMobileOtp): CoreSendMobileOtp {
        return CoreSendMobileOtp(
            message = domainModel.message ?: "",
            messageCode = domainModel.message_code ?: "",
            otpReferenceCode = domainModel.otp_reference_code ?: "",
            timer = domainModel.timer ?: 0,
            retryCount = domainModel.retry_count ?: 0,
            mobileNumber = domainModel.mobile_number ?: "",
            name = domainModel.name ?: "",

        )
    }


}
