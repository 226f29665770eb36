/*
 * Produces LoadCategoryInfoUseCase objects for Dagger from a single CategoryServiceProvider
 * dependency. get() asks the stored Provider for a value on each call and passes it to
 * newInstance(). A fresh use case is therefore built every time, while the service object may or
 * may not be shared, depending on how that Provider is bound.
 */
package tech.valteno.tops.category.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CategoryServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCategoryInfoUseCase_Factory implements Factory<LoadCategoryInfoUseCase> {
  private final Provider<CategoryServiceProvider> categoryServiceProvider;

  public LoadCategoryInfoUseCase_Factory(
      Provider<CategoryServiceProvider> categoryServiceProvider) {
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public LoadCategoryInfoUseCase get() {
    return newInstance(categoryServiceProvider.get());
  }

  // Static counterpart of the constructor that only stores the Provider. No value is read until
  // get() runs, so creating the factory needs no CategoryServiceProvider to exist yet.
  public static LoadCategoryInfoUseCase_Factory create(
      Provider<CategoryServiceProvider> categoryServiceProvider) {
    return new LoadCategoryInfoUseCase_Factory(categoryServiceProvider);
  }

  public static LoadCategoryInfoUseCase newInstance(
      CategoryServiceProvider categoryServiceProvider) {
    return new LoadCategoryInfoUseCase(categoryServiceProvider);
  }
}
