/*
 * Builds a ChuckerInterceptor by passing an application Context and a ChuckerCollector to
 * NetworkModule.provideChuckInterceptor. get() resolves the context before the collector, because
 * Java evaluates arguments left to right. The static provide method throws a NullPointerException
 * if the module returns null. The collector comes from its own provider, so this factory does not
 * decide whether it is shared with other code.
 */
package tech.valteno.tops.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideChuckInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  public NetworkModule_ProvideChuckInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<ChuckerCollector> chuckerCollectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Each call resolves both providers and asks the module for a new interceptor; nothing is
    // reused here.
    return provideChuckInterceptor(module, contextProvider.get(), chuckerCollectorProvider.get());
  }

  public static NetworkModule_ProvideChuckInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<ChuckerCollector> chuckerCollectorProvider) {
    return new NetworkModule_ProvideChuckInterceptorFactory(module, contextProvider, chuckerCollectorProvider);
  }

  public static ChuckerInterceptor provideChuckInterceptor(NetworkModule instance, Context context,
      ChuckerCollector chuckerCollector) {
    return Preconditions.checkNotNullFromProvides(instance.provideChuckInterceptor(context, chuckerCollector));
  }
}
