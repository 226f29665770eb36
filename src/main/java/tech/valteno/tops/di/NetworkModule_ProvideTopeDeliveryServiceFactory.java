/*
 * Supplies a TopsDeliveryService: every get() asks retrofitProvider for a Retrofit and hands it to
 * NetworkModule.provideTopeDeliveryService, keeping no instance of its own.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsDeliveryService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopeDeliveryServiceFactory implements Factory<TopsDeliveryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopeDeliveryServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsDeliveryService get() {
    // The Retrofit is fetched on each call, so if the provider returns a new Retrofit each time,
    // each service is built on a different one.
    return provideTopeDeliveryService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopeDeliveryServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopeDeliveryServiceFactory(module, retrofitProvider);
  }

  public static TopsDeliveryService provideTopeDeliveryService(NetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopeDeliveryService(retrofit));
  }
}
