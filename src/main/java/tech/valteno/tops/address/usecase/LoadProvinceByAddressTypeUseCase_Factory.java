/*
 * Supplies LoadProvinceByAddressTypeUseCase objects to Dagger by combining the general province
 * loader and the delivery province loader. Both have their own factories in this package. Each get
 * call resolves both providers, which may create those use cases and their service and DAO
 * dependencies. newInstance then passes them to the constructor.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier, so each request yields a separate composite instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadProvinceByAddressTypeUseCase_Factory implements Factory<LoadProvinceByAddressTypeUseCase> {
  private final Provider<LoadProvinceUseCase> loadProvinceUseCaseProvider;

  private final Provider<LoadDeliveryProvinceUseCase> loadDeliveryProvinceUseCaseProvider;

  /**
   * Holds the two use case providers without resolving either.
   */
  public LoadProvinceByAddressTypeUseCase_Factory(
      Provider<LoadProvinceUseCase> loadProvinceUseCaseProvider,
      Provider<LoadDeliveryProvinceUseCase> loadDeliveryProvinceUseCaseProvider) {
    this.loadProvinceUseCaseProvider = loadProvinceUseCaseProvider;
    this.loadDeliveryProvinceUseCaseProvider = loadDeliveryProvinceUseCaseProvider;
  }

  /**
   * The general loader is resolved first and the delivery loader second, as the constructor takes
   * them.
   */
  @Override
  public LoadProvinceByAddressTypeUseCase get() {
    return newInstance(loadProvinceUseCaseProvider.get(), loadDeliveryProvinceUseCaseProvider.get());
  }

  public static LoadProvinceByAddressTypeUseCase_Factory create(
      Provider<LoadProvinceUseCase> loadProvinceUseCaseProvider,
      Provider<LoadDeliveryProvinceUseCase> loadDeliveryProvinceUseCaseProvider) {
    return new LoadProvinceByAddressTypeUseCase_Factory(loadProvinceUseCaseProvider, loadDeliveryProvinceUseCaseProvider);
  }

  /**
   * Assembles the composite from already built use cases, with no providers involved.
   */
  public static LoadProvinceByAddressTypeUseCase newInstance(
      LoadProvinceUseCase loadProvinceUseCase,
      LoadDeliveryProvinceUseCase loadDeliveryProvinceUseCase) {
    return new LoadProvinceByAddressTypeUseCase(loadProvinceUseCase, loadDeliveryProvinceUseCase);
  }
}
