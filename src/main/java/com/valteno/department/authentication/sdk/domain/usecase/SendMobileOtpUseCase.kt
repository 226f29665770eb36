/*
 * Declares a suspending request to send an OTP to a mobile number for an event, with a CTOOtpMode
 * choosing the OTP mode, returning a nullable response.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.data.model.CTOOtpMode
import com.valteno.department.authentication.sdk.domain.model.SendMobileOtpResponseEntity

interface SendMobileOtpUseCase {
    suspend fun execute(
        mobileNumber: String,
        event: String,
        otpMode: CTOOtpMode
    ): SendMobileOtpResponseEntity?
}
