/*
 * Turns the presentation-layer OTP entity into the wire request for validating a mobile OTP,
 * adding device context to it.
 */
package tech.valteno.tops.data.otp.mapper

import android.os.Build

import javax.inject.Inject

import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.falconnetworking.model.request.CoreValidateMobileOtpRequest
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity

class MapValidateOtpRequestImp @Inject constructor() : MapperDomainToData<ValidateOtpRequestEntity, CoreValidateMobileOtpRequest> {

    /**
     * The entity's otp becomes mobileOtp. browserData is a list with one element: browser holds
     * the device model from Build.MODEL, agent and buName are fixed text, and the time,
     * coordinates and region come from the entity unchanged.
     */
    override fun invoke(entity: ValidateOtpRequestEntity): CoreValidateMobileOtpRequest =
        CoreValidateMobileOtpRequest(
            mobileNumber = entity.mobileNumber,
            mobileOtp = entity.otp,
            otpReferenceCode = entity.otpReferenceCode,
            browserData = listOf(
                CoreBrowserData(
                    browser = Build.MODEL,
                    agent = "Android",
                    buName = "Storefront Client",
                    datetime = entity.dateTime,
                    latitude = entity.latitude,
                    longitude = entity.longitude,
                    region = entity.region
                )
            )
        )
}
