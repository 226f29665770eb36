/*
 * Supplies UpdatePrimeRenewFailFlagUseCase objects for Dagger, built from a Prime service, a user
 * profile and a store config. The three providers are saved when the factory is made. They are
 * resolved only when get runs, in the order service, profile, store config, and the values go
 * through newInstance to the use case constructor. Every get therefore creates a new use case, and
 * the factory keeps no state beyond the providers.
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
public final class UpdatePrimeRenewFailFlagUseCase_Factory implements Factory<UpdatePrimeRenewFailFlagUseCase> {
  // A provider, not the service itself, so the lookup happens per get call.
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public UpdatePrimeRenewFailFlagUseCase_Factory(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  // A failure in any provider stops construction: the exception escapes get before the use case
  // constructor is reached.
  @Override
  public UpdatePrimeRenewFailFlagUseCase get() {
    return newInstance(topsPrimeServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  // Static factory method equivalent to the constructor.
  public static UpdatePrimeRenewFailFlagUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new UpdatePrimeRenewFailFlagUseCase_Factory(topsPrimeServiceProvider, userProfileProvider, storeConfigProvider);
  }

  // Builds the use case directly from dependencies already in hand. The arguments keep the same
  // order as the constructor.
  public static UpdatePrimeRenewFailFlagUseCase newInstance(TopsPrimeService topsPrimeService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new UpdatePrimeRenewFailFlagUseCase(topsPrimeService, userProfileProvider, storeConfigProvider);
  }
}
