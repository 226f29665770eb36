/*
 * Builds TopsAlgoliaTrackingServiceProvider objects for dependency injection. The component hands
 * in one Provider per constructor argument, and get() pulls a tracking service and a preference
 * provider from them and passes both to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsAlgoliaTrackingService;

/**
 * The scope annotation marks the binding as singleton, yet get() keeps no cache and builds a new
 * object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsAlgoliaTrackingServiceProvider_Factory implements Factory<TopsAlgoliaTrackingServiceProvider> {
  private final Provider<TopsAlgoliaTrackingService> trackingServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public TopsAlgoliaTrackingServiceProvider_Factory(
      Provider<TopsAlgoliaTrackingService> trackingServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TopsAlgoliaTrackingServiceProvider get() {
    // Arguments are evaluated left to right, so the tracking service is fetched before the
    // preferences; if either get() throws, no object is built.
    return newInstance(trackingServiceProvider.get(), preferenceProvider.get());
  }

  public static TopsAlgoliaTrackingServiceProvider_Factory create(
      Provider<TopsAlgoliaTrackingService> trackingServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new TopsAlgoliaTrackingServiceProvider_Factory(trackingServiceProvider, preferenceProvider);
  }

  public static TopsAlgoliaTrackingServiceProvider newInstance(
      TopsAlgoliaTrackingService trackingService, PreferenceProvider preferenceProvider) {
    return new TopsAlgoliaTrackingServiceProvider(trackingService, preferenceProvider);
  }
}
