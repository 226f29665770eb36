/*
 * Implements OtpViewModel.Factory, the assisted factory that SavedStateViewModelFactory gets from
 * the map entry in OtpViewModelModule. The constructor receives only Providers, so no use case or
 * provider is resolved until create runs. Each create call then reads all eleven Providers and
 * passes their results, with the caller's SavedStateHandle second, to OtpViewModel.
 * GetConsentContentUseCase and the other OTP use cases come from the enter_otp package, not
 * base.usecase. Only RefreshTokenUseCase and UpdateTokenUseCase are taken from base.usecase.
 */
package tech.valteno.t1p_sdk.enter_otp

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.extension.isPassport
import tech.valteno.t1p_sdk.base.model.consentcontent.ConsentContentData
import tech.valteno.t1p_sdk.base.model.constant.AuthenticationVerifyType
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.enter_otp.model.OtpViewState
import tech.valteno.t1p_sdk.enter_otp.model.constant.OtpVerifyMethodType
import tech.valteno.t1p_sdk.enter_otp.usecase.GetConsentContentUseCase
import tech.valteno.t1p_sdk.enter_otp.usecase.GetProfileUseCase
import tech.valteno.t1p_sdk.enter_otp.usecase.RequestOtpUseCase
import tech.valteno.t1p_sdk.enter_otp.usecase.VerifyOtpUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds OtpViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class OtpViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val updateTokenUseCaseProvider: Provider<UpdateTokenUseCase>,
    private val preferenceProviderProvider: Provider<PreferenceProvider>,
    private val getConsentContentUseCaseProvider: Provider<GetConsentContentUseCase>,
    private val getProfileUseCaseProvider: Provider<GetProfileUseCase>,
    private val requestOtpUseCaseProvider: Provider<RequestOtpUseCase>,
    private val verifyOtpUseCaseProvider: Provider<VerifyOtpUseCase>,
    private val refreshTokenUseCaseProvider: Provider<RefreshTokenUseCase>,
    private val t1PTokenManagementProviderProvider: Provider<T1PTokenManagementProvider>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>
) : OtpViewModel.Factory {

    /**
     * Takes twelve positional arguments in constructor order: application, handle, update-token
     * use case, preference provider, consent-content, profile, request-OTP, verify-OTP and
     * refresh-token use cases, token management, API errors, schedulers. Every argument has a
     * distinct type, so a misordering fails to compile, but any constructor change must be
     * mirrored here.
     */
    override fun create(handle: SavedStateHandle): OtpViewModel =
        OtpViewModel(applicationProvider.get(), handle, updateTokenUseCaseProvider.get(), preferenceProviderProvider.get(), getConsentContentUseCaseProvider.get(), getProfileUseCaseProvider.get(), requestOtpUseCaseProvider.get(), verifyOtpUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), t1PTokenManagementProviderProvider.get(), t1PAPIErrorProviderProvider.get(), schedulerFacadeProvider.get())
}
