/*
 * Converts the reply to a mobile OTP validation into the presentation-layer
 * ValidateOtpResponseEntity, one field at a time.
 */
package tech.valteno.tops.data.otp.mapper

import javax.inject.Inject

import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

class MapValidateOtpResponseImp @Inject constructor() : MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity> {

    /**
     * run lets the model's properties be read without qualifying them. Every field keeps its name
     * except timer, which becomes blockTime.
     */
    override fun invoke(model: CoreValidateMobileOtp): ValidateOtpResponseEntity = model.run {
        ValidateOtpResponseEntity(
            message = message,
            messageCode = messageCode,
            token = token,
            mobileNumber = mobileNumber,
            retryCount = retryCount,
            blockTime = timer
        )
    }
}
