/*
 * Builds APIErrorProvider objects from a Retrofit instance: get() takes one Retrofit from the
 * stored provider and passes it straight to the constructor through newInstance.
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
public final class APIErrorProvider_Factory implements Factory<APIErrorProvider> {
  private final Provider<Retrofit> retrofitProvider;

  public APIErrorProvider_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIErrorProvider get() {
    return newInstance(retrofitProvider.get());
  }

  public static APIErrorProvider_Factory create(Provider<Retrofit> retrofitProvider) {
    return new APIErrorProvider_Factory(retrofitProvider);
  }

  /**
   * Skips the provider entirely, so a caller already holding a Retrofit can build an
   * APIErrorProvider directly.
   */
  public static APIErrorProvider newInstance(Retrofit retrofit) {
    return new APIErrorProvider(retrofit);
  }
}
