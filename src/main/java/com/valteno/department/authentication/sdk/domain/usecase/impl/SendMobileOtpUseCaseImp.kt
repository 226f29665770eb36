/*
 * Requests a mobile OTP, and otpMode decides whether the user service is called at all. For LOGIN,
 * the network reply is mapped field by field through the mapper that mapSendMobileOtpResponse
 * exposes. For UPDATE_NUMBER, a fixed placeholder entity is built and no call is made.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.data.model.CTOOtpMode
import com.valteno.department.authentication.sdk.domain.model.SendMobileOtpResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.SendMobileOtpUseCase
import tech.valteno.falconnetworking.model.response.CoreSendMobileOtp
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class SendMobileOtpUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) :
    SendMobileOtpUseCase {


    /**
     * Copies message, code, reference code, timer and retry count unchanged. Unlike the activation
     * email mapper, it derives no success flag.
     */
    private val otpResponseMapper : MapperDataToDomain<CoreSendMobileOtp,
            SendMobileOtpResponseEntity> = MapperDataToDomain {
        SendMobileOtpResponseEntity(
            message = it.message,
            messageCode = it.messageCode,
            otpReferenceCode = it.otpReferenceCode,
            timer = it.timer,
            retryCount = it.retryCount
        )
    }
    override suspend fun execute(
        mobileNumber: String,
        event: String,
        otpMode: CTOOtpMode
    ): SendMobileOtpResponseEntity {
        // The when is used as an expression over the enum, so it must cover every CTOOtpMode
        // value. A new mode will not compile until it gets its own branch here.
        return when(otpMode){
            CTOOtpMode.LOGIN ->{
               mapSendMobileOtpResponse.invoke(
                   mmoNetworkingProvider.userService
                       .sendMobileOtp(
                           mobileNumber, event
                       )
               )
            }
            // No OTP is requested here; an empty response is returned.
            CTOOtpMode.UPDATE_NUMBER ->{
                SendMobileOtpResponseEntity(
                    message = "", messageCode = "",
                    otpReferenceCode = "", timer = 0, retryCount = 0
                )
            }
        }
    }

    /**
     * This public getter returns the private mapper, so code outside the class can apply the same
     * mapping.
     */
    val mapSendMobileOtpResponse: MapperDataToDomain<CoreSendMobileOtp, SendMobileOtpResponseEntity>
            get() = otpResponseMapper
}
