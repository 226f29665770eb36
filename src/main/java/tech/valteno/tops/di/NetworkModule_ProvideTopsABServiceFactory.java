/*
 * Dagger factory that creates the TopsABTestingService by passing the Retrofit from its provider
 * to NetworkModule.provideTopsABService on each get.
 */
package tech.valteno.tops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsABTestingService;

public final class NetworkModule_ProvideTopsABServiceFactory implements Factory<TopsABTestingService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsABServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsABTestingService get() {
    return provideTopsABService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsABServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsABServiceFactory(module, retrofitProvider);
  }

  public static TopsABTestingService provideTopsABService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module method returns null, so a null
    // service is never injected.
    return Preconditions.checkNotNull(instance.provideTopsABService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
