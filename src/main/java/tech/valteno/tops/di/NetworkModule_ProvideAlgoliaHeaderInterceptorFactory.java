/*
 * Supplies an AlgoliaHeaderInterceptor by handing a Context, qualified as the application context
 * per @QualifierMetadata, to NetworkModule.provideAlgoliaHeaderInterceptor. get() resolves the
 * context on each call and forwards it to the static provide method, which throws a
 * NullPointerException if the module returns null.
 */
package tech.valteno.tops.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.interceptor.AlgoliaHeaderInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideAlgoliaHeaderInterceptorFactory implements Factory<AlgoliaHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAlgoliaHeaderInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlgoliaHeaderInterceptor get() {
    // Nothing is resolved when the factory is created; each get() resolves the context and asks
    // the module for a new interceptor.
    return provideAlgoliaHeaderInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAlgoliaHeaderInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAlgoliaHeaderInterceptorFactory(module, contextProvider);
  }

  /**
   * Static route for callers that already hold a context; the same null check applies.
   */
  public static AlgoliaHeaderInterceptor provideAlgoliaHeaderInterceptor(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaHeaderInterceptor(context));
  }
}
