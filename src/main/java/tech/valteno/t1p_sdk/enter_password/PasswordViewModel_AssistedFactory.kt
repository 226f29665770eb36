/*
 * A hand-written assisted factory for the password screen's view model. Dagger builds it through
 * constructor injection, and PasswordViewModelModule files it in a multibound view-model factory
 * map under PasswordViewModel's class. A map-based factory can then look it up and supply the
 * SavedStateHandle it created. Holding Providers rather than instances means no use case or
 * provider is resolved until create runs, and each create call takes whatever the graph supplies
 * at that moment.
 */
package tech.valteno.t1p_sdk.enter_password

import android.app.Application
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
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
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
import tech.valteno.t1p_sdk.enter_password.model.PasswordViewState
import tech.valteno.t1p_sdk.enter_password.usecase.GetConsentContentUseCase
import tech.valteno.t1p_sdk.enter_password.usecase.GetProfileUseCase
import tech.valteno.t1p_sdk.enter_password.usecase.VerifyPasswordUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds PasswordViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class PasswordViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val updateTokenUseCaseProvider: Provider<UpdateTokenUseCase>,
    private val preferenceProviderProvider: Provider<PreferenceProvider>,
    private val getConsentContentUseCaseProvider: Provider<GetConsentContentUseCase>,
    private val getProfileUseCaseProvider: Provider<GetProfileUseCase>,
    private val verifyPasswordUseCaseProvider: Provider<VerifyPasswordUseCase>,
    private val refreshTokenUseCaseProvider: Provider<RefreshTokenUseCase>,
    private val t1PTokenManagementProviderProvider: Provider<T1PTokenManagementProvider>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>
) : PasswordViewModel.Factory {

    /**
     * The arguments are positional and must track PasswordViewModel's constructor: the Application
     * comes first, then the handle, then the remaining dependencies in the same order as the
     * fields above. A new view-model dependency needs both a Provider field and an argument at the
     * matching position in this call.
     */
    override fun create(handle: SavedStateHandle): PasswordViewModel =
        PasswordViewModel(applicationProvider.get(), handle, updateTokenUseCaseProvider.get(), preferenceProviderProvider.get(), getConsentContentUseCaseProvider.get(), getProfileUseCaseProvider.get(), verifyPasswordUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), t1PTokenManagementProviderProvider.get(), t1PAPIErrorProviderProvider.get(), schedulerFacadeProvider.get())
}
