/*
 * Supplies LoadHomePageUseCase objects from an AEMServiceProvider, a PreferenceProvider and a
 * StoreConfigProvider. The three providers are stored at construction. get resolves them in that
 * order and passes the values to newInstance, which is the one place the use case constructor
 * runs.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.AEMServiceProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadHomePageUseCase_Factory implements Factory<LoadHomePageUseCase> {
  private final Provider<AEMServiceProvider> aemServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadHomePageUseCase_Factory(Provider<AEMServiceProvider> aemServiceProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.aemServiceProvider = aemServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadHomePageUseCase get() {
    // Each call resolves all three providers and builds a fresh use case; nothing is kept between
    // calls.
    return newInstance(aemServiceProvider.get(), preferenceProvider.get(), storeConfigProvider.get());
  }

  public static LoadHomePageUseCase_Factory create(Provider<AEMServiceProvider> aemServiceProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadHomePageUseCase_Factory(aemServiceProvider, preferenceProvider, storeConfigProvider);
  }

  /**
   * Needs no providers, so a use case can be built from three already resolved values given in the
   * constructor's order.
   */
  public static LoadHomePageUseCase newInstance(AEMServiceProvider aemServiceProvider,
      PreferenceProvider preferenceProvider, StoreConfigProvider storeConfigProvider) {
    return new LoadHomePageUseCase(aemServiceProvider, preferenceProvider, storeConfigProvider);
  }
}
