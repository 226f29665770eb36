/*
 * Supplies a TopsSearchService by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideTopsSearchService on every get(), holding only the module and that provider
 * as state.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsSearchService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsSearchServiceFactory implements Factory<TopsSearchService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsSearchServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsSearchService get() {
    // Each call fetches a Retrofit and asks the module again, so sharing one service across
    // callers depends on how this factory is wrapped.
    return provideTopsSearchService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsSearchServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsSearchServiceFactory(module, retrofitProvider);
  }

  public static TopsSearchService provideTopsSearchService(NetworkModule instance,
      Retrofit retrofit) {
    // Usable without a provider when a Retrofit is already at hand; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsSearchService(retrofit));
  }
}
