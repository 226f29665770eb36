/*
 * Converts between CoreValidateMobileOtp and VerifyMobileOtpMutation.ValidateMobileOtp in both
 * directions, copying message, code, tokens, timer, retry count and mobile number. The email list
 * is handled differently in each direction, so it does not survive a round trip.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.VerifyMobileOtpMutation
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class ValidateMobileOtpResponseMapper :
    EntityResponseMapper<CoreValidateMobileOtp, VerifyMobileOtpMutation.ValidateMobileOtp> {
    override fun mapFromNetworkEntity(entity: CoreValidateMobileOtp): VerifyMobileOtpMutation.ValidateMobileOtp {
        // list_emails is set to an empty list here, so the Core model's listEmails is not carried
        // back.
        return VerifyMobileOtpMutation.ValidateMobileOtp(
            message = entity.message,
            message_code = entity.messageCode,
            token = entity.token,
            timer = entity.timer,
            retry_count = entity.retryCount,
            mobile_number = entity.mobileNumber,
            list_emails = emptyList(),
            secret_token= entity.secretToken
        )

    }

    override fun mapToNetworkEntity(domainModel: VerifyMobileOtpMutation.ValidateMobileOtp): CoreValidateMobileOtp {
        // Each entry is reduced to its email. A null entry or null email becomes an empty string
        // rather than being dropped, so the list keeps its length.
        val listEmails = domainModel.list_emails?.map {
            it?.email ?: ""
        } ?: emptyList()
        return CoreValidateMobileOtp(
            message = domainModel.message ?: "",
            messageCode = domainModel.message_code ?: "",
            token = domainModel.token ?: "",
            timer = domainModel.timer ?: 0,
            retryCount = domainModel.retry_count ?: 0,
            mobileNumber = domainModel.mobile_number ?: "",
            listEmails = listEmails,
            secretToken=domainModel.secret_token ?: ""
        )
    }
}
