/*
 * Creates LoadHomeCategoryUseCase for Dagger from a category store provider and a store config
 * provider. The constructor and create only keep the two Providers. Each get resolves both in
 * constructor order and passes them to newInstance, so a new use case is built per call and none
 * is cached here.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.store.CategoryStoreProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoadHomeCategoryUseCase_Factory implements Factory<LoadHomeCategoryUseCase> {
  // Both fields hold Providers of types whose names already end in Provider. get unwraps each
  // once, handing the provider objects themselves to the use case.
  private final Provider<CategoryStoreProvider> categoryStoreProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadHomeCategoryUseCase_Factory(Provider<CategoryStoreProvider> categoryStoreProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.categoryStoreProvider = categoryStoreProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadHomeCategoryUseCase get() {
    return newInstance(categoryStoreProvider.get(), storeConfigProvider.get());
  }

  public static LoadHomeCategoryUseCase_Factory create(
      Provider<CategoryStoreProvider> categoryStoreProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadHomeCategoryUseCase_Factory(categoryStoreProvider, storeConfigProvider);
  }

  public static LoadHomeCategoryUseCase newInstance(CategoryStoreProvider categoryStoreProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadHomeCategoryUseCase(categoryStoreProvider, storeConfigProvider);
  }
}
