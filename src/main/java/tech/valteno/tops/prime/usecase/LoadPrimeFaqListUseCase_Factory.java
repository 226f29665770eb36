/*
 * Creates LoadPrimeFaqListUseCase objects for Dagger from two providers, the Prime service and the
 * store config. No user profile is involved. The providers are stored at construction and resolved
 * only inside get, which passes both values to newInstance; each call creates a new use case.
 */
package tech.valteno.tops.prime.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.service.TopsPrimeService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadPrimeFaqListUseCase_Factory implements Factory<LoadPrimeFaqListUseCase> {
  // Deferred dependency: nothing is fetched from it until get runs.
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadPrimeFaqListUseCase_Factory(Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  // Resolves the service before the store config. If either provider throws, no use case is
  // created.
  @Override
  public LoadPrimeFaqListUseCase get() {
    return newInstance(topsPrimeServiceProvider.get(), storeConfigProvider.get());
  }

  // Same effect as calling the constructor with the two providers.
  public static LoadPrimeFaqListUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadPrimeFaqListUseCase_Factory(topsPrimeServiceProvider, storeConfigProvider);
  }

  // Builds the use case straight from the two objects given, service first, without touching any
  // provider.
  public static LoadPrimeFaqListUseCase newInstance(TopsPrimeService topsPrimeService,
      StoreConfigProvider storeConfigProvider) {
    return new LoadPrimeFaqListUseCase(topsPrimeService, storeConfigProvider);
  }
}
