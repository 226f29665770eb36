/*
 * Creates GetT1CRedemptionEnableUseCase objects for Dagger from a single StoreConfigProvider
 * dependency. get() resolves the provider and delegates to newInstance, which calls the
 * constructor, so each call yields a new use case.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetT1CRedemptionEnableUseCase_Factory implements Factory<GetT1CRedemptionEnableUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public GetT1CRedemptionEnableUseCase_Factory(Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public GetT1CRedemptionEnableUseCase get() {
    return newInstance(storeConfigProvider.get());
  }

  public static GetT1CRedemptionEnableUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new GetT1CRedemptionEnableUseCase_Factory(storeConfigProvider);
  }

  /**
   * Takes an already-resolved StoreConfigProvider, so callers can build the use case directly
   * without going through a Provider or this factory.
   */
  public static GetT1CRedemptionEnableUseCase newInstance(StoreConfigProvider storeConfigProvider) {
    return new GetT1CRedemptionEnableUseCase(storeConfigProvider);
  }
}
