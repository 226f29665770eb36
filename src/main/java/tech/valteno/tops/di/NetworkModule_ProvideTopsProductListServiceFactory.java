/*
 * Supplies a TopsProductListService by handing the Retrofit from retrofitProvider to
 * NetworkModule.provideTopsProductListService each time get() is called; the factory caches
 * neither the Retrofit nor the service.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsProductListService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsProductListServiceFactory implements Factory<TopsProductListService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsProductListServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsProductListService get() {
    // The Retrofit is requested before the module method runs, so an exception from the provider
    // ends the call before the module is reached.
    return provideTopsProductListService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsProductListServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsProductListServiceFactory(module, retrofitProvider);
  }

  public static TopsProductListService provideTopsProductListService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsProductListService(retrofit));
  }
}
