/*
 * Supplies FindProductWithBarcodeUseCase objects for dependency injection: the factory keeps a
 * Provider for the product-loading use case, and each get() asks that provider for a dependency
 * and hands it to newInstance, which calls the use case's constructor.
 */
package tech.valteno.tops.scan_barcode.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindProductWithBarcodeUseCase_Factory implements Factory<FindProductWithBarcodeUseCase> {
  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeProvider;

  public FindProductWithBarcodeUseCase_Factory(
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeProvider) {
    this.loadAndComputeProvider = loadAndComputeProvider;
  }

  @Override
  public FindProductWithBarcodeUseCase get() {
    // The dependency is fetched anew on every call, and a new use case is built around it each
    // time; nothing is cached in this factory.
    return newInstance(loadAndComputeProvider.get());
  }

  public static FindProductWithBarcodeUseCase_Factory create(
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeProvider) {
    return new FindProductWithBarcodeUseCase_Factory(loadAndComputeProvider);
  }

  public static FindProductWithBarcodeUseCase newInstance(
      LoadAndComputeTopsProductBySkuUseCase loadAndCompute) {
    return new FindProductWithBarcodeUseCase(loadAndCompute);
  }
}
