/*
 * Supplies SearchProductByEntityUseCase to Dagger, built from one CatalogServiceProvider. The
 * provider is stored at construction and asked for a value on every get(). get() forwards that
 * value through newInstance to the use case constructor, and create is a static shortcut for this
 * class's constructor.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProductByEntityUseCase_Factory implements Factory<SearchProductByEntityUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  public SearchProductByEntityUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
  }

  @Override
  public SearchProductByEntityUseCase get() {
    // Resolves the catalog service anew on each call rather than once at construction.
    return newInstance(catalogServiceProvider.get());
  }

  public static SearchProductByEntityUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider) {
    return new SearchProductByEntityUseCase_Factory(catalogServiceProvider);
  }

  public static SearchProductByEntityUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider) {
    return new SearchProductByEntityUseCase(catalogServiceProvider);
  }
}
