/*
 * Builds LoadCustomerPrimeDataUseCase objects for Dagger's object graph. The factory is made once
 * through create with three providers. Each get() then asks the service, user-profile and
 * store-config providers for one value apiece and passes them, in that order, to newInstance,
 * which calls the use case constructor. newInstance is public and static, so code that already
 * holds the three dependencies can build the use case without going through the providers.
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

/**
 * An empty ScopeMetadata records this binding as unscoped, so the factory itself keeps no instance
 * between calls.
 */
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
public final class LoadCustomerPrimeDataUseCase_Factory implements Factory<LoadCustomerPrimeDataUseCase> {
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadCustomerPrimeDataUseCase_Factory(Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadCustomerPrimeDataUseCase get() {
    // Every call constructs a new use case; the providers are read left to right, matching the
    // constructor's parameter order.
    return newInstance(topsPrimeServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static LoadCustomerPrimeDataUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadCustomerPrimeDataUseCase_Factory(topsPrimeServiceProvider, userProfileProvider, storeConfigProvider);
  }

  public static LoadCustomerPrimeDataUseCase newInstance(TopsPrimeService topsPrimeService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new LoadCustomerPrimeDataUseCase(topsPrimeService, userProfileProvider, storeConfigProvider);
  }
}
