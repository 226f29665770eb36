/*
 * Supplies TopsSiteService to injection by asking NetworkModule to build it from the Retrofit that
 * retrofitProvider returns, and rejects a null result.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsSiteService;

/**
 * The Singleton scope is only recorded as metadata, and the factory keeps no instance, so each
 * get() builds a fresh service unless whatever wraps this factory caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsSiteServiceFactory implements Factory<TopsSiteService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsSiteServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsSiteService get() {
    return provideTopsSiteService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsSiteServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsSiteServiceFactory(module, retrofitProvider);
  }

  public static TopsSiteService provideTopsSiteService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsSiteService(retrofit));
  }
}
