/*
 * An assisted factory for the recovery identity screen's view model.
 * CombinationWrongViewModelModule binds it into the view-model factory map under
 * CombinationWrongViewModel's class. It holds only Providers, so the API-error provider, both
 * identity use cases, the nationality loader and the schedulers are resolved when create runs.
 * They are resolved alongside the SavedStateHandle supplied by whoever calls create.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong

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
import tech.valteno.t1p_sdk.base.model.nationality.NationalityData
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.usecase.LoadNationalityListUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.CombinationWrongErrorViewState
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.CombinationWrongViewState
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.constant.IdentityMode
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response.Identity
import tech.valteno.t1p_sdk.recovery_combination_wrong.usecase.IdentityCitizenIdUseCase
import tech.valteno.t1p_sdk.recovery_combination_wrong.usecase.IdentityPassportNumberUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds CombinationWrongViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class CombinationWrongViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val identityCitizenIdUseCaseProvider: Provider<IdentityCitizenIdUseCase>,
    private val identityPassportNumberUseCaseProvider: Provider<IdentityPassportNumberUseCase>,
    private val loadNationalityListUseCaseProvider: Provider<LoadNationalityListUseCase>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>
) : CombinationWrongViewModel.Factory {

    /**
     * The arguments are positional and follow CombinationWrongViewModel's constructor: the
     * Application, the handle, then the rest in field order. A new constructor dependency needs
     * both a Provider field and an argument at the matching place.
     */
    override fun create(handle: SavedStateHandle): CombinationWrongViewModel =
        CombinationWrongViewModel(applicationProvider.get(), handle, t1PAPIErrorProviderProvider.get(), identityCitizenIdUseCaseProvider.get(), identityPassportNumberUseCaseProvider.get(), loadNationalityListUseCaseProvider.get(), schedulerFacadeProvider.get())
}
