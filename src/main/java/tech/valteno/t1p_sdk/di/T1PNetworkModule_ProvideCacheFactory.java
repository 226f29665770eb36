/*
 * Exposes T1PNetworkModule.provideCache as a Dagger factory, building an OkHttp Cache from the
 * Context taken from its provider.
 */
package tech.valteno.t1p_sdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class T1PNetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final T1PNetworkModule module;

  /**
   * The Context comes from this provider on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public T1PNetworkModule_ProvideCacheFactory(T1PNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // provideCache runs again on each get(), and this class keeps no Cache of its own.
    return provideCache(module, contextProvider.get());
  }

  public static T1PNetworkModule_ProvideCacheFactory create(T1PNetworkModule module,
      Provider<Context> contextProvider) {
    return new T1PNetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(T1PNetworkModule instance, Context context) {
    // A null Cache from the module makes this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
