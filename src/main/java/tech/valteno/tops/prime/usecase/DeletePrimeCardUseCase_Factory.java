/*
 * Builds DeletePrimeCardUseCase objects for Dagger from three providers: TopsPrimeService,
 * UserProfileProvider and StoreConfigProvider. The constructor, or the static create, only stores
 * the providers. Each get call resolves all three and passes the results to newInstance.
 * newInstance runs the use case constructor, so every get returns a new use case object.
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
public final class DeletePrimeCardUseCase_Factory implements Factory<DeletePrimeCardUseCase> {
  // Read only inside get, never at construction, so the service is not needed until the first use
  // case is asked for.
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public DeletePrimeCardUseCase_Factory(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  // The three provider calls run left to right, service first, before the use case constructor
  // runs. If any one of them throws, the exception propagates and no use case is built.
  @Override
  public DeletePrimeCardUseCase get() {
    return newInstance(topsPrimeServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  // Static shortcut that gives the same result as calling the constructor with the same three
  // providers.
  public static DeletePrimeCardUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new DeletePrimeCardUseCase_Factory(topsPrimeServiceProvider, userProfileProvider, storeConfigProvider);
  }

  // Path for a caller that already holds the three dependencies. No provider is consulted, and the
  // arguments reach the constructor unchanged and in the same order.
  public static DeletePrimeCardUseCase newInstance(TopsPrimeService topsPrimeService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new DeletePrimeCardUseCase(topsPrimeService, userProfileProvider, storeConfigProvider);
  }
}
