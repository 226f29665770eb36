/*
 * Builds UpdatePrimeAutoRenewalUseCase objects for Dagger's object graph. create stores three
 * providers, for the prime service, the user profile and the store config, and get() reads them on
 * each call. The values go straight to newInstance, which calls the constructor.
 * TopsPrimeProvider_Factory takes a provider of this use case, so this type is also a dependency
 * of TopsPrimeProvider.
 */
package tech.valteno.tops.prime.fragment.membership.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.service.TopsPrimeService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class UpdatePrimeAutoRenewalUseCase_Factory implements Factory<UpdatePrimeAutoRenewalUseCase> {
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public UpdatePrimeAutoRenewalUseCase_Factory(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public UpdatePrimeAutoRenewalUseCase get() {
    // Each call yields a fresh use case; the providers are queried in constructor order, so an
    // exception from an earlier provider stops the later ones from being called.
    return newInstance(topsPrimeServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static UpdatePrimeAutoRenewalUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new UpdatePrimeAutoRenewalUseCase_Factory(topsPrimeServiceProvider, userProfileProvider, storeConfigProvider);
  }

  // Lets code that already holds the three dependencies build the use case directly, with no
  // providers involved.
  public static UpdatePrimeAutoRenewalUseCase newInstance(TopsPrimeService topsPrimeService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new UpdatePrimeAutoRenewalUseCase(topsPrimeService, userProfileProvider, storeConfigProvider);
  }
}
