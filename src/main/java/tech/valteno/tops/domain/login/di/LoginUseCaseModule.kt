/*
 * Wires the login and authentication use cases into Dagger: each method maps one use-case
 * interface to its implementation class, so callers inject only the interface. Dagger builds each
 * implementation through that class's own injectable constructor. The bindings take effect only in
 * a component that includes this module.
 */
package tech.valteno.tops.domain.login.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.authentication.usecase.CheckEmailRegisteredUseCase
import tech.valteno.tops.authentication.usecase.LoadT1UserProfileUseCase
import tech.valteno.tops.authentication.usecase.LoginT1UseCase
import tech.valteno.tops.authentication.usecase.SelectedAccountFromT1UseCase
import tech.valteno.tops.authentication.usecase.imp.CheckEmailRegisteredUseCaseImp
import tech.valteno.tops.authentication.usecase.imp.LoadT1UserProfileUseCaseImp
import tech.valteno.tops.authentication.usecase.imp.LoginT1UseCaseImp
import tech.valteno.tops.authentication.usecase.imp.SelectedAccountFromT1UseCaseImp
import tech.valteno.tops.domain.login.usecase.GetOtpConfigurationUseCase
import tech.valteno.tops.domain.login.usecase.RegistrationUseCase
import tech.valteno.tops.domain.login.usecase.SendActivationEmailUseCase
import tech.valteno.tops.domain.login.usecase.SendMobileOtpUseCase
import tech.valteno.tops.domain.login.usecase.SocialLoginUseCase
import tech.valteno.tops.domain.login.usecase.T1RegistrationUseCase
import tech.valteno.tops.domain.login.usecase.ValidateActivationEmailUseCase
import tech.valteno.tops.domain.login.usecase.imp.GetOtpConfigurationUseCaseImp
import tech.valteno.tops.domain.login.usecase.imp.RegistrationUseCaseImp
import tech.valteno.tops.domain.login.usecase.imp.SendActivationEmailUseCaseImp
import tech.valteno.tops.domain.login.usecase.imp.SendMobileOtpUseCaseImp
import tech.valteno.tops.domain.login.usecase.imp.SocialLoginUseCaseImp
import tech.valteno.tops.domain.login.usecase.imp.T1RegistrationUseCaseImp
import tech.valteno.tops.domain.login.usecase.imp.ValidateActivationEmailUseCaseImp

@Module
interface LoginUseCaseModule {
    @Binds
    @Reusable
    fun bindsCheckEmailRegisteredUseCase(checkEmailRegisteredUseCaseImp: CheckEmailRegisteredUseCaseImp): CheckEmailRegisteredUseCase

    @Binds
    @Reusable
    fun bindsGetOtpConfigurationUseCase(getOtpConfigurationUseCaseImp: GetOtpConfigurationUseCaseImp): GetOtpConfigurationUseCase

    @Binds
    @Reusable
    fun bindsLoadT1UserProfileUseCase(loadT1UserProfileUseCaseImp: LoadT1UserProfileUseCaseImp): LoadT1UserProfileUseCase

    @Binds
    @Reusable
    fun bindsLoginT1UseCase(loginT1UseCaseImp: LoginT1UseCaseImp): LoginT1UseCase

    @Binds
    @Reusable
    fun bindsRegistrationUseCase(registrationUseCaseImp: RegistrationUseCaseImp): RegistrationUseCase

    @Binds
    @Reusable
    fun bindsSelectedAccountFromT1UseCase(selectedAccountFromT1UseCaseImp: SelectedAccountFromT1UseCaseImp): SelectedAccountFromT1UseCase

    /**
     * Dagger ignores parameter names, so the missing Imp suffix here changes nothing about the
     * binding.
     */
    @Binds
    @Reusable
    fun bindsSendActivationEmailUseCase(sendActivationEmailUseCase: SendActivationEmailUseCaseImp): SendActivationEmailUseCase

    @Binds
    @Reusable
    fun bindsSendMobileOtpUseCase(sendMobileOtpUseCase: SendMobileOtpUseCaseImp): SendMobileOtpUseCase

    @Binds
    @Reusable
    fun bindsSocialLoginUseCase(socialLoginUseCaseImp: SocialLoginUseCaseImp): SocialLoginUseCase

    @Binds
    @Reusable
    fun bindsT1RegistrationUseCase(t1RegistrationUseCaseImp: T1RegistrationUseCaseImp): T1RegistrationUseCase

    /**
     * Like every method here, this binding is never called directly; Dagger uses only its
     * parameter and return types.
     */
    @Binds
    @Reusable
    fun bindsValidateActivationEmailUseCase(validateActivationEmailUseCase: ValidateActivationEmailUseCaseImp): ValidateActivationEmailUseCase
}
