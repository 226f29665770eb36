/*
 * Supplies a CacheLoggingInterceptor straight from NetworkModule.provideCacheLoggingInterceptor,
 * which takes no arguments, so the factory holds only the module.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.valteno.tops.base.interceptor.CacheLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCacheLoggingInterceptorFactory implements Factory<CacheLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideCacheLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CacheLoggingInterceptor get() {
    return provideCacheLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideCacheLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCacheLoggingInterceptorFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null; otherwise the result passes through
   * unchanged.
   */
  public static CacheLoggingInterceptor provideCacheLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheLoggingInterceptor());
  }
}
