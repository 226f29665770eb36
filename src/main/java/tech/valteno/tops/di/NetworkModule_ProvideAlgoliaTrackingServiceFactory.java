/*
 * Produces a TopsAlgoliaTrackingService by passing a Retrofit from its provider to
 * NetworkModule.provideAlgoliaTrackingService. get() resolves the Retrofit on every call, and the
 * static provide method throws a NullPointerException if the module returns null.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsAlgoliaTrackingService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideAlgoliaTrackingServiceFactory implements Factory<TopsAlgoliaTrackingService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAlgoliaTrackingServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsAlgoliaTrackingService get() {
    // The Retrofit is fetched per call, so the service uses whatever instance that provider
    // returns at that moment.
    return provideAlgoliaTrackingService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlgoliaTrackingServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlgoliaTrackingServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit.
   */
  public static TopsAlgoliaTrackingService provideAlgoliaTrackingService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaTrackingService(retrofit));
  }
}
