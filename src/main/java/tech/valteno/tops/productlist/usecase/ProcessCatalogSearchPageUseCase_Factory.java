/*
 * Builds ProcessCatalogSearchPageUseCase for Dagger from a single ComputeTopsCatalogProductUseCase
 * provider. get() resolves that provider and passes the value through newInstance to the
 * constructor. Several factories in this package take a provider of the type this factory returns.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessCatalogSearchPageUseCase_Factory implements Factory<ProcessCatalogSearchPageUseCase> {
  private final Provider<ComputeTopsCatalogProductUseCase> computeTopsCatalogProductUseCaseProvider;

  public ProcessCatalogSearchPageUseCase_Factory(
      Provider<ComputeTopsCatalogProductUseCase> computeTopsCatalogProductUseCaseProvider) {
    this.computeTopsCatalogProductUseCaseProvider = computeTopsCatalogProductUseCaseProvider;
  }

  @Override
  public ProcessCatalogSearchPageUseCase get() {
    // Nothing is cached here, so each call yields a new ProcessCatalogSearchPageUseCase built
    // around a freshly resolved dependency.
    return newInstance(computeTopsCatalogProductUseCaseProvider.get());
  }

  public static ProcessCatalogSearchPageUseCase_Factory create(
      Provider<ComputeTopsCatalogProductUseCase> computeTopsCatalogProductUseCaseProvider) {
    return new ProcessCatalogSearchPageUseCase_Factory(computeTopsCatalogProductUseCaseProvider);
  }

  public static ProcessCatalogSearchPageUseCase newInstance(
      ComputeTopsCatalogProductUseCase computeTopsCatalogProductUseCase) {
    return new ProcessCatalogSearchPageUseCase(computeTopsCatalogProductUseCase);
  }
}
