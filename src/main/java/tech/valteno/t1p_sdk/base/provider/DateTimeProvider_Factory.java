/*
 * Creates DateTimeProvider objects whose only constructor argument is a PreferenceProvider; get()
 * resolves that argument from the stored Provider and forwards it to newInstance.
 */
package tech.valteno.t1p_sdk.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeProvider_Factory implements Factory<DateTimeProvider> {
  private final Provider<PreferenceProvider> preferenceProviderProvider;

  public DateTimeProvider_Factory(Provider<PreferenceProvider> preferenceProviderProvider) {
    this.preferenceProviderProvider = preferenceProviderProvider;
  }

  @Override
  public DateTimeProvider get() {
    // Builds a fresh DateTimeProvider on every call, though the PreferenceProvider passed in may
    // be shared if its Provider is scoped.
    return newInstance(preferenceProviderProvider.get());
  }

  public static DateTimeProvider_Factory create(
      Provider<PreferenceProvider> preferenceProviderProvider) {
    return new DateTimeProvider_Factory(preferenceProviderProvider);
  }

  public static DateTimeProvider newInstance(PreferenceProvider preferenceProvider) {
    return new DateTimeProvider(preferenceProvider);
  }
}
