/*
 * Builds TopsT1APIErrorProvider from a single Retrofit instance, which is resolved from its
 * Provider on each get() call and passed to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsT1APIErrorProvider_Factory implements Factory<TopsT1APIErrorProvider> {
  private final Provider<Retrofit> retrofitProvider;

  public TopsT1APIErrorProvider_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsT1APIErrorProvider get() {
    // Each call returns a new TopsT1APIErrorProvider; whether the Retrofit object is shared
    // depends on how that Provider is scoped.
    return newInstance(retrofitProvider.get());
  }

  public static TopsT1APIErrorProvider_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TopsT1APIErrorProvider_Factory(retrofitProvider);
  }

  public static TopsT1APIErrorProvider newInstance(Retrofit retrofit) {
    return new TopsT1APIErrorProvider(retrofit);
  }
}
