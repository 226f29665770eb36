/*
 * Supplies TopsUrlRewriteService to injection: get() takes a Retrofit from retrofitProvider and
 * hands it to NetworkModule, whose result must be non-null.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsUrlRewriteService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsUrlRewriteServiceFactory implements Factory<TopsUrlRewriteService> {
  /**
   * The module whose provide method does the actual construction.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsUrlRewriteServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsUrlRewriteService get() {
    return provideTopsUrlRewriteService(module, retrofitProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores both arguments without checking
   * them, so a null module fails only at the first get().
   */
  public static NetworkModule_ProvideTopsUrlRewriteServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsUrlRewriteServiceFactory(module, retrofitProvider);
  }

  public static TopsUrlRewriteService provideTopsUrlRewriteService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from provideTopsUrlRewriteService raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsUrlRewriteService(retrofit));
  }
}
