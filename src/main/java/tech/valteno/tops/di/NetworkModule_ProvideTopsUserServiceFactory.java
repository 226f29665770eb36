/*
 * Supplies TopsUserService to injection: each get() pulls a Retrofit from retrofitProvider, passes
 * it to NetworkModule.provideTopsUserService and returns the non-null result.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsUserService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsUserServiceFactory implements Factory<TopsUserService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are stored as given; neither is checked for null at construction.
   */
  public NetworkModule_ProvideTopsUserServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsUserService get() {
    // No instance is kept here despite the Singleton scope metadata, so repeated calls run the
    // module method again.
    return provideTopsUserService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsUserServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsUserServiceFactory(module, retrofitProvider);
  }

  public static TopsUserService provideTopsUserService(NetworkModule instance, Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException rather than a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsUserService(retrofit));
  }
}
