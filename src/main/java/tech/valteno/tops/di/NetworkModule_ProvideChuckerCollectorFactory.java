/*
 * Supplies the ChuckerCollector that NetworkModule.provideChuckerCollector creates from an
 * application Context. get() resolves the context on every call, and the static provide method
 * rejects a null result with a NullPointerException.
 */
package tech.valteno.tops.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideChuckerCollectorFactory implements Factory<ChuckerCollector> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerCollectorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerCollector get() {
    // With no caching in this class, two get() calls yield two module calls and, unless the module
    // returns the same object, two collectors.
    return provideChuckerCollector(module, contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerCollectorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerCollectorFactory(module, contextProvider);
  }

  /**
   * Static variant for callers that already have the context.
   */
  public static ChuckerCollector provideChuckerCollector(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerCollector(context));
  }
}
