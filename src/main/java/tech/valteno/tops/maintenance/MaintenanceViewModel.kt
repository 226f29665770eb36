/*
 * Holds the state behind a maintenance screen and the decision to show it. loadInit subscribes to
 * the maintenance use case on the io scheduler and feeds each result into maintenanceLiveData
 * through a MediatorLiveData source. Each loaded value triggers a version check, whose outcome is
 * written to showMaintenanceLiveData. maintenancePageConfigLiveData derives the config for the
 * stored language code, and maintenanceClick turns a button type into a URL on a consumable
 * LiveData. The LiveData properties are created lazily on first access, so the methods above them
 * can use them.
 */
package tech.valteno.tops.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.maintenance.model.Maintenance
import tech.valteno.tops.maintenance.model.MaintenancePageConfig
import tech.valteno.tops.maintenance.model.contract.MaintenanceButtonType
import tech.valteno.tops.maintenance.usecase.CheckMaintenanceVersionUseCase
import tech.valteno.tops.maintenance.usecase.MaintenancePageUseCase
import timber.log.Timber
import javax.inject.Inject

class MaintenanceViewModel @Inject constructor(
    private val maintenanceUseCase: MaintenancePageUseCase,
    private val checkMaintenanceVersionUseCase: CheckMaintenanceVersionUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG = MaintenanceViewModel::class.java.simpleName
    }

    /**
     * Errors were already logged by doOnError upstream, so on failure showMaintenanceLiveData
     * keeps whatever value it had before.
     */
    private fun ignoreError(it: Throwable) {
        // Do Nothing
    }

    private fun updateShowMaintenance(shouldShowMaintenance: Boolean) {
        // Uses setValue, so it must run on the main thread; the subscriber reaches it after
        // observeOn(schedulersFacade.ui).
        showMaintenanceLiveData.value = shouldShowMaintenance
    }

    private fun createMaintenanceLiveData(): MediatorLiveData<Maintenance> {
        return MediatorLiveData()
    }

    private fun createPageConfigLiveData(): LiveData<MaintenancePageConfig> {
        return maintenanceLiveData.map {
            findPageConfigForLocale(it)
        }
    }

    /**
     * With language code "en" and configs for "th" and "en", the "en" entry is returned; with no
     * match, a default-constructed config is used instead of null.
     */
    private fun findPageConfigForLocale(maintenance: Maintenance): MaintenancePageConfig {
        return maintenance.maintenancePageConfig.find {
            it.locale == preferenceProvider.languageCode
        } ?: MaintenancePageConfig()
    }

    private fun createUriConsumableLiveData(): MutableConsumableLiveData<String> {
        return MutableConsumableLiveData()
    }

    private fun createShowMaintenanceLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    /**
     * The value is stored before the check, so page-config observers update even while the
     * asynchronous version check is still pending.
     */
    private fun onMaintenanceLoaded(data: Maintenance) {
        maintenanceLiveData.value = data
        checkVersionConfiguration(data.androidVersion, data.shouldShowMaintenance)
    }

    private fun createTriggerRestartLiveData(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    /**
     * When the flag is set, the use case result decides visibility; otherwise visibility is
     * cleared synchronously. Each flagged call adds another subscription to disposables.
     */
    fun checkVersionConfiguration(version: String, shouldShowMaintenance: Boolean) {
        if (shouldShowMaintenance) {
            disposables += checkMaintenanceVersionUseCase.execute(version)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { ignoreError(it) },
                    onSuccess = { updateShowMaintenance(it) }
                )
        } else {
            showMaintenanceLiveData.value = false
        }
    }

    /**
     * Set only by loadInit; subscriptMaintenance can still be called directly without this guard.
     */
    private var isMaintenanceSubscribed = false

    fun loadInit() {
        // After the first call, a source is registered, so later calls (for example
        // after a view is recreated) do not subscribe again.
        if (!isMaintenanceSubscribed) {
            isMaintenanceSubscribed = true
            subscriptMaintenance()
        }
    }

    fun maintenanceClick(maintenanceButtonType: MaintenanceButtonType) {
        // Clicks are ignored until a maintenance value has been loaded.
        val maintenance = maintenanceLiveData.value ?: return
        when (maintenanceButtonType) {
            MaintenanceButtonType.MAINTENANCE_BUTTON -> {
                // An empty string is emitted when no config matches the language or the button or
                // its URL is null; the other branches follow the same rule with their own fields.
                maintenanceUriConsumableLiveData.value = maintenance.maintenancePageConfig
                    .find { it.locale == preferenceProvider.languageCode }
                    ?.actionButton?.url ?: ""
            }
            MaintenanceButtonType.LINE -> {
                maintenanceUriConsumableLiveData.value = maintenance.maintenancePageConfig
                    .find { it.locale == preferenceProvider.languageCode }
                    ?.lineUrl ?: ""
            }
            MaintenanceButtonType.FACEBOOK -> {
                maintenanceUriConsumableLiveData.value = maintenance.maintenancePageConfig
                    .find { it.locale == preferenceProvider.languageCode }
                    ?.facebookUrl ?: ""
            }
            MaintenanceButtonType.INSTAGRAM -> {
                maintenanceUriConsumableLiveData.value = maintenance.maintenancePageConfig
                    .find { it.locale == preferenceProvider.languageCode }
                    ?.instagramUrl ?: ""
            }
            MaintenanceButtonType.YOUTUBE -> {
                maintenanceUriConsumableLiveData.value = maintenance.maintenancePageConfig
                    .find { it.locale == preferenceProvider.languageCode }
                    ?.youtubeUrl ?: ""
            }
        }
    }

    fun subscriptMaintenance() {
        // Each call builds a new LiveData from a fresh execute and registers it as a further
        // source. The Rx chain only runs while maintenanceLiveData has an active observer.
        val source = maintenanceUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .toLiveData()
        maintenanceLiveData.addSource(source, ::onMaintenanceLoaded)
    }

    fun triggerRestart() {
        // Emits true on the consumable LiveData; nothing in this class resets it.
        triggerRestartConsumableLiveData.value = true
    }

    val maintenanceLiveData: MediatorLiveData<Maintenance> by lazy { createMaintenanceLiveData() }

    /**
     * The language code is read only when a new maintenance value arrives, so a language change
     * alone does not re-emit a config.
     */
    val maintenancePageConfigLiveData: LiveData<MaintenancePageConfig> by lazy { createPageConfigLiveData() }

    val maintenanceUriConsumableLiveData: MutableConsumableLiveData<String> by lazy { createUriConsumableLiveData() }

    val showMaintenanceLiveData: MutableLiveData<Boolean> by lazy { createShowMaintenanceLiveData() }

    val triggerRestartConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { createTriggerRestartLiveData() }
}
