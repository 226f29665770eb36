/*
 * Builds UserLocationManagerImp objects from four dependencies: a FusedLocationProviderClient, a
 * CoroutineDispatcherProvider, a PreferenceProvider and a Context. The constructor only stores
 * their providers. Each get() resolves all four in that order and passes them to newInstance,
 * which constructs a new manager every time. Nothing is resolved while the factory is being built.
 */
package tech.valteno.tops.presentation.login.manager.imp;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;

/**
 * The qualifier metadata names ApplicationContext, so one of the constructor's parameters is
 * requested under that qualifier and its binding must carry it.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserLocationManagerImp_Factory implements Factory<UserLocationManagerImp> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  // This field and preferenceProvider are providers of provider objects. Calling get() on them
  // returns the CoroutineDispatcherProvider or PreferenceProvider instance itself, not a
  // dispatcher or a preference value.
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<Context> contextProvider;

  public UserLocationManagerImp_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<Context> contextProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.preferenceProvider = preferenceProvider;
    this.contextProvider = contextProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public UserLocationManagerImp get() {
    // Dependencies are resolved in parameter order. If the location client provider throws, the
    // other three providers are never asked and no manager is built.
    return newInstance(fusedLocationProviderClientProvider.get(), coroutineDispatcherProvider.get(), preferenceProvider.get(), contextProvider.get());
  }

  public static UserLocationManagerImp_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<Context> contextProvider) {
    // Returns a new factory on each call and keeps no shared instance.
    return new UserLocationManagerImp_Factory(fusedLocationProviderClientProvider, coroutineDispatcherProvider, preferenceProvider, contextProvider);
  }

  public static UserLocationManagerImp newInstance(
      FusedLocationProviderClient fusedLocationProviderClient,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      PreferenceProvider preferenceProvider, Context context) {
    return new UserLocationManagerImp(fusedLocationProviderClient, coroutineDispatcherProvider, preferenceProvider, context);
  }
}
