/*
 * Builds the HeaderInterceptor by resolving a Context through a provider and passing it to
 * NetworkModule.provideHeaderInterceptor. The qualifier metadata records ApplicationContext, so
 * the Context bound here is the one with that qualifier rather than any Context.
 */
package tech.valteno.tops.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.interceptor.HeaderInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The Context is fetched on each get call, not once at construction.
    return provideHeaderInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module, contextProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(NetworkModule instance, Context context) {
    // Rejects a null interceptor with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(context));
  }
}
