/*
 * Creates ComputeUrlConsentDetailUseCase objects from a StoreConfigProvider resolved on demand.
 * Each get resolves the provider and constructs a new use case, so this factory itself never hands
 * back the same instance twice.
 */
package tech.valteno.tops.pdpa.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComputeUrlConsentDetailUseCase_Factory implements Factory<ComputeUrlConsentDetailUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ComputeUrlConsentDetailUseCase_Factory(Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ComputeUrlConsentDetailUseCase get() {
    return newInstance(storeConfigProvider.get());
  }

  public static ComputeUrlConsentDetailUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ComputeUrlConsentDetailUseCase_Factory(storeConfigProvider);
  }

  // Builds the use case from an already resolved StoreConfigProvider, skipping the Provider
  // indirection.
  public static ComputeUrlConsentDetailUseCase newInstance(StoreConfigProvider storeConfigProvider) {
    return new ComputeUrlConsentDetailUseCase(storeConfigProvider);
  }
}
