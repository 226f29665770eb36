/*
 * Supplies TopsUserCartService to injection by calling NetworkModule.provideTopsUserCartService
 * with the Retrofit that retrofitProvider returns.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsUserCartService;

/**
 * Unlike the site and user service factories, this one records the javax.inject.Named qualifier as
 * used by its binding; the Singleton scope is metadata only, and get() does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideTopsUserCartServiceFactory implements Factory<TopsUserCartService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsUserCartServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsUserCartService get() {
    return provideTopsUserCartService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsUserCartServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsUserCartServiceFactory(module, retrofitProvider);
  }

  public static TopsUserCartService provideTopsUserCartService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsUserCartService(retrofit));
  }
}
