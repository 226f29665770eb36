/*
 * Assembles UpdateItemUseCase from nine dependencies. These include a LoadCartUseCase, an
 * UpdateQuoteIdUseCase, user profile and Prime access, the user cart service, API error handling,
 * app state, a scheduler facade and a CartRepository from the v2 repositories package. The
 * constructor and create only store the providers. get() resolves all nine in one pass and hands
 * them to newInstance, which calls the use case constructor in the same order. When the
 * LoadCartUseCase slot is filled by LoadCartUseCase_Factory, every get() here also builds that use
 * case and its ten dependencies.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.base.provider.AppStateProvider;
import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;
import tech.valteno.tops.v2.repositories.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateItemUseCase_Factory implements Factory<UpdateItemUseCase> {
  // Resolving this provider can build the entire cart-loading use case, so it is usually the most
  // expensive step of get().
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<UpdateQuoteIdUseCase> updateQuoteIdUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  // Imported from the prime package, like the Prime provider in
  // LoadPrimeFreeDeliverySumUseCase_Factory; it is a separate provider instance unless the binding
  // makes it shared.
  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<AppStateProvider> appStateProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // The only dependency in this package's factories that comes from the v2 repositories package.
  private final Provider<CartRepository> cartRepositoryProvider;

  // Stores the nine providers without calling any of them. Null checks are absent, so a null
  // provider only fails when get() dereferences it.
  public UpdateItemUseCase_Factory(Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UpdateQuoteIdUseCase> updateQuoteIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider, Provider<AppStateProvider> appStateProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.updateQuoteIdUseCaseProvider = updateQuoteIdUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.appStateProvider = appStateProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public UpdateItemUseCase get() {
    // Resolves the providers left to right in newInstance's parameter order. An exception from any
    // of them propagates, and the providers earlier in the list have already been called by then.
    return newInstance(loadCartUseCaseProvider.get(), updateQuoteIdUseCaseProvider.get(), userProfileProvider.get(), topsPrimeProvider.get(), userCartServiceProvider.get(), apiErrorProvider.get(), appStateProvider.get(), schedulersFacadeProvider.get(), cartRepositoryProvider.get());
  }

  // Equivalent to the constructor; this static form is what wiring code uses to obtain the
  // factory.
  public static UpdateItemUseCase_Factory create(Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UpdateQuoteIdUseCase> updateQuoteIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider, Provider<AppStateProvider> appStateProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new UpdateItemUseCase_Factory(loadCartUseCaseProvider, updateQuoteIdUseCaseProvider, userProfileProvider, topsPrimeProvider, userCartServiceProvider, apiErrorProvider, appStateProvider, schedulersFacadeProvider, cartRepositoryProvider);
  }

  // Takes resolved dependencies for direct construction. The parameter list mirrors the
  // UpdateItemUseCase constructor, so any change there requires matching changes here and in
  // get().
  public static UpdateItemUseCase newInstance(LoadCartUseCase loadCartUseCase,
      UpdateQuoteIdUseCase updateQuoteIdUseCase, UserProfileProvider userProfileProvider,
      TopsPrimeProvider topsPrimeProvider, UserCartServiceProvider userCartServiceProvider,
      APIErrorProvider apiErrorProvider, AppStateProvider appStateProvider,
      SchedulersFacade schedulersFacade, CartRepository cartRepository) {
    return new UpdateItemUseCase(loadCartUseCase, updateQuoteIdUseCase, userProfileProvider, topsPrimeProvider, userCartServiceProvider, apiErrorProvider, appStateProvider, schedulersFacade, cartRepository);
  }
}
