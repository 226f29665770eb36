/*
 * Supplies a TopsGuestCartService by calling NetworkModule.provideTopsGuestCartService with a
 * Retrofit taken from retrofitProvider; each get() repeats both steps and nothing is stored
 * between calls.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsGuestCartService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsGuestCartServiceFactory implements Factory<TopsGuestCartService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsGuestCartServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsGuestCartService get() {
    return provideTopsGuestCartService(module, retrofitProvider.get());
  }

  /**
   * create builds the same factory as the constructor and adds no checks, so a null provider
   * surfaces only when get() runs.
   */
  public static NetworkModule_ProvideTopsGuestCartServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsGuestCartServiceFactory(module, retrofitProvider);
  }

  public static TopsGuestCartService provideTopsGuestCartService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module causes NullPointerException rather than a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsGuestCartService(retrofit));
  }
}
