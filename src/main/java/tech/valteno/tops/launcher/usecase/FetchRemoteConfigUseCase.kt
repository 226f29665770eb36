/*
 * Applies the injected remote config settings, then loads local defaults and fetches and activates
 * remote values. It wraps the chain in a Completable and times it for initial-loading measurement.
 */
package tech.valteno.tops.launcher.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.RemoteConfigProvider

class FetchRemoteConfigUseCase @Inject constructor(
  private val remoteConfigProvider: RemoteConfigProvider,
  private val firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings,
  private val schedulersFacade: SchedulersFacade,
  private val initialLoadingMeasurementHelper: InitialLoadingMeasurementHelper
) {

  fun execute(): Completable {

    // Timing starts when execute is called, not when the Completable is subscribed.
    initialLoadingMeasurementHelper.startRemoteConfigMeasurement()

    return Completable.create { completable ->
      remoteConfigProvider
        .remoteConfig
        .setConfigSettingsAsync(firebaseRemoteConfigSettings)
        .continueWithTask {
          remoteConfigProvider.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
          remoteConfigProvider.remoteConfig.fetchAndActivate()
        }.addOnCompleteListener {
          initialLoadingMeasurementHelper.stopRemoteConfigMeasurement()
          completable.onComplete()
        }
    }.observeOn(schedulersFacade.io)
  }
}
