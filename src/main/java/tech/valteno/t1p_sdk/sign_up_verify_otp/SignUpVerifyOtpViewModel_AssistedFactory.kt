/*
 * Implements SignUpVerifyOtpViewModel.Factory. SignUpVerifyOtpViewModelModule places this class in
 * the ViewModel factory map under the SignUpVerifyOtpViewModel key, so a lookup by that class
 * reaches create. The SavedStateHandle comes from the caller, which lets each screen instance get
 * its own saved state.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.SignUpVerifyOtpViewState
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.constant.SignUpConfirmExistMethodType
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.constant.SignUpVerifyOtpMethodType
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.ConfirmExistUseCase
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.ResendOtpUseCase
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.VerifyOtpUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds SignUpVerifyOtpViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class SignUpVerifyOtpViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val resendOtpUseCaseProvider: Provider<ResendOtpUseCase>,
    private val verifyOtpUseCaseProvider: Provider<VerifyOtpUseCase>,
    private val confirmExistUseCaseProvider: Provider<ConfirmExistUseCase>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>
) : SignUpVerifyOtpViewModel.Factory {

    /**
     * The arguments are positional and must stay in the order of SignUpVerifyOtpViewModel's
     * constructor, with the handle second. Whether two created ViewModels share a use case or
     * provider instance depends on how each Provider's binding is scoped.
     */
    override fun create(handle: SavedStateHandle): SignUpVerifyOtpViewModel =
        SignUpVerifyOtpViewModel(applicationProvider.get(), handle, t1PAPIErrorProviderProvider.get(), resendOtpUseCaseProvider.get(), verifyOtpUseCaseProvider.get(), confirmExistUseCaseProvider.get(), schedulerFacadeProvider.get())
}
