/*
 * Copies an alternate mobile verification request from the presentation model into the domain
 * entity field for field. The phone number, OTP, OTP reference code and customer token all pass
 * through unchanged.
 */
package tech.valteno.tops.presentation.account.mapper

import javax.inject.Inject

import tech.valteno.tops.domain.account.entity.VerifyAlternateMobileNumberRequestEntity
import tech.valteno.tops.presentation.account.model.VerifyAlternateMobileNumberRequest
import tech.valteno.tops.presentation.login.MapperPresentationToDomain

class MapVerifyAlternateMobileRequestImpl @Inject constructor() :
    MapperPresentationToDomain<VerifyAlternateMobileNumberRequest, VerifyAlternateMobileNumberRequestEntity> {
    /**
     * Nothing is validated here, so empty strings pass on as they are.
     */
    override fun invoke(model: VerifyAlternateMobileNumberRequest): VerifyAlternateMobileNumberRequestEntity {
        return VerifyAlternateMobileNumberRequestEntity(
            phoneNumber = model.phoneNumber,
            otp = model.otp,
            otpReferenceCode = model.otpReferenceCode,
            customerToken = model.customerToken
        )
    }
}
