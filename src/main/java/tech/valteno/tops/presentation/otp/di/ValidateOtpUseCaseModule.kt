/*
 * Tells Dagger to supply ValidateOtpUseCaseImp wherever ValidateOtpUseCase is injected.
 */
package tech.valteno.tops.presentation.otp.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.presentation.otp.usecase.ValidateOtpUseCase
import tech.valteno.tops.presentation.otp.usecase.imp.ValidateOtpUseCaseImp

@Module
interface ValidateOtpUseCaseModule {
    /**
     * Reusable lets Dagger cache and share instances, but does not promise a single one.
     */
    @Reusable
    @Binds
    fun bindsValidateOtpUseCase(validateOtpUseCaseImp: ValidateOtpUseCaseImp): ValidateOtpUseCase
}
