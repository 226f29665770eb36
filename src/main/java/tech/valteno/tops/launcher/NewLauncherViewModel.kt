/*
 * Runs the launcher's startup sequence and reports each outcome to the screen through consumable
 * live data. prepareHomepage runs five startup tasks at once on an IO dispatcher, then uses the
 * clear-data flag and the store config to choose one path: trigger a restart, flag a rooted
 * device, or mark the launch complete. Both the complete path and the coroutine exception handler
 * go on to an RxJava force update check. An empty force update message leads to an in-app update
 * check and a recent search keyword cleanup. Rx subscriptions are added to the inherited
 * disposables, and the store config measurement is stopped on both the normal and the failing
 * path.
 */
package tech.valteno.tops.launcher

import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.isHuaweiDevice
import tech.valteno.tops.base.interfaces.ViewModelChildAssistedFactory
import tech.valteno.tops.base.provider.AEMServiceProvider
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.home.usecase.ForceUpdateUseCase
import tech.valteno.tops.launcher.model.AppUpdateState
import tech.valteno.tops.launcher.usecase.CheckRootedUseCase
import tech.valteno.tops.launcher.usecase.ClearAppDataUseCase
import tech.valteno.tops.launcher.usecase.FetchRemoteConfigUseCase
import tech.valteno.tops.launcher.usecase.InAppUpdateUseCase
import tech.valteno.tops.launcher.usecase.LoadStoreConfigUseCase
import tech.valteno.tops.launcher.usecase.SetupTracingUseCase
import tech.valteno.tops.search_suggestion.usecase.CleanUpRecentlySearchKeywordsUseCase
import tech.valteno.tops.t1connect.usecase.TopsT1PassportAuthUseCase
import timber.log.Timber

class NewLauncherViewModel @AssistedInject constructor(
    private val setupTracingUseCase: SetupTracingUseCase,
    private val loadStoreConfigUseCase: LoadStoreConfigUseCase,
    private val cleanUpRecentlySearchKeywordsUseCase: CleanUpRecentlySearchKeywordsUseCase,
    private val inAppUpdateUseCase: InAppUpdateUseCase,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val clearAppDataUseCase: ClearAppDataUseCase,
    private val checkRootedUseCase: CheckRootedUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade,
    private val initialLoadingMeasurementHelper: InitialLoadingMeasurementHelper,
    private val topsT1PassportAuthUseCase: TopsT1PassportAuthUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val aemServiceProvider: AEMServiceProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase
) :
    BaseViewModel() {

    companion object {
        private val TAG = NewLauncherViewModel::class.java.simpleName
    }

    /**
     * Catches any throwable from prepareHomepage, including the IllegalArgumentException for a
     * wrongly typed result. It publishes a failure but still runs the force update check. It also
     * stops the store config measurement, because the stop at the end of prepareHomepage is
     * skipped once that coroutine throws.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        launchCompleteConsumableLiveData.value = Result.failure(throwable)
        checkForceUpdate()
        initialLoadingMeasurementHelper.stopStoreConfigMeasurement()
        Timber.e(throwable)
    }

    /**
     * Each stream is created on first access by either the view or this class. Launch complete
     * receives success(true) on a normal launch, failure from the exception handler, and
     * success(false) when the force update check errors.
     */
    val launchCompleteConsumableLiveData by lazy { createLaunchCompleteConsumableLiveData() }
    val inAppUpdateConsumableLiveData by lazy { createInAppUpdateConsumableLiveData() }
    val forceUpdateManualConsumableLiveData by lazy { createForceUpdateManualConsumableLiveData() }
    val rootedDeviceConsumableLiveData by lazy { createRootedDeviceConsumableLiveData() }
    val triggerRestartConsumableLiveData by lazy { createTriggerRestartConsumableLiveData() }

    private fun createLaunchCompleteConsumableLiveData() = MutableConsumableLiveData<Result<Boolean>>()
    private fun createRootedDeviceConsumableLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createTriggerRestartConsumableLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createForceUpdateManualConsumableLiveData() = MutableConsumableLiveData<String>()
    private fun createInAppUpdateConsumableLiveData() = MutableConsumableLiveData<AppUpdateState>()

    private fun checkForceUpdate() {
        // Work is subscribed on the io scheduler and observed on the ui scheduler, so the handlers
        // that assign live data values run there.
        disposables += forceUpdateUseCase
            .execute()
            .doOnError { throwable: Throwable -> Timber.e(throwable) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError { throwable: Throwable -> Timber.e(throwable) }
            .subscribeBy(
                onNext = {
                    onForceUpdateMessage(it)
                },
                onError = {
                    onForceUpdateError(it)
                }
            )
    }

    /**
     * Overwrites any earlier launch result with success(false) and still checks for an in-app
     * update, but skips the keyword cleanup.
     */
    private fun onForceUpdateError(throwable: Throwable) {
        launchCompleteConsumableLiveData.value = Result.success(false)
        checkInAppUpdate()
    }

    /**
     * Every message is published, including an empty one. Only an empty message continues: ""
     * triggers both the in-app update check and the cleanup, while a non-empty message triggers
     * neither.
     */
    private fun onForceUpdateMessage(message: String) {
        forceUpdateManualConsumableLiveData.value = message
        if (message.isEmpty()) {
            checkInAppUpdate()
            cleanUpRecentlySearchKeywords()
        }
    }

    private fun checkInAppUpdate() {
        // On Huawei devices no in-app update check runs and no AppUpdateState is published.
        if (isHuaweiDevice()) return

        // Each emitted state is forwarded to the view. Errors are only logged and publish nothing.
        disposables += inAppUpdateUseCase.execute()
            .doOnError { throwable: Throwable -> Timber.e(throwable) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    onInAppUpdateState(it)
                },
                onError = { Timber.e(it) },
                onComplete = { onInAppUpdateComplete() },
            )
    }

    private fun onInAppUpdateComplete() {

    }

    private fun onInAppUpdateState(appUpdateState: AppUpdateState) {
        inAppUpdateConsumableLiveData.value = appUpdateState
    }

    private fun cleanUpRecentlySearchKeywords() {
        // Only completion or error is handled, and an error is only logged.
        disposables += cleanUpRecentlySearchKeywordsUseCase.execute()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { throwable: Throwable -> Timber.e(throwable) },
                onComplete = { onCleanUpComplete() }
            )
    }

    private fun onCleanUpComplete() {

    }

    // Runs the startup tasks in parallel, then reads the clear-data flag (index 3) and the store config (index 4)
    fun prepareHomepage() = viewModelScope.launch(exceptionHandler) {
        initialLoadingMeasurementHelper.startStoreConfigMeasurement()

        // withContext suspends until all five tasks finish. If any one fails, awaitAll fails, and
        // the exception reaches exceptionHandler. The results list keeps the argument order, so
        // the indices read below depend on the order of these async blocks.
        val deferredList = withContext(coroutineDispatcherProvider.io()) {
            awaitAll(
                async {
                    fetchRemoteConfigUseCase.execute().await()
                },
                async {
                    aemServiceProvider.fetchMobileJson()
                },
                async {
                    setupTracingUseCase.execute().await()
                },
                async {
                    clearAppDataUseCase.execute().await()
                },
                async {
                    loadStoreConfigUseCase.execute().await()
                }
            )
        }

        // A null or wrongly typed result throws here, which routes to exceptionHandler instead of
        // continuing the launch. Moving an async block would shift these indices.
        val shouldCleanData = deferredList[3] as? Boolean
            ?: throw IllegalArgumentException("clearAppDataUseCase return wrong data type")
        val storeConfig = deferredList[4] as? StoreConfig
            ?: throw IllegalArgumentException("loadStoreConfigUseCase return wrong data type")

        // The store code is recorded before the branch, so the restart and rooted paths also log
        // it.
        analyticsProvider.log(AnalyticEvent.CurrentStore(storeConfig.code))
        userProfileProvider.updateCurrentStore(storeConfig.code)

        // The first matching branch wins. Clear data comes first, then the rooted check, and only
        // otherwise the launch completes. For example, shouldCleanData true on a rooted device
        // fires only the restart. checkRootedUseCase runs only when shouldCleanData is false.
        when {
            shouldCleanData -> {
                triggerRestartConsumableLiveData.value = true
            }
            checkRootedUseCase.execute() -> {
                rootedDeviceConsumableLiveData.value = true
            }
            else -> {
                launchCompleteConsumableLiveData.value = Result.success(true)
                checkForceUpdate()
            }
        }
        // Reached only when no exception was thrown; otherwise exceptionHandler stops the
        // measurement.
        initialLoadingMeasurementHelper.stopStoreConfigMeasurement()
    }

    /**
     * Starts the helper's overall initial loading measurement, which is separate from the store
     * config measurement handled in prepareHomepage.
     */
    fun startInitialLoadingMeasurement(clazz: String) {
        initialLoadingMeasurementHelper.startInitialLoadingMeasurement()
    }

    /**
     * Factory through which assisted injection creates this view model.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelChildAssistedFactory<NewLauncherViewModel>
}
