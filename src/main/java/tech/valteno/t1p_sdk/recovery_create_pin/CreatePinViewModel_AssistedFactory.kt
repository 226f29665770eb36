/*
 * Creates CreatePinViewModel for the keyed ViewModel map, which hands a SavedStateHandle to
 * create. Every other dependency is held as a javax.inject Provider and resolved only inside
 * create, so injecting the factory builds none of them. Whether each get returns a shared or a new
 * instance depends on how its type is bound.
 */
package tech.valteno.t1p_sdk.recovery_create_pin

import android.app.Application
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
import tech.valteno.t1p_sdk.base.model.constant.RecoveryProcessType
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.usecase.SignInPinUseCase
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.recovery_create_pin.model.CreatePinViewState
import tech.valteno.t1p_sdk.recovery_create_pin.usecase.CreatePinUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds CreatePinViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class CreatePinViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val createPinUseCaseProvider: Provider<CreatePinUseCase>,
    private val signInPinUseCaseProvider: Provider<SignInPinUseCase>,
    private val updateTokenUseCaseProvider: Provider<UpdateTokenUseCase>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>
) : CreatePinViewModel.Factory {

    /**
     * Arguments follow CreatePinViewModel's constructor order: application, handle, API error
     * provider, the create-PIN, sign-in-PIN and update-token use cases, then schedulers. The
     * handle is the only argument not read from a Provider, and each call makes a new view model.
     */
    override fun create(handle: SavedStateHandle): CreatePinViewModel =
        CreatePinViewModel(applicationProvider.get(), handle, t1PAPIErrorProviderProvider.get(), createPinUseCaseProvider.get(), signInPinUseCaseProvider.get(), updateTokenUseCaseProvider.get(), schedulerFacadeProvider.get())
}
