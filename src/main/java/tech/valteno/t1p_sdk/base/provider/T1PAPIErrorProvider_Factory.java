/*
 * Builds T1PAPIErrorProvider objects from an Android Context, a PreferenceProvider and a Retrofit
 * instance. get() resolves all three from the Providers captured by the constructor, in that
 * order. It passes them to newInstance, which calls the T1PAPIErrorProvider constructor with the
 * same argument order.
 */
package tech.valteno.t1p_sdk.base.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class T1PAPIErrorProvider_Factory implements Factory<T1PAPIErrorProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  private final Provider<Retrofit> retrofitProvider;

  public T1PAPIErrorProvider_Factory(Provider<Context> contextProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public T1PAPIErrorProvider get() {
    // The get() calls follow the parameter list, so a Provider that throws stops creation before
    // the later ones are queried.
    return newInstance(contextProvider.get(), preferenceProviderProvider.get(), retrofitProvider.get());
  }

  public static T1PAPIErrorProvider_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<Retrofit> retrofitProvider) {
    return new T1PAPIErrorProvider_Factory(contextProvider, preferenceProviderProvider, retrofitProvider);
  }

  /**
   * Can be called directly when the three dependencies are already at hand, without going through
   * the Providers.
   */
  public static T1PAPIErrorProvider newInstance(Context context,
      PreferenceProvider preferenceProvider, Retrofit retrofit) {
    return new T1PAPIErrorProvider(context, preferenceProvider, retrofit);
  }
}
