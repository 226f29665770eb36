/*
 * Produces UpdateCategoryCacheUseCase objects for Dagger from a single CategoryStoreProvider
 * provider. get() resolves that provider on each call and passes the result to newInstance, which
 * calls the constructor, so every call returns a new use case.
 */
package tech.valteno.tops.worker.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.store.CategoryStoreProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCategoryCacheUseCase_Factory implements Factory<UpdateCategoryCacheUseCase> {
  /**
   * Held unchanged after construction. Neither the constructor nor create checks it for null.
   */
  private final Provider<CategoryStoreProvider> categoryStoreProvider;

  public UpdateCategoryCacheUseCase_Factory(Provider<CategoryStoreProvider> categoryStoreProvider) {
    this.categoryStoreProvider = categoryStoreProvider;
  }

  @Override
  public UpdateCategoryCacheUseCase get() {
    return newInstance(categoryStoreProvider.get());
  }

  public static UpdateCategoryCacheUseCase_Factory create(
      Provider<CategoryStoreProvider> categoryStoreProvider) {
    return new UpdateCategoryCacheUseCase_Factory(categoryStoreProvider);
  }

  public static UpdateCategoryCacheUseCase newInstance(CategoryStoreProvider categoryStoreProvider) {
    return new UpdateCategoryCacheUseCase(categoryStoreProvider);
  }
}
