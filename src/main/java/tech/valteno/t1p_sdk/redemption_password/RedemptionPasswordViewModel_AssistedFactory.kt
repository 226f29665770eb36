/*
 * Supplies RedemptionPasswordViewModel to the keyed ViewModel map, whose caller passes in the
 * SavedStateHandle. The other seven dependencies sit behind javax.inject Providers and are fetched
 * only in create, so the factory itself can be built without them. Each get follows the binding
 * scope of its type.
 */
package tech.valteno.t1p_sdk.redemption_password

import android.app.Application
import androidx.lifecycle.LiveData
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
import tech.valteno.t1p_sdk.base.model.apierror.T1PAPIError
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RedemptionSelectVerifyUseCase
import tech.valteno.t1p_sdk.base.usecase.RedemptionVerifyUseCase
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds RedemptionPasswordViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class RedemptionPasswordViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val redemptionSelectVerifyUseCaseProvider: Provider<RedemptionSelectVerifyUseCase>,
    private val redemptionVerifyUseCaseProvider: Provider<RedemptionVerifyUseCase>,
    private val refreshTokenUseCaseProvider: Provider<RefreshTokenUseCase>,
    private val t1PTokenManagementProviderProvider: Provider<T1PTokenManagementProvider>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>
) : RedemptionPasswordViewModel.Factory {

    /**
     * The order must track RedemptionPasswordViewModel's constructor: application, handle, the
     * select-verify, verify and refresh-token use cases, token management, API error provider,
     * then schedulers. These are the same types in the same order as in the OTP and PIN redemption
     * factories, and each call returns a new instance.
     */
    override fun create(handle: SavedStateHandle): RedemptionPasswordViewModel =
        RedemptionPasswordViewModel(applicationProvider.get(), handle, redemptionSelectVerifyUseCaseProvider.get(), redemptionVerifyUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), t1PTokenManagementProviderProvider.get(), t1PAPIErrorProviderProvider.get(), schedulerFacadeProvider.get())
}
