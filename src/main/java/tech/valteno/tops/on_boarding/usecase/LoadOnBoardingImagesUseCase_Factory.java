/*
 * Supplies LoadOnBoardingImagesUseCase objects to Dagger. The factory holds only a Provider of
 * StoreConfigProvider and resolves it each time get() runs, then passes the result to the use case
 * constructor through newInstance.
 */
package tech.valteno.tops.on_boarding.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadOnBoardingImagesUseCase_Factory implements Factory<LoadOnBoardingImagesUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadOnBoardingImagesUseCase_Factory(
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadOnBoardingImagesUseCase get() {
    // Every call resolves the provider again and builds a new use case, so nothing is cached here;
    // any reuse depends on the scope the caller applies.
    return newInstance(storeConfigProvider.get());
  }

  public static LoadOnBoardingImagesUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadOnBoardingImagesUseCase_Factory(storeConfigProvider);
  }

  public static LoadOnBoardingImagesUseCase newInstance(StoreConfigProvider storeConfigProvider) {
    return new LoadOnBoardingImagesUseCase(storeConfigProvider);
  }
}
