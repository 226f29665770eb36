/*
 * Bridges the dependency graph and a screen's saved state. The graph can supply the use cases,
 * preferences, error mapping and schedulers, but the SavedStateHandle exists only once a screen
 * asks for its view model, so it arrives as the argument to create. The factory holds Provider
 * wrappers rather than instances and keeps no view-model state of its own, so one factory can
 * build view models for many screens through BecomeTheOneViewModel.Factory.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.isNameSameLanguage
import tech.valteno.t1p_sdk.base.model.consentcontent.ConsentContentData
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider
import tech.valteno.t1p_sdk.base.usecase.GetConsentContentUseCase
import tech.valteno.t1p_sdk.base.usecase.LoadCountryCodeListUseCase
import tech.valteno.t1p_sdk.base.usecase.LoadMobileCountryListUseCase
import tech.valteno.t1p_sdk.base.usecase.LoadNationalityListUseCase
import tech.valteno.t1p_sdk.base.usecase.SignInPinUseCase
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneConsentViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneFooterViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneInputViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.SignUpMode
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response.RegisterResponse
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.ForeignerRegisterUseCase
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.QuickRegisterUseCase
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.ThaiRegisterUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds BecomeTheOneViewModel with the screen's SavedStateHandle; the other dependencies are read from their
 * providers on each call.
 */
class BecomeTheOneViewModel_AssistedFactory @Inject constructor(
    private val applicationProvider: Provider<Application>,
    private val loadCountryCodeListUseCaseProvider: Provider<LoadCountryCodeListUseCase>,
    private val loadNationalityListUseCaseProvider: Provider<LoadNationalityListUseCase>,
    private val loadMobileCountryListUseCaseProvider: Provider<LoadMobileCountryListUseCase>,
    private val thaiRegisterUseCaseProvider: Provider<ThaiRegisterUseCase>,
    private val foreignerRegisterUseCaseProvider: Provider<ForeignerRegisterUseCase>,
    private val quickRegisterUseCaseProvider: Provider<QuickRegisterUseCase>,
    private val signInPinUseCaseProvider: Provider<SignInPinUseCase>,
    private val updateTokenUseCaseProvider: Provider<UpdateTokenUseCase>,
    private val preferenceProviderProvider: Provider<PreferenceProvider>,
    private val uniqueValueProviderProvider: Provider<UniqueValueProvider>,
    private val getConsentContentUseCaseProvider: Provider<GetConsentContentUseCase>,
    private val t1PAPIErrorProviderProvider: Provider<T1PAPIErrorProvider>,
    private val schedulerFacadeProvider: Provider<T1PSchedulersFacade>
) : BecomeTheOneViewModel.Factory {

    /**
     * Arguments are positional and must follow the view model's constructor order: application
     * first, then the handle, then the remaining thirteen dependencies in the order listed. get()
     * is called afresh on every create, so whether two view models share an instance, such as the
     * same PreferenceProvider, depends on how each type is scoped in the graph. An exception
     * thrown inside any get() propagates out of create, and no view model is made.
     */
    override fun create(handle: SavedStateHandle): BecomeTheOneViewModel =
        BecomeTheOneViewModel(applicationProvider.get(), handle, loadCountryCodeListUseCaseProvider.get(), loadNationalityListUseCaseProvider.get(), loadMobileCountryListUseCaseProvider.get(), thaiRegisterUseCaseProvider.get(), foreignerRegisterUseCaseProvider.get(), quickRegisterUseCaseProvider.get(), signInPinUseCaseProvider.get(), updateTokenUseCaseProvider.get(), preferenceProviderProvider.get(), uniqueValueProviderProvider.get(), getConsentContentUseCaseProvider.get(), t1PAPIErrorProviderProvider.get(), schedulerFacadeProvider.get())
}
