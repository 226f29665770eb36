/*
 * Supplies a TopsPrimeService: get() takes a Retrofit from retrofitProvider and passes it to
 * NetworkModule.provideTopsPrimeService, with the module and provider as the only state held.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsPrimeService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsPrimeServiceFactory implements Factory<TopsPrimeService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsPrimeServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsPrimeService get() {
    // Both the provider and the module method run on every call, so repeated get() calls may
    // return distinct services.
    return provideTopsPrimeService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsPrimeServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsPrimeServiceFactory(module, retrofitProvider);
  }

  public static TopsPrimeService provideTopsPrimeService(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers never see a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsPrimeService(retrofit));
  }
}
