/*
 * Loads one text block when the dialog's ViewModel is created and hands it to the view through
 * consumable live data. The block id comes from the navigation arguments, which are rebuilt from
 * the SavedStateHandle as a Bundle. The use case runs on the io scheduler and its result is
 * delivered on the ui scheduler. An error is only logged, so the live data then stays without a
 * value.
 */
package tech.valteno.tops.productlist.dialog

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
import tech.valteno.tops.productlist.usecase.LoadAlcoholCmsUseCase
import timber.log.Timber

/**
 * Built by assisted injection: the Factory supplies the SavedStateHandle at creation time, and the
 * graph supplies the use case and schedulers.
 */
class AlcoholCmsDialogViewModel @AssistedInject constructor(
    @Assisted
    private val savedStateHandle: SavedStateHandle,
    private val loadAlcoholCmsUseCase: LoadAlcoholCmsUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<AlcoholCmsDialogViewModel>

    private val argsLazy = lazy { createArgs() }

    /**
     * Both lazy holders are declared above the init block because Kotlin runs initializers in
     * source order, so they exist when init starts the load.
     */
    private val alcoholCmsLiveDataLazy = lazy { createLiveData() }

    private fun getArgs(): AlcoholCmsDialogFragmentArgs = argsLazy.value

    val alcoholCmsConsumableLiveData: MutableConsumableLiveData<String> get() = alcoholCmsLiveDataLazy.value

    private fun createLiveData() = MutableConsumableLiveData<String>()

    init {
        loadAlcoholCms()
    }

    private fun createArgs(): AlcoholCmsDialogFragmentArgs = AlcoholCmsDialogFragmentArgs.fromBundle(savedStateHandle.toBundle)

    private fun loadAlcoholCms() {
        // A null blockId is passed to the use case as an empty string, and the subscription is
        // kept in the base class's disposables.
        disposables += loadAlcoholCmsUseCase.execute(getArgs().blockId.orEmpty())
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    onAlcoholCmsLoaded(it)
                },
                onError = {
                    Timber.e(it)
                }
            )
    }

    private fun onAlcoholCmsLoaded(content: String) {
        // This runs on the ui scheduler because of observeOn, so the value is set from that
        // thread.
        alcoholCmsConsumableLiveData.value = content
    }

}
