/*
 * Builds LoadPrimeSubscriptionCancelQuizUseCase instances from a prime service provider and a
 * store config provider. Each get() call resolves both providers, the service first, and passes
 * the values to newInstance, which calls the constructor, so a new use case comes back every time.
 * create() wraps the two providers in a factory.
 */
package tech.valteno.tops.prime.fragment.cancel.usecase;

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
public final class LoadPrimeSubscriptionCancelQuizUseCase_Factory implements Factory<LoadPrimeSubscriptionCancelQuizUseCase> {
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadPrimeSubscriptionCancelQuizUseCase_Factory(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadPrimeSubscriptionCancelQuizUseCase get() {
    // No instance is kept between calls; two get() calls give two distinct use cases even when the
    // providers hand back shared dependencies.
    return newInstance(topsPrimeServiceProvider.get(), storeConfigProvider.get());
  }

  public static LoadPrimeSubscriptionCancelQuizUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadPrimeSubscriptionCancelQuizUseCase_Factory(topsPrimeServiceProvider, storeConfigProvider);
  }

  // Skips the providers entirely, for callers that already hold both objects.
  public static LoadPrimeSubscriptionCancelQuizUseCase newInstance(
      TopsPrimeService topsPrimeService, StoreConfigProvider storeConfigProvider) {
    return new LoadPrimeSubscriptionCancelQuizUseCase(topsPrimeService, storeConfigProvider);
  }
}
