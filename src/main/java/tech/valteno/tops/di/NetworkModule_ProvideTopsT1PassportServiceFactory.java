/*
 * Supplies TopsT1PassportService to injection by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideTopsT1PassportService and rejecting a null result.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsT1PassportService;

/**
 * Singleton appears only as scope metadata; nothing in this class stores the built service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsT1PassportServiceFactory implements Factory<TopsT1PassportService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopsT1PassportServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsT1PassportService get() {
    // The Retrofit is fetched from its provider again on every call, so whether it is shared
    // depends on that provider.
    return provideTopsT1PassportService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsT1PassportServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsT1PassportServiceFactory(module, retrofitProvider);
  }

  public static TopsT1PassportService provideTopsT1PassportService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method ends in NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsT1PassportService(retrofit));
  }
}
