/*
 * Supplies GetPrimeCardUseCase instances for Dagger. The factory keeps three providers: the Prime
 * service, the user profile and the store config. get draws one value from each provider, in that
 * order, and passes them to newInstance. newInstance wraps the use case constructor, so each get
 * call constructs a fresh object.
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
public final class GetPrimeCardUseCase_Factory implements Factory<GetPrimeCardUseCase> {
  // Kept as a provider rather than a resolved service, so each get call fetches the value at that
  // moment.
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public GetPrimeCardUseCase_Factory(Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  // Unwraps each provider once per call. Two calls to get therefore ask every provider twice and
  // produce two separate use cases.
  @Override
  public GetPrimeCardUseCase get() {
    return newInstance(topsPrimeServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  // Equivalent to the public constructor; it takes the same three providers in the same order.
  public static GetPrimeCardUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new GetPrimeCardUseCase_Factory(topsPrimeServiceProvider, userProfileProvider, storeConfigProvider);
  }

  // Direct construction from ready dependencies, bypassing the providers completely. The argument
  // order matches the use case constructor: service, user profile, then store config.
  public static GetPrimeCardUseCase newInstance(TopsPrimeService topsPrimeService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new GetPrimeCardUseCase(topsPrimeService, userProfileProvider, storeConfigProvider);
  }
}
