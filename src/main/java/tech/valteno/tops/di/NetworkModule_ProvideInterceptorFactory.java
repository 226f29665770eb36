/*
 * Builds the LoggingInterceptor by calling NetworkModule.provideInterceptor with no inputs. The
 * module is the only state kept, so each get call asks it again.
 */
package tech.valteno.tops.di;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideInterceptorFactory implements Factory<LoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LoggingInterceptor get() {
    return provideInterceptor(module);
  }

  public static NetworkModule_ProvideInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideInterceptorFactory(module);
  }

  public static LoggingInterceptor provideInterceptor(NetworkModule instance) {
    // A null interceptor from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
