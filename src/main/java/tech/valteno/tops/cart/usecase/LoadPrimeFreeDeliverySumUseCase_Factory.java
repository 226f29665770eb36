/*
 * Creates LoadPrimeFreeDeliverySumUseCase objects from four dependencies: user profile access, the
 * TopsPrimeService, a TopsPrimeProvider from the prime package, and store configuration. The four
 * providers are stored at construction and resolved together on each get(). They are then handed
 * to newInstance in the constructor's order. Among the factories in this package, this is the only
 * one that takes a type from base.service.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.service.TopsPrimeService;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadPrimeFreeDeliverySumUseCase_Factory implements Factory<LoadPrimeFreeDeliverySumUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  // This field yields the TopsPrimeService itself, while topsPrimeProvider below yields a
  // TopsPrimeProvider object; the two are separate dependencies and are resolved separately.
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  // Only stores the providers; none is called until get().
  public LoadPrimeFreeDeliverySumUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.userProfileProvider = userProfileProvider;
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadPrimeFreeDeliverySumUseCase get() {
    // Resolves all four providers on each call and returns a new use case; any exception from a
    // provider propagates unchanged.
    return newInstance(userProfileProvider.get(), topsPrimeServiceProvider.get(), topsPrimeProvider.get(), storeConfigProvider.get());
  }

  public static LoadPrimeFreeDeliverySumUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadPrimeFreeDeliverySumUseCase_Factory(userProfileProvider, topsPrimeServiceProvider, topsPrimeProvider, storeConfigProvider);
  }

  // Direct construction for callers that already hold the four dependencies.
  public static LoadPrimeFreeDeliverySumUseCase newInstance(
      UserProfileProvider userProfileProvider, TopsPrimeService topsPrimeService,
      TopsPrimeProvider topsPrimeProvider, StoreConfigProvider storeConfigProvider) {
    return new LoadPrimeFreeDeliverySumUseCase(userProfileProvider, topsPrimeService, topsPrimeProvider, storeConfigProvider);
  }
}
