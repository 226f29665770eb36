/*
 * Converts between CoreValidateMobileOtp and
 * VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber. On the mutation side, timer and
 * retry count are strings; in the Core model they are integers.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.VerifyAlternateMobileNumberMutation
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class VerifyAlternateMobileNumberResponseMapper :
    EntityResponseMapper<CoreValidateMobileOtp, VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber> {
    override fun mapFromNetworkEntity(entity: CoreValidateMobileOtp): VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber {
        // The integers become their decimal text, so a timer of 30 becomes "30".
        return VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber(
            message_code = entity.messageCode,
            message = entity.message,
            timer = entity.timer.toString(),
            retry_count = entity.retryCount.toString()
        )
    }

    override fun mapToNetworkEntity(domainModel: VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber): CoreValidateMobileOtp {
        // Text that is null or not a valid integer, such as "abc", becomes 0. mobileNumber and
        // token have no source here and are set to empty strings.
        return CoreValidateMobileOtp(
            message = domainModel.message ?: "",
            messageCode = domainModel.message_code ?: "",
            timer = domainModel.timer?.toIntOrNull() ?: 0,
            retryCount = domainModel.retry_count?.toIntOrNull() ?: 0,
            mobileNumber = "",
            token = ""
        )
    }
}
