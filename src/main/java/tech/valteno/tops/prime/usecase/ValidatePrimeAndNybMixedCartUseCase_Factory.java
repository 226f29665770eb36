/*
 * Builds ValidatePrimeAndNybMixedCartUseCase objects for Dagger from the Prime service, the store
 * config and the user profile. The order differs from the card factories in this package: store
 * config comes before user profile in the fields, in the constructor, in create and in
 * newInstance. get resolves the providers in that order and passes the values through newInstance
 * to the use case constructor, creating a new instance each time.
 */
package tech.valteno.tops.prime.usecase;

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
    "KotlinInternalInJava"
})
public final class ValidatePrimeAndNybMixedCartUseCase_Factory implements Factory<ValidatePrimeAndNybMixedCartUseCase> {
  // Resolved lazily inside get, like the other two providers.
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  // Second position here, not third; keep this order aligned with the use case constructor.
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public ValidatePrimeAndNybMixedCartUseCase_Factory(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  // The call order is service, store config, then profile. An exception from any provider aborts
  // construction of the use case.
  @Override
  public ValidatePrimeAndNybMixedCartUseCase get() {
    return newInstance(topsPrimeServiceProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  // Static equivalent of the constructor; the argument order is service, store config, profile.
  public static ValidatePrimeAndNybMixedCartUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ValidatePrimeAndNybMixedCartUseCase_Factory(topsPrimeServiceProvider, storeConfigProvider, userProfileProvider);
  }

  // Constructs the use case directly from the three given objects without calling any provider.
  public static ValidatePrimeAndNybMixedCartUseCase newInstance(TopsPrimeService topsPrimeService,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new ValidatePrimeAndNybMixedCartUseCase(topsPrimeService, storeConfigProvider, userProfileProvider);
  }
}
