/*
 * Creates UpdatePrimeCardUseCase objects for Dagger. The factory holds providers for the Prime
 * service, the user profile and the store config. Construction only stores the providers. Each get
 * call resolves the three of them in field order and passes them to newInstance, which runs the
 * use case constructor, so every call returns a separate instance.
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
public final class UpdatePrimeCardUseCase_Factory implements Factory<UpdatePrimeCardUseCase> {
  // Held lazily; the service is looked up only when a use case is requested.
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public UpdatePrimeCardUseCase_Factory(Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  // Each call resolves all three providers again and then builds a new use case. Nothing is cached
  // in this factory.
  @Override
  public UpdatePrimeCardUseCase get() {
    return newInstance(topsPrimeServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  // Wraps the constructor so callers can build the factory from a static method; the parameter
  // order is the same.
  public static UpdatePrimeCardUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new UpdatePrimeCardUseCase_Factory(topsPrimeServiceProvider, userProfileProvider, storeConfigProvider);
  }

  // Skips the providers and hands the given objects straight to the use case constructor, in the
  // order service, profile, store config.
  public static UpdatePrimeCardUseCase newInstance(TopsPrimeService topsPrimeService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new UpdatePrimeCardUseCase(topsPrimeService, userProfileProvider, storeConfigProvider);
  }
}
