/*
 * Builds ProcessProductBundleUseCase from store configuration. Because a Dagger Factory is a
 * Provider, an instance of this factory can fill the product bundle slot that
 * LoadCartUseCase_Factory expects.
 */
package tech.valteno.tops.cart.usecase;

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
public final class ProcessProductBundleUseCase_Factory implements Factory<ProcessProductBundleUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ProcessProductBundleUseCase_Factory(Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ProcessProductBundleUseCase get() {
    // Resolves the store configuration on each call and returns a new use case.
    return newInstance(storeConfigProvider.get());
  }

  public static ProcessProductBundleUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ProcessProductBundleUseCase_Factory(storeConfigProvider);
  }

  // Direct construction from a resolved store configuration.
  public static ProcessProductBundleUseCase newInstance(
      StoreConfigProvider storeConfigProvider) {
    return new ProcessProductBundleUseCase(storeConfigProvider);
  }
}
