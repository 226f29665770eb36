/*
 * Creates FetchRemoteConfigUseCase from a RemoteConfigProvider, a FirebaseRemoteConfigSettings
 * object, a SchedulersFacade and an InitialLoadingMeasurementHelper. The Firebase settings object
 * arrives as a ready value, so the use case gets whatever configuration the graph binds for it.
 * get() resolves the four providers in constructor order and hands them to newInstance, and each
 * call builds a new use case. The factory holds only its four final provider fields and no other
 * state.
 */
package tech.valteno.tops.launcher.usecase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchRemoteConfigUseCase_Factory implements Factory<FetchRemoteConfigUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // Only a provider is stored, so no Firebase setting is chosen in this class. It passes on
  // whatever settings object the binding returns.
  private final Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<InitialLoadingMeasurementHelper> initialLoadingMeasurementHelperProvider;

  public FetchRemoteConfigUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<InitialLoadingMeasurementHelper> initialLoadingMeasurementHelperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseRemoteConfigSettingsProvider = firebaseRemoteConfigSettingsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.initialLoadingMeasurementHelperProvider = initialLoadingMeasurementHelperProvider;
  }

  @Override
  public FetchRemoteConfigUseCase get() {
    // If any provider throws, for example while producing the settings, the exception leaves get()
    // and no use case is created.
    return newInstance(remoteConfigProvider.get(), firebaseRemoteConfigSettingsProvider.get(), schedulersFacadeProvider.get(), initialLoadingMeasurementHelperProvider.get());
  }

  public static FetchRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<InitialLoadingMeasurementHelper> initialLoadingMeasurementHelperProvider) {
    return new FetchRemoteConfigUseCase_Factory(remoteConfigProvider, firebaseRemoteConfigSettingsProvider, schedulersFacadeProvider, initialLoadingMeasurementHelperProvider);
  }

  // Takes the four values directly and skips the providers, so the use case can be built by hand
  // with any four suitable objects.
  public static FetchRemoteConfigUseCase newInstance(RemoteConfigProvider remoteConfigProvider,
      FirebaseRemoteConfigSettings firebaseRemoteConfigSettings,
      SchedulersFacade schedulersFacade,
      InitialLoadingMeasurementHelper initialLoadingMeasurementHelper) {
    return new FetchRemoteConfigUseCase(remoteConfigProvider, firebaseRemoteConfigSettings, schedulersFacade, initialLoadingMeasurementHelper);
  }
}
