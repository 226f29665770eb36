/*
 * Loads the consent detail URL for the consent type in the sheet's navigation arguments as soon as
 * the view model is constructed, and publishes it through a consumable live value. The use case is
 * subscribed on the computation scheduler and its result is observed on the ui scheduler, and the
 * subscription is added to the base class's disposables. On failure the error is only logged, so
 * the live value stays unset.
 */
package tech.valteno.tops.pdpa

import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.pdpa.usecase.ComputeUrlConsentDetailUseCase
import timber.log.Timber

class ConsentViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val computeUrlConsentDetailUseCase: ComputeUrlConsentDetailUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG = ConsentViewModel::class.java.simpleName
    }

    /**
     * Parsed from the saved state on first access, which happens inside fetchConsentUrl during
     * init.
     */
    private val args: ConsentBottomSheetFragmentArgs by lazy { createArgs() }

    val consentUrlConsumableLiveData: MutableConsumableLiveData<String> by lazy {
        createConsentUrlConsumableLiveData()
    }

    /**
     * Must stay below the two lazy properties. Kotlin runs property initializers and init blocks
     * in declaration order, so the delegates would still be null here if they were declared later.
     */
    init {
        fetchConsentUrl()
    }

    private fun fetchConsentUrl() {
        disposables += computeUrlConsentDetailUseCase.execute(
            consentType = args.topsConsentType
        ).doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = this::onError,
                onSuccess = this::onConsentUrlLoaded
            )
    }

    // Errors are already logged in doOnError
    private fun onError(it: Throwable) {
    }

    private fun onConsentUrlLoaded(it: String) {
        consentUrlConsumableLiveData.value = it
    }

    private fun createArgs(): ConsentBottomSheetFragmentArgs =
        ConsentBottomSheetFragmentArgs.fromBundle(savedStateHandle.toBundle)

    private fun createConsentUrlConsumableLiveData(): MutableConsumableLiveData<String> =
        MutableConsumableLiveData()

    /**
     * Lets the injector build the view model with a SavedStateHandle supplied at runtime while the
     * other constructor dependencies are injected.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ConsentViewModel>
}
