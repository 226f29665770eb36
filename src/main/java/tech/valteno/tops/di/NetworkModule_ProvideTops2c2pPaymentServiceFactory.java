/*
 * Supplies a Tops2c2pPaymentService by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideTops2c2pPaymentService; the factory stores only the module and that
 * provider.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.Tops2c2pPaymentService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTops2c2pPaymentServiceFactory implements Factory<Tops2c2pPaymentService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Neither argument is checked; a null module or provider fails with NullPointerException at the
   * first get(), not here.
   */
  public NetworkModule_ProvideTops2c2pPaymentServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Tops2c2pPaymentService get() {
    return provideTops2c2pPaymentService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTops2c2pPaymentServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTops2c2pPaymentServiceFactory(module, retrofitProvider);
  }

  public static Tops2c2pPaymentService provideTops2c2pPaymentService(NetworkModule instance,
      Retrofit retrofit) {
    // The not-null check stops a null service from leaving this method and throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideTops2c2pPaymentService(retrofit));
  }
}
