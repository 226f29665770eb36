/*
 * Supplies the T1PService by resolving a Retrofit from its provider and passing it to the module's
 * provideT1PService method. This happens on every get() call.
 */
package tech.valteno.t1p_sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.t1p_sdk.base.service.T1PService;

public final class T1PNetworkModule_ProvideT1PServiceFactory implements Factory<T1PService> {
  private final T1PNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public T1PNetworkModule_ProvideT1PServiceFactory(T1PNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public T1PService get() {
    return provideT1PService(module, retrofitProvider.get());
  }

  public static T1PNetworkModule_ProvideT1PServiceFactory create(T1PNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new T1PNetworkModule_ProvideT1PServiceFactory(module, retrofitProvider);
  }

  public static T1PService provideT1PService(T1PNetworkModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive a null service.
    return Preconditions.checkNotNull(instance.provideT1PService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
