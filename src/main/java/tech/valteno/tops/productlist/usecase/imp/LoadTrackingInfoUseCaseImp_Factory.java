/*
 * Builds LoadTrackingInfoUseCaseImp, from the imp subpackage, for Dagger using one
 * CatalogServiceProvider. The provider is held from construction, and each get() resolves it.
 * newInstance then passes the value to the constructor, so every call returns a fresh instance.
 * create is the static counterpart of the constructor.
 */
package tech.valteno.tops.productlist.usecase.imp;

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
public final class LoadTrackingInfoUseCaseImp_Factory implements Factory<LoadTrackingInfoUseCaseImp> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  public LoadTrackingInfoUseCaseImp_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
  }

  @Override
  public LoadTrackingInfoUseCaseImp get() {
    return newInstance(catalogServiceProvider.get());
  }

  public static LoadTrackingInfoUseCaseImp_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider) {
    return new LoadTrackingInfoUseCaseImp_Factory(catalogServiceProvider);
  }

  // Constructs the concrete implementation class directly, so the return type is the
  // implementation rather than any interface it may have.
  public static LoadTrackingInfoUseCaseImp newInstance(
      CatalogServiceProvider catalogServiceProvider) {
    return new LoadTrackingInfoUseCaseImp(catalogServiceProvider);
  }
}
