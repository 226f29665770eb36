/*
 * Sends a mobile OTP and uses OtpMode to choose between the two RemoteLogin.sendMobileOtp
 * overloads. Login requests go out without a user token, and number updates attach the current
 * user's token from UserProfileProvider.
 */
package tech.valteno.tops.domain.login.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.domain.login.OtpMode
import tech.valteno.tops.domain.login.entity.response.SendMobileOtpResponseEntity
import tech.valteno.tops.domain.login.remote.RemoteLogin
import tech.valteno.tops.domain.login.usecase.SendMobileOtpUseCase

class SendMobileOtpUseCaseImp @Inject constructor(
    private val remoteLogin: RemoteLogin,
    private val userProfileProvider: UserProfileProvider,
) : SendMobileOtpUseCase {

    override suspend fun execute(
        mobileNumber: String,
        event: String,
        otpMode: OtpMode
    ): SendMobileOtpResponseEntity {
        // The when is used as an expression without an else branch, so it must cover every
        // OtpMode. Adding a mode stops compilation until it is handled here.
        return  when (otpMode) {

            OtpMode.LOGIN -> remoteLogin.sendMobileOtp(
                mobileNumber = mobileNumber,
                event = event
            )

            // userToken is read when this branch runs, so the call sends whatever the provider
            // returns at that moment.
            OtpMode.UPDATE_NUMBER -> remoteLogin.sendMobileOtp(
                mobileNumber = mobileNumber,
                event = event,
                userToken = userProfileProvider.userToken
            )
        }
    }
}
