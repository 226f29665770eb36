/*
 * Builds MapCustomerActiveSessionResponseImp objects through Dagger's Factory interface, supplying
 * the DateProvider and PreferenceProvider the mapper's constructor needs. The static create method
 * wraps two providers in a factory. Each get() then draws one value from each provider and passes
 * them to newInstance, which calls the constructor. Each call to get() builds a new mapper.
 */
package tech.valteno.tops.presentation.account.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapCustomerActiveSessionResponseImp_Factory implements Factory<MapCustomerActiveSessionResponseImp> {
  // Held as providers rather than values, so each get() pulls whatever the provider yields at that
  // moment.
  private final Provider<DateProvider> dateProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public MapCustomerActiveSessionResponseImp_Factory(Provider<DateProvider> dateProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.dateProvider = dateProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MapCustomerActiveSessionResponseImp get() {
    // Both providers are queried on every call, and the mapper is never cached here.
    return newInstance(dateProvider.get(), preferenceProvider.get());
  }

  // Returns a new factory on each call, unlike the dependency-free mapper factories, which share
  // one instance.
  public static MapCustomerActiveSessionResponseImp_Factory create(
      Provider<DateProvider> dateProvider, Provider<PreferenceProvider> preferenceProvider) {
    return new MapCustomerActiveSessionResponseImp_Factory(dateProvider, preferenceProvider);
  }

  // Lets callers that already hold the two dependencies build the mapper without going through
  // providers.
  public static MapCustomerActiveSessionResponseImp newInstance(DateProvider dateProvider,
      PreferenceProvider preferenceProvider) {
    return new MapCustomerActiveSessionResponseImp(dateProvider, preferenceProvider);
  }
}
