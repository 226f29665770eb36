/*
 * Produces LoadPrimeStoreConfigUseCase objects for Dagger from a RemoteConfigProvider and the
 * Prime service. Unlike the other factories in this package, the remote config comes first here,
 * both in the fields and in the constructor arguments. get resolves both providers in that order
 * and forwards the values through newInstance to the use case constructor, so each call yields a
 * new instance.
 */
package tech.valteno.tops.prime.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.service.TopsPrimeService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadPrimeStoreConfigUseCase_Factory implements Factory<LoadPrimeStoreConfigUseCase> {
  // First dependency, matching the first parameter of the use case constructor.
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  public LoadPrimeStoreConfigUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<TopsPrimeService> topsPrimeServiceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
  }

  // The remote config provider is asked before the service provider. The order of the arguments
  // must stay aligned with the newInstance signature.
  @Override
  public LoadPrimeStoreConfigUseCase get() {
    return newInstance(remoteConfigProvider.get(), topsPrimeServiceProvider.get());
  }

  // Static equivalent of the constructor, with the same argument order: remote config, then
  // service.
  public static LoadPrimeStoreConfigUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<TopsPrimeService> topsPrimeServiceProvider) {
    return new LoadPrimeStoreConfigUseCase_Factory(remoteConfigProvider, topsPrimeServiceProvider);
  }

  // Direct construction path for callers that already hold both objects; no provider is called.
  public static LoadPrimeStoreConfigUseCase newInstance(RemoteConfigProvider remoteConfigProvider,
      TopsPrimeService topsPrimeService) {
    return new LoadPrimeStoreConfigUseCase(remoteConfigProvider, topsPrimeService);
  }
}
