/*
 * Builds the TopsPrimeProvider, which gathers the store-config and user-profile providers together
 * with prime store-config, renewal, card, cart and banner use cases. The factory stores the ten
 * providers given to create. Each get() reads every provider once, in constructor order, and
 * passes the ten values to newInstance, which calls the TopsPrimeProvider constructor. The
 * Singleton scope recorded on the class lets a Dagger component keep one TopsPrimeProvider, which
 * PrimeRemoveViewModel_Factory hands to the view models it builds. The factory itself still
 * creates a new object on every get().
 */
package tech.valteno.tops.prime.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;
import tech.valteno.tops.home.usecase.LoadBannerUseCase;
import tech.valteno.tops.prime.fragment.membership.usecase.UpdatePrimeAutoRenewalUseCase;
import tech.valteno.tops.prime.usecase.DeletePrimeCardUseCase;
import tech.valteno.tops.prime.usecase.GetPrimeCardUseCase;
import tech.valteno.tops.prime.usecase.LoadPrimeStoreConfigUseCase;
import tech.valteno.tops.prime.usecase.UpdatePrimeCardUseCase;
import tech.valteno.tops.prime.usecase.UpdatePrimeRenewFailFlagUseCase;

/**
 * A Singleton scope in this metadata marks the binding as component-wide; this class does not do
 * the caching itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class TopsPrimeProvider_Factory implements Factory<TopsPrimeProvider> {
  // The first two providers supply store configuration and the user profile, the same kinds of
  // values the customer data and auto-renewal use case factories take.
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  // Providers from here through deletePrimeCardUseCaseProvider cover the prime operations:
  // store-config loading, the renew-fail flag, auto renewal, and reading, updating and deleting
  // the prime card.
  private final Provider<LoadPrimeStoreConfigUseCase> loadPrimeStoreConfigUseCaseProvider;

  private final Provider<UpdatePrimeRenewFailFlagUseCase> updatePrimeRenewFailFlagUseCaseProvider;

  private final Provider<UpdatePrimeAutoRenewalUseCase> updatePrimeAutoRenewalUseCaseProvider;

  private final Provider<GetPrimeCardUseCase> getPrimeCardUseCaseProvider;

  private final Provider<UpdatePrimeCardUseCase> updatePrimeCardUseCaseProvider;

  private final Provider<DeletePrimeCardUseCase> deletePrimeCardUseCaseProvider;

  // The last two providers reach outside the prime package, into the cart and home features.
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<LoadBannerUseCase> loadBannerUseCaseProvider;

  // The parameter order here is the order that get() and newInstance use, so adding or moving a
  // dependency means changing the constructor, create, get and newInstance together.
  public TopsPrimeProvider_Factory(Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<LoadPrimeStoreConfigUseCase> loadPrimeStoreConfigUseCaseProvider,
      Provider<UpdatePrimeRenewFailFlagUseCase> updatePrimeRenewFailFlagUseCaseProvider,
      Provider<UpdatePrimeAutoRenewalUseCase> updatePrimeAutoRenewalUseCaseProvider,
      Provider<GetPrimeCardUseCase> getPrimeCardUseCaseProvider,
      Provider<UpdatePrimeCardUseCase> updatePrimeCardUseCaseProvider,
      Provider<DeletePrimeCardUseCase> deletePrimeCardUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadBannerUseCase> loadBannerUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
    this.loadPrimeStoreConfigUseCaseProvider = loadPrimeStoreConfigUseCaseProvider;
    this.updatePrimeRenewFailFlagUseCaseProvider = updatePrimeRenewFailFlagUseCaseProvider;
    this.updatePrimeAutoRenewalUseCaseProvider = updatePrimeAutoRenewalUseCaseProvider;
    this.getPrimeCardUseCaseProvider = getPrimeCardUseCaseProvider;
    this.updatePrimeCardUseCaseProvider = updatePrimeCardUseCaseProvider;
    this.deletePrimeCardUseCaseProvider = deletePrimeCardUseCaseProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.loadBannerUseCaseProvider = loadBannerUseCaseProvider;
  }

  @Override
  public TopsPrimeProvider get() {
    // All ten providers are called on each get(), left to right, before the constructor runs; an
    // exception from any of them aborts the build and leaves no partial TopsPrimeProvider.
    return newInstance(storeConfigProvider.get(), userProfileProvider.get(), loadPrimeStoreConfigUseCaseProvider.get(), updatePrimeRenewFailFlagUseCaseProvider.get(), updatePrimeAutoRenewalUseCaseProvider.get(), getPrimeCardUseCaseProvider.get(), updatePrimeCardUseCaseProvider.get(), deletePrimeCardUseCaseProvider.get(), loadCartUseCaseProvider.get(), loadBannerUseCaseProvider.get());
  }

  // A static entry point that wraps the ten providers; it adds nothing beyond the constructor
  // call.
  public static TopsPrimeProvider_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<LoadPrimeStoreConfigUseCase> loadPrimeStoreConfigUseCaseProvider,
      Provider<UpdatePrimeRenewFailFlagUseCase> updatePrimeRenewFailFlagUseCaseProvider,
      Provider<UpdatePrimeAutoRenewalUseCase> updatePrimeAutoRenewalUseCaseProvider,
      Provider<GetPrimeCardUseCase> getPrimeCardUseCaseProvider,
      Provider<UpdatePrimeCardUseCase> updatePrimeCardUseCaseProvider,
      Provider<DeletePrimeCardUseCase> deletePrimeCardUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadBannerUseCase> loadBannerUseCaseProvider) {
    return new TopsPrimeProvider_Factory(storeConfigProvider, userProfileProvider, loadPrimeStoreConfigUseCaseProvider, updatePrimeRenewFailFlagUseCaseProvider, updatePrimeAutoRenewalUseCaseProvider, getPrimeCardUseCaseProvider, updatePrimeCardUseCaseProvider, deletePrimeCardUseCaseProvider, loadCartUseCaseProvider, loadBannerUseCaseProvider);
  }

  // Builds the provider straight from ready dependencies, bypassing every Provider; all ten
  // arguments are passed through unchanged.
  public static TopsPrimeProvider newInstance(StoreConfigProvider storeConfigProvider,
      UserProfileProvider userProfileProvider,
      LoadPrimeStoreConfigUseCase loadPrimeStoreConfigUseCase,
      UpdatePrimeRenewFailFlagUseCase updatePrimeRenewFailFlagUseCase,
      UpdatePrimeAutoRenewalUseCase updatePrimeAutoRenewalUseCase,
      GetPrimeCardUseCase getPrimeCardUseCase, UpdatePrimeCardUseCase updatePrimeCardUseCase,
      DeletePrimeCardUseCase deletePrimeCardUseCase, LoadCartUseCase loadCartUseCase,
      LoadBannerUseCase loadBannerUseCase) {
    return new TopsPrimeProvider(storeConfigProvider, userProfileProvider, loadPrimeStoreConfigUseCase, updatePrimeRenewFailFlagUseCase, updatePrimeAutoRenewalUseCase, getPrimeCardUseCase, updatePrimeCardUseCase, deletePrimeCardUseCase, loadCartUseCase, loadBannerUseCase);
  }
}
