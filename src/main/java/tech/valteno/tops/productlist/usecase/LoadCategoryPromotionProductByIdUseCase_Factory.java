/*
 * Builds LoadCategoryPromotionProductByIdUseCase objects for Dagger from four dependency providers
 * held in final fields. Each get() call pulls one value from every provider and hands them to
 * newInstance, which runs the use case constructor, so every call produces a new use case and this
 * class keeps no instance. create is a static alternative to the constructor. newInstance lets
 * code that already holds the four dependencies skip the providers entirely.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.home.usecase.LoadPromotionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCategoryPromotionProductByIdUseCase_Factory implements Factory<LoadCategoryPromotionProductByIdUseCase> {
  // Resolved first in get(), because Java evaluates method arguments left to right, and passed as
  // the use case's first constructor argument.
  private final Provider<LoadPromotionUseCase> loadPromotionUseCaseProvider;

  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<DateProvider> dateProvider;

  public LoadCategoryPromotionProductByIdUseCase_Factory(
      Provider<LoadPromotionUseCase> loadPromotionUseCaseProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DateProvider> dateProvider) {
    this.loadPromotionUseCaseProvider = loadPromotionUseCaseProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public LoadCategoryPromotionProductByIdUseCase get() {
    // Calls the four providers in field order, each once per call, so two get() calls yield two
    // distinct use cases, and possibly distinct dependencies if those providers do not cache. A
    // provider that throws stops the build before the constructor runs.
    return newInstance(loadPromotionUseCaseProvider.get(), catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), dateProvider.get());
  }

  public static LoadCategoryPromotionProductByIdUseCase_Factory create(
      Provider<LoadPromotionUseCase> loadPromotionUseCaseProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DateProvider> dateProvider) {
    return new LoadCategoryPromotionProductByIdUseCase_Factory(loadPromotionUseCaseProvider, catalogServiceProvider, processCatalogSearchPageUseCaseProvider, dateProvider);
  }

  // Takes plain instances rather than providers; the argument order must match the use case
  // constructor exactly.
  public static LoadCategoryPromotionProductByIdUseCase newInstance(
      LoadPromotionUseCase loadPromotionUseCase, CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase, DateProvider dateProvider) {
    return new LoadCategoryPromotionProductByIdUseCase(loadPromotionUseCase, catalogServiceProvider, processCatalogSearchPageUseCase, dateProvider);
  }
}
