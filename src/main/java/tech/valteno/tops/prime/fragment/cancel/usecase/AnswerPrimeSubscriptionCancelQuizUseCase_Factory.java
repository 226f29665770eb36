/*
 * Builds AnswerPrimeSubscriptionCancelQuizUseCase instances for injection from three providers:
 * the prime service, the user profile provider and the store config provider. get() resolves each
 * provider once, in that order, and passes the values to newInstance, which calls the use case's
 * constructor directly. Nothing is cached, so every get() returns a fresh use case. create() is
 * the static entry point that wraps the three providers in a factory.
 */
package tech.valteno.tops.prime.fragment.cancel.usecase;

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
public final class AnswerPrimeSubscriptionCancelQuizUseCase_Factory implements Factory<AnswerPrimeSubscriptionCancelQuizUseCase> {
  // Providers are held unresolved and only asked for a value inside get(), so constructing the
  // factory never builds a dependency.
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public AnswerPrimeSubscriptionCancelQuizUseCase_Factory(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public AnswerPrimeSubscriptionCancelQuizUseCase get() {
    return newInstance(topsPrimeServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static AnswerPrimeSubscriptionCancelQuizUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new AnswerPrimeSubscriptionCancelQuizUseCase_Factory(topsPrimeServiceProvider, userProfileProvider, storeConfigProvider);
  }

  // Lets a caller that already holds the three objects build the use case without providers; the
  // argument order must match the use case constructor, since values are passed straight through
  // by position.
  public static AnswerPrimeSubscriptionCancelQuizUseCase newInstance(
      TopsPrimeService topsPrimeService, UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider) {
    return new AnswerPrimeSubscriptionCancelQuizUseCase(topsPrimeService, userProfileProvider, storeConfigProvider);
  }
}
