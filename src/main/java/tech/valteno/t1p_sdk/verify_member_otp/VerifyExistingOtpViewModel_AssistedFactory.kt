/*
 * Dagger injects providers for the fixed dependencies, and create combines them with the
 * SavedStateHandle, which only the caller can supply when the ViewModel is built. Each dependency
 * is fetched with Provider.get() inside create rather than held directly, so nothing is resolved
 * until a ViewModel is actually made, and unscoped bindings give every ViewModel its own
 * instances. VerifyExistingOtpViewModelModule binds this class into the ViewModel factory map
 * under VerifyExistingOtpViewModel::class.
 */
package tech.valteno.t1p_sdk.verify_member_otp

import android.app.Application
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.authenticate.response.Authenticate
import tech.valteno.t1p_sdk.base.model.constant.AuthenticationVerifyType
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.enter_otp.model.constant.OtpVerifyMethodType
import tech.valteno.t1p_sdk.verify_member_otp.model.VerifyExistingOtpViewState
import tech.valteno.t1p_sdk.verify_member_otp.usecase.AuthenRequestOtpUseCase
import tech.valteno.t1p_sdk.verify_member_otp.usecase.AuthenticateOtpUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds VerifyExistingOtpViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class VerifyExistingOtpViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val updateTokenUseCaseProvider: Provider<UpdateTokenUseCase>,
    private val preferenceProviderProvider: Provider<PreferenceProvider>,
    private val requestOtpUseCaseProvider: Provider<AuthenRequestOtpUseCase>,
    private val authenticateOtpUseCaseProvider: Provider<AuthenticateOtpUseCase>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>
) : VerifyExistingOtpViewModel.Factory {

    /**
     * Arguments are passed by position and must follow the order of the VerifyExistingOtpViewModel
     * constructor, with the handle second after the Application; a new constructor dependency
     * needs a matching provider field here too.
     */
    override fun create(handle: SavedStateHandle): VerifyExistingOtpViewModel =
        VerifyExistingOtpViewModel(applicationProvider.get(), handle, updateTokenUseCaseProvider.get(), preferenceProviderProvider.get(), requestOtpUseCaseProvider.get(), authenticateOtpUseCaseProvider.get(), t1PAPIErrorProviderProvider.get(), schedulerFacadeProvider.get())
}
