/*
 * Maps the domain OTP validation response into the presentation model, copying message,
 * messageCode, token, mobileNumber, retryCount and blockTime as they are.
 */
package tech.valteno.tops.presentation.login.mapper

import com.fenrevel.presentation.login.model.response.ValidateOtpResponse
import javax.inject.Inject
import tech.valteno.tops.presentation.login.MapperDomainToPresentation
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

class MapValidateOtpResponseImp @Inject constructor() : MapperDomainToPresentation<ValidateOtpResponseEntity, ValidateOtpResponse> {
  /**
   * retryCount and blockTime are neither adjusted nor converted, so they keep the domain's units.
   */
  override fun invoke(entity: ValidateOtpResponseEntity): ValidateOtpResponse = with(entity) {
    ValidateOtpResponse(
      message = message,
      messageCode = messageCode,
      token = token,
      mobileNumber = mobileNumber,
      retryCount = retryCount,
      blockTime = blockTime
    )
  }
}
