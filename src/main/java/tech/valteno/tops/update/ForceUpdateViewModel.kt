/*
 * Decides whether the app must be updated and publishes the outcome through consumable LiveData.
 * fetchAndForceUpdate first fetches remote config and then runs the force-update use case.
 * forceUpdate runs only the use case. Both send a non-empty version string to
 * forceUpdateConsumableLiveData and an empty one to forceUpdateCompleteConsumableLiveData as true.
 * The work subscribes on the io scheduler and delivers on the ui scheduler. Errors are logged and
 * then dropped, so on failure neither LiveData receives a value. appNeedToUpdate only stores a
 * caller-supplied flag.
 */
package tech.valteno.tops.update

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.home.usecase.ForceUpdateUseCase
import tech.valteno.tops.launcher.usecase.FetchRemoteConfigUseCase
import timber.log.Timber

class ForceUpdateViewModel(private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
                           private val forceUpdateUseCase: ForceUpdateUseCase,
                           private val schedulersFacade: SchedulersFacade) : BaseViewModel() {
    /**
     * Each LiveData is created on first access through its public getter, and that same instance
     * is kept afterwards.
     */
    private val forceUpdateLiveData by lazy { createForceUpdateLiveData() }
    private val forceUpdateCompleteLiveData by lazy { createForceUpdateCompleteLiveData() }
    val forceUpdateCompleteConsumableLiveData: MutableConsumableLiveData<Boolean>
      get() = forceUpdateCompleteLiveData

    private val appNeedToUpdateLiveData by lazy { createAppNeedToUpdateLiveData() }
    val isAppNeedToUpdateLiveData: MutableConsumableLiveData<Boolean>
            get() = appNeedToUpdateLiveData

    fun appNeedToUpdate(isUpdate:Boolean){
        isAppNeedToUpdateLiveData.value = isUpdate
    }

    fun fetchAndForceUpdate() {

        // andThen starts the force-update use case only after the remote config call completes. If
        // the config call fails, the use case never runs and the error goes straight to onError.
        disposables += fetchRemoteConfigUseCase.execute()
                .andThen(forceUpdateUseCase.execute())
                .doOnError(Timber.Forest::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = {  },
                        onNext = { appVersion ->
                            if (appVersion.isNotEmpty()){
                                // For example, a use case result of "2.3.0" is published here. A
                                // result of "" instead marks the update check as complete with
                                // true.
                                forceUpdateConsumableLiveData.value = appVersion

                            }else{
                                forceUpdateCompleteConsumableLiveData.value = true
                            }
                        }
                )

    }

    fun forceUpdate() {


        // Same branching as fetchAndForceUpdate, but without fetching remote config first.
        disposables += forceUpdateUseCase.execute()
                .doOnError(Timber.Forest::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = {  },
                        onNext = { version ->
                            if (version.isNotEmpty()){
                                forceUpdateConsumableLiveData.value = version

                            }else{
                                forceUpdateCompleteConsumableLiveData.value = true
                            }
                        }
                )

    }



    //region livedata handling

    private fun createForceUpdateCompleteLiveData() = MutableConsumableLiveData<Boolean>()

    val forceUpdateConsumableLiveData: MutableConsumableLiveData<String>
        get() = forceUpdateLiveData

    private fun createForceUpdateLiveData() = MutableConsumableLiveData<String>()

    private fun createAppNeedToUpdateLiveData() = MutableConsumableLiveData<Boolean>()
    //endregion

    companion object {
        private val logTag: String = ForceUpdateViewModel::class.java.simpleName
    }


}
