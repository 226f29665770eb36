/*
 * Supplies a TMSService by taking a Retrofit from retrofitProvider on each get() and passing it to
 * NetworkModule.provideTMSService. The provider wired in decides which Retrofit arrives, not this
 * class.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TMSService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideTMSServiceFactory implements Factory<TMSService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTMSServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TMSService get() {
    return provideTMSService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTMSServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTMSServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this static method directly; a null service from
   * the module throws NullPointerException.
   */
  public static TMSService provideTMSService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTMSService(retrofit));
  }
}
