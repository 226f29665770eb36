/*
 * Implements ConsentPDPAViewModel.Factory, which SavedStateViewModelFactory reaches through the
 * map entry bound in ConsentPDPAViewModelModule. The constructor holds only Providers, so no
 * dependency is resolved until create runs. Each create call then reads every Provider and passes
 * the results, with the caller's SavedStateHandle, to the view model. Only the handle comes from
 * the caller; everything else comes from the graph.
 */
package tech.valteno.t1p_sdk.consent_pdpa

import android.app.Application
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
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.consent_pdpa.model.ConsentPDPAVewState
import tech.valteno.t1p_sdk.consent_pdpa.usecase.UpdateConsentUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds ConsentPDPAViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class ConsentPDPAViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val updateConsentUseCaseProvider: Provider<UpdateConsentUseCase>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>,
    private val t1PTokenManagementProviderProvider: Provider<T1PTokenManagementProvider>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val refreshTokenUseCaseProvider: Provider<RefreshTokenUseCase>
) : ConsentPDPAViewModel.Factory {

    /**
     * Arguments are positional and follow the constructor's order: application, handle,
     * update-consent use case, schedulers, token management, API errors, refresh-token use case.
     * Any change to that constructor must be mirrored in this call.
     */
    override fun create(handle: SavedStateHandle): ConsentPDPAViewModel =
        ConsentPDPAViewModel(applicationProvider.get(), handle, updateConsentUseCaseProvider.get(), schedulerFacadeProvider.get(), t1PTokenManagementProviderProvider.get(), t1PAPIErrorProviderProvider.get(), refreshTokenUseCaseProvider.get())
}
