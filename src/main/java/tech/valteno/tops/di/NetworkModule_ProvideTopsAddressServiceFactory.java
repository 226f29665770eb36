/*
 * Supplies a TopsAddressService through NetworkModule.provideTopsAddressService, giving it the
 * Retrofit that retrofitProvider returns at the moment get() runs.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsAddressService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsAddressServiceFactory implements Factory<TopsAddressService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsAddressServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsAddressService get() {
    // No result is cached here, so each call asks both the provider and the module again.
    return provideTopsAddressService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsAddressServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsAddressServiceFactory(module, retrofitProvider);
  }

  public static TopsAddressService provideTopsAddressService(NetworkModule instance,
      Retrofit retrofit) {
    // This static form lets a caller that already has a Retrofit skip the provider; a null from
    // the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsAddressService(retrofit));
  }
}
