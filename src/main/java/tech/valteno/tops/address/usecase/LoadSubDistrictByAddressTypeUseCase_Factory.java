/*
 * Builds LoadSubDistrictByAddressTypeUseCase objects for Dagger. create wraps two providers in a
 * factory, get() resolves them, and newInstance passes the results to the use case constructor.
 * The providers are held but not resolved until get() runs.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadSubDistrictByAddressTypeUseCase_Factory implements Factory<LoadSubDistrictByAddressTypeUseCase> {
  private final Provider<LoadSubDistrictUseCase> subDistrictUseCaseProvider;

  private final Provider<LoadDeliverySubDistrictUseCase> deliverySubDistrictUseCaseProvider;

  public LoadSubDistrictByAddressTypeUseCase_Factory(
      Provider<LoadSubDistrictUseCase> subDistrictUseCaseProvider,
      Provider<LoadDeliverySubDistrictUseCase> deliverySubDistrictUseCaseProvider) {
    this.subDistrictUseCaseProvider = subDistrictUseCaseProvider;
    this.deliverySubDistrictUseCaseProvider = deliverySubDistrictUseCaseProvider;
  }

  @Override
  public LoadSubDistrictByAddressTypeUseCase get() {
    // Resolves the sub-district provider before the delivery one, because Java evaluates arguments
    // left to right, and builds a new use case on every call; whether the dependencies repeat
    // across calls is up to the providers.
    return newInstance(subDistrictUseCaseProvider.get(), deliverySubDistrictUseCaseProvider.get());
  }

  public static LoadSubDistrictByAddressTypeUseCase_Factory create(
      Provider<LoadSubDistrictUseCase> subDistrictUseCaseProvider,
      Provider<LoadDeliverySubDistrictUseCase> deliverySubDistrictUseCaseProvider) {
    return new LoadSubDistrictByAddressTypeUseCase_Factory(subDistrictUseCaseProvider, deliverySubDistrictUseCaseProvider);
  }

  /**
   * Takes already-built dependencies, so callers holding instances can skip the providers
   * entirely.
   */
  public static LoadSubDistrictByAddressTypeUseCase newInstance(
      LoadSubDistrictUseCase subDistrictUseCase,
      LoadDeliverySubDistrictUseCase deliverySubDistrictUseCase) {
    return new LoadSubDistrictByAddressTypeUseCase(subDistrictUseCase, deliverySubDistrictUseCase);
  }
}
