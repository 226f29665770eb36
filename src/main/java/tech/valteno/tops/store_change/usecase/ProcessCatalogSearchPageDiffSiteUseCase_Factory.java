/*
 * Supplies ProcessCatalogSearchPageDiffSiteUseCase objects through Dagger's Factory interface,
 * fetching its single ComputeTopsCatalogProductDiffSiteUseCase dependency from a Provider only
 * when get() runs.
 */
package tech.valteno.tops.store_change.usecase;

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
public final class ProcessCatalogSearchPageDiffSiteUseCase_Factory implements Factory<ProcessCatalogSearchPageDiffSiteUseCase> {
  private final Provider<ComputeTopsCatalogProductDiffSiteUseCase> diffSiteUseCaseProvider;

  public ProcessCatalogSearchPageDiffSiteUseCase_Factory(
      Provider<ComputeTopsCatalogProductDiffSiteUseCase> diffSiteUseCaseProvider) {
    this.diffSiteUseCaseProvider = diffSiteUseCaseProvider;
  }

  @Override
  public ProcessCatalogSearchPageDiffSiteUseCase get() {
    // Each call asks the Provider again and constructs a fresh use case; this factory keeps no
    // instance between calls.
    return newInstance(diffSiteUseCaseProvider.get());
  }

  public static ProcessCatalogSearchPageDiffSiteUseCase_Factory create(
      Provider<ComputeTopsCatalogProductDiffSiteUseCase> diffSiteUseCaseProvider) {
    return new ProcessCatalogSearchPageDiffSiteUseCase_Factory(diffSiteUseCaseProvider);
  }

  // Direct construction path for callers that already hold the diff-site use case and need no
  // Provider.
  public static ProcessCatalogSearchPageDiffSiteUseCase newInstance(
      ComputeTopsCatalogProductDiffSiteUseCase diffSiteUseCase) {
    return new ProcessCatalogSearchPageDiffSiteUseCase(diffSiteUseCase);
  }
}
