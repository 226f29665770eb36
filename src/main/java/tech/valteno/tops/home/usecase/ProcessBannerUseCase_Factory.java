/*
 * Creates ProcessBannerUseCase for Dagger from a date provider and a store config provider. create
 * stores both Providers. Each get resolves them in constructor order and builds a new use case
 * through newInstance, keeping no instance between calls.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProcessBannerUseCase_Factory implements Factory<ProcessBannerUseCase> {
  // Holds a Provider of DateProvider rather than a DateProvider, so the dependency is looked up on
  // every get instead of once at construction.
  private final Provider<DateProvider> dateProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ProcessBannerUseCase_Factory(Provider<DateProvider> dateProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.dateProvider = dateProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ProcessBannerUseCase get() {
    return newInstance(dateProvider.get(), storeConfigProvider.get());
  }

  public static ProcessBannerUseCase_Factory create(Provider<DateProvider> dateProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ProcessBannerUseCase_Factory(dateProvider, storeConfigProvider);
  }

  public static ProcessBannerUseCase newInstance(DateProvider dateProvider,
      StoreConfigProvider storeConfigProvider) {
    return new ProcessBannerUseCase(dateProvider, storeConfigProvider);
  }
}
