/*
 * Supplies LoadDistrictByAddressTypeUseCase objects to Dagger by combining two other use cases:
 * the general district loader and the delivery district loader. Both have their own factories in
 * this package. get resolves both providers, which may build those use cases and their
 * dependencies, then passes them through newInstance to the constructor.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier, so each request builds a new composite use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDistrictByAddressTypeUseCase_Factory implements Factory<LoadDistrictByAddressTypeUseCase> {
  private final Provider<LoadDistrictUseCase> loadDistrictUseCaseProvider;

  private final Provider<LoadDeliveryDistrictUseCase> loadDeliveryDistrictUseCaseProvider;

  /**
   * Stores the two use case providers without resolving them.
   */
  public LoadDistrictByAddressTypeUseCase_Factory(
      Provider<LoadDistrictUseCase> loadDistrictUseCaseProvider,
      Provider<LoadDeliveryDistrictUseCase> loadDeliveryDistrictUseCaseProvider) {
    this.loadDistrictUseCaseProvider = loadDistrictUseCaseProvider;
    this.loadDeliveryDistrictUseCaseProvider = loadDeliveryDistrictUseCaseProvider;
  }

  /**
   * The general loader is resolved before the delivery loader, the order the constructor expects.
   */
  @Override
  public LoadDistrictByAddressTypeUseCase get() {
    return newInstance(loadDistrictUseCaseProvider.get(), loadDeliveryDistrictUseCaseProvider.get());
  }

  public static LoadDistrictByAddressTypeUseCase_Factory create(
      Provider<LoadDistrictUseCase> loadDistrictUseCaseProvider,
      Provider<LoadDeliveryDistrictUseCase> loadDeliveryDistrictUseCaseProvider) {
    return new LoadDistrictByAddressTypeUseCase_Factory(loadDistrictUseCaseProvider, loadDeliveryDistrictUseCaseProvider);
  }

  /**
   * Takes already built use cases, so it can assemble the composite without any providers.
   */
  public static LoadDistrictByAddressTypeUseCase newInstance(
      LoadDistrictUseCase loadDistrictUseCase,
      LoadDeliveryDistrictUseCase loadDeliveryDistrictUseCase) {
    return new LoadDistrictByAddressTypeUseCase(loadDistrictUseCase, loadDeliveryDistrictUseCase);
  }
}
