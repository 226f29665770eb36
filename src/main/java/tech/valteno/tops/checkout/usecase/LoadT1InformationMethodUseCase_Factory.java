/*
 * Provides LoadT1InformationMethodUseCase objects to Dagger from a single StoreConfigProvider.
 * create wraps a provider of it, get() resolves that provider and passes the value to newInstance,
 * and newInstance calls the constructor, returning a new use case each time.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadT1InformationMethodUseCase_Factory implements Factory<LoadT1InformationMethodUseCase> {
  /**
   * Held unresolved, so the StoreConfigProvider is fetched anew from this provider on each get().
   */
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadT1InformationMethodUseCase_Factory(
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadT1InformationMethodUseCase get() {
    return newInstance(storeConfigProvider.get());
  }

  public static LoadT1InformationMethodUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadT1InformationMethodUseCase_Factory(storeConfigProvider);
  }

  public static LoadT1InformationMethodUseCase newInstance(
      StoreConfigProvider storeConfigProvider) {
    return new LoadT1InformationMethodUseCase(storeConfigProvider);
  }
}
