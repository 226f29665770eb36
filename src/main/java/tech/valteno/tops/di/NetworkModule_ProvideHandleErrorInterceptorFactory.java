/*
 * Builds the HandleErrorInterceptor by calling NetworkModule.provideHandleErrorInterceptor with no
 * arguments. The module is the only state held, and each get call reaches it again because nothing
 * is cached here.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.valteno.tops.base.interceptor.HandleErrorInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHandleErrorInterceptorFactory implements Factory<HandleErrorInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHandleErrorInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HandleErrorInterceptor get() {
    return provideHandleErrorInterceptor(module);
  }

  public static NetworkModule_ProvideHandleErrorInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHandleErrorInterceptorFactory(module);
  }

  public static HandleErrorInterceptor provideHandleErrorInterceptor(NetworkModule instance) {
    // A null return from the module raises a NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideHandleErrorInterceptor());
  }
}
