/*
 * Supplies LoadDeliveryMethodUseCase to Dagger, built from a RemoteConfigProvider and a
 * StoreConfigProvider and, unlike its neighbours in this package, with no DeliveryServiceProvider.
 * get() resolves both Providers on every call and constructs a new use case through newInstance.
 * create builds the factory from Providers, while newInstance accepts finished instances.
 */
package tech.valteno.tops.delivery_method.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDeliveryMethodUseCase_Factory implements Factory<LoadDeliveryMethodUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadDeliveryMethodUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadDeliveryMethodUseCase get() {
    // Remote config is resolved before store config; the order matches the constructor and
    // newInstance's parameters.
    return newInstance(remoteConfigProvider.get(), storeConfigProvider.get());
  }

  public static LoadDeliveryMethodUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadDeliveryMethodUseCase_Factory(remoteConfigProvider, storeConfigProvider);
  }

  public static LoadDeliveryMethodUseCase newInstance(RemoteConfigProvider remoteConfigProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadDeliveryMethodUseCase(remoteConfigProvider, storeConfigProvider);
  }
}
