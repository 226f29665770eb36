/*
 * Dagger factory for ComputeCartItemUseCase, whose single dependency is a
 * LoadCartCatalogProductInfoUseCase. The constructor and create() store that provider. Each get()
 * resolves the loader from it and passes it to newInstance, so each call yields a new
 * ComputeCartItemUseCase.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeCartItemUseCase_Factory implements Factory<ComputeCartItemUseCase> {
  /**
   * Resolved on every get(), so whether callers share one loader depends on the scope of this
   * provider.
   */
  private final Provider<LoadCartCatalogProductInfoUseCase> loadCartCatalogProductInfoUseCaseProvider;

  public ComputeCartItemUseCase_Factory(
      Provider<LoadCartCatalogProductInfoUseCase> loadCartCatalogProductInfoUseCaseProvider) {
    this.loadCartCatalogProductInfoUseCaseProvider = loadCartCatalogProductInfoUseCaseProvider;
  }

  @Override
  public ComputeCartItemUseCase get() {
    return newInstance(loadCartCatalogProductInfoUseCaseProvider.get());
  }

  public static ComputeCartItemUseCase_Factory create(
      Provider<LoadCartCatalogProductInfoUseCase> loadCartCatalogProductInfoUseCaseProvider) {
    return new ComputeCartItemUseCase_Factory(loadCartCatalogProductInfoUseCaseProvider);
  }

  public static ComputeCartItemUseCase newInstance(
      LoadCartCatalogProductInfoUseCase loadCartCatalogProductInfoUseCase) {
    return new ComputeCartItemUseCase(loadCartCatalogProductInfoUseCase);
  }
}
