/*
 * Binds RemoteOtpImp as the RemoteOtp implementation, and Dagger may reuse the instance.
 */
package tech.valteno.tops.data.otp.di

import dagger.Binds
import dagger.Reusable
import dagger.Module

import tech.valteno.tops.data.otp.remote.RemoteOtpImp
import tech.valteno.tops.presentation.otp.remote.RemoteOtp

@Module
interface RemoteOtpModule {

    @Binds
    @Reusable
    fun bindsRemoteOtpImp(remoteOtpImp: RemoteOtpImp): RemoteOtp
}
