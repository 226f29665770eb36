/*
 * Copies an OTP validation request from the presentation model into the domain entity from the otp
 * package. It carries the mobile number, OTP, reference code, time, coordinates and region.
 */
package tech.valteno.tops.presentation.login.mapper

import javax.inject.Inject
import tech.valteno.tops.presentation.login.MapperPresentationToDomain
import tech.valteno.tops.presentation.login.model.request.ValidateOtpRequest
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity

class MapValidateOtpRequestImp @Inject constructor() :
  MapperPresentationToDomain<ValidateOtpRequest, ValidateOtpRequestEntity> {
  /**
   * Values go across unchanged, with no trimming or format check on the OTP or the number.
   */
  override fun invoke(model: ValidateOtpRequest): ValidateOtpRequestEntity = with(model) {
    ValidateOtpRequestEntity(
      mobileNumber = mobileNumber,
      otp = otp,
      otpReferenceCode = otpReferenceCode,
      dateTime = dateTime,
      latitude = latitude,
      longitude = longitude,
      region = region
    )
  }
}
