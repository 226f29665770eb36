/*
 * Produces LoadCategoryChildUseCase objects from a CategoryServiceProvider and a
 * StoreConfigProvider. The factory keeps both providers from construction and holds no other
 * state. Each get() pulls one value from each and passes them to newInstance, which calls the use
 * case constructor, so each call yields a new use case.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CategoryServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCategoryChildUseCase_Factory implements Factory<LoadCategoryChildUseCase> {
  private final Provider<CategoryServiceProvider> categoryServiceProvider;

  /**
   * The store config is passed straight through. This factory neither reads nor changes it.
   */
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadCategoryChildUseCase_Factory(
      Provider<CategoryServiceProvider> categoryServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.categoryServiceProvider = categoryServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadCategoryChildUseCase get() {
    return newInstance(categoryServiceProvider.get(), storeConfigProvider.get());
  }

  public static LoadCategoryChildUseCase_Factory create(
      Provider<CategoryServiceProvider> categoryServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadCategoryChildUseCase_Factory(categoryServiceProvider, storeConfigProvider);
  }

  /**
   * Takes ready instances, so callers can build the use case without any Provider.
   */
  public static LoadCategoryChildUseCase newInstance(
      CategoryServiceProvider categoryServiceProvider, StoreConfigProvider storeConfigProvider) {
    return new LoadCategoryChildUseCase(categoryServiceProvider, storeConfigProvider);
  }
}
