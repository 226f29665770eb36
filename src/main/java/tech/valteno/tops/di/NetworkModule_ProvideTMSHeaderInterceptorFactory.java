/*
 * Supplies a TMSHeaderInterceptor by asking contextProvider for a Context on each get() and
 * passing it to NetworkModule.provideTMSHeaderInterceptor. Nothing is cached, so a new interceptor
 * is requested from the module on each call.
 */
package tech.valteno.tops.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.TMSHeaderInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideTMSHeaderInterceptorFactory implements Factory<TMSHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideTMSHeaderInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TMSHeaderInterceptor get() {
    // The Context is fetched fresh on each call, so the interceptor receives whatever instance
    // contextProvider returns at that moment.
    return provideTMSHeaderInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideTMSHeaderInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTMSHeaderInterceptorFactory(module, contextProvider);
  }

  public static TMSHeaderInterceptor provideTMSHeaderInterceptor(NetworkModule instance,
      Context context) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideTMSHeaderInterceptor(context));
  }
}
