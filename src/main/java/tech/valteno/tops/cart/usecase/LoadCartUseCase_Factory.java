/*
 * Assembles LoadCartUseCase from ten dependencies that are held as providers. The constructor and
 * create only store them. get() resolves all ten in one pass and hands them to newInstance, which
 * calls the use case constructor with the same argument order. Five of the slots take other use
 * cases from this package: cart item computation, promotion-type totals, total discount, product
 * bundle and cache update. When those slots are filled by their own Dagger factories, getting one
 * LoadCartUseCase also builds each of them. The stored providers are the only state, and they do
 * not change after construction.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.AppStateProvider;
import tech.valteno.tops.base.provider.CartProvider;
import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCartUseCase_Factory implements Factory<LoadCartUseCase> {
  // Each field is final and is set once in the constructor, so every get() draws from the same ten
  // providers for the life of the factory.
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<ComputeCartItemUseCase> computeCartItemUseCaseProvider;

  private final Provider<ComputePromotionTypeCartTotalUseCase> computePromotionTypeCartTotalUseCaseProvider;

  // ProcessTotalDiscountUseCase_Factory can fill this slot, because a Dagger Factory is itself a
  // Provider of its type; the same holds for the product bundle and cache update slots below.
  private final Provider<ProcessTotalDiscountUseCase> processTotalDiscountUseCaseProvider;

  private final Provider<ProcessProductBundleUseCase> processProductBundleUseCaseProvider;

  private final Provider<UpdateCartCacheUseCase> updateCartCacheUseCaseProvider;

  private final Provider<CartProvider> cartProvider;

  private final Provider<AppStateProvider> appStateProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Only stores the providers and calls none of them. A null provider is not rejected here; it
  // fails with a NullPointerException only when get() dereferences it.
  public LoadCartUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<ComputeCartItemUseCase> computeCartItemUseCaseProvider,
      Provider<ComputePromotionTypeCartTotalUseCase> computePromotionTypeCartTotalUseCaseProvider,
      Provider<ProcessTotalDiscountUseCase> processTotalDiscountUseCaseProvider,
      Provider<ProcessProductBundleUseCase> processProductBundleUseCaseProvider,
      Provider<UpdateCartCacheUseCase> updateCartCacheUseCaseProvider,
      Provider<CartProvider> cartProvider, Provider<AppStateProvider> appStateProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.userProfileProvider = userProfileProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.computeCartItemUseCaseProvider = computeCartItemUseCaseProvider;
    this.computePromotionTypeCartTotalUseCaseProvider = computePromotionTypeCartTotalUseCaseProvider;
    this.processTotalDiscountUseCaseProvider = processTotalDiscountUseCaseProvider;
    this.processProductBundleUseCaseProvider = processProductBundleUseCaseProvider;
    this.updateCartCacheUseCaseProvider = updateCartCacheUseCaseProvider;
    this.cartProvider = cartProvider;
    this.appStateProvider = appStateProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadCartUseCase get() {
    // Resolves the providers left to right in newInstance's parameter order and builds a new
    // LoadCartUseCase on every call. Whether the ten dependencies are fresh or shared between
    // calls depends on how each provider was bound. An exception from any provider propagates, and
    // no use case is returned.
    return newInstance(userProfileProvider.get(), userCartServiceProvider.get(), computeCartItemUseCaseProvider.get(), computePromotionTypeCartTotalUseCaseProvider.get(), processTotalDiscountUseCaseProvider.get(), processProductBundleUseCaseProvider.get(), updateCartCacheUseCaseProvider.get(), cartProvider.get(), appStateProvider.get(), schedulersFacadeProvider.get());
  }

  // Equivalent to calling the constructor; wiring code can obtain a factory through this static
  // method without naming the constructor.
  public static LoadCartUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<ComputeCartItemUseCase> computeCartItemUseCaseProvider,
      Provider<ComputePromotionTypeCartTotalUseCase> computePromotionTypeCartTotalUseCaseProvider,
      Provider<ProcessTotalDiscountUseCase> processTotalDiscountUseCaseProvider,
      Provider<ProcessProductBundleUseCase> processProductBundleUseCaseProvider,
      Provider<UpdateCartCacheUseCase> updateCartCacheUseCaseProvider,
      Provider<CartProvider> cartProvider, Provider<AppStateProvider> appStateProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadCartUseCase_Factory(userProfileProvider, userCartServiceProvider, computeCartItemUseCaseProvider, computePromotionTypeCartTotalUseCaseProvider, processTotalDiscountUseCaseProvider, processProductBundleUseCaseProvider, updateCartCacheUseCaseProvider, cartProvider, appStateProvider, schedulersFacadeProvider);
  }

  // Takes already-resolved dependencies so a caller can build the use case directly. The parameter
  // list mirrors the LoadCartUseCase constructor, so if that constructor changes order or arity,
  // this method and get() must change with it.
  public static LoadCartUseCase newInstance(UserProfileProvider userProfileProvider,
      UserCartServiceProvider userCartServiceProvider,
      ComputeCartItemUseCase computeCartItemUseCase,
      ComputePromotionTypeCartTotalUseCase computePromotionTypeCartTotalUseCase,
      ProcessTotalDiscountUseCase processTotalDiscountUseCase,
      ProcessProductBundleUseCase processProductBundleUseCase,
      UpdateCartCacheUseCase updateCartCacheUseCase, CartProvider cartProvider,
      AppStateProvider appStateProvider, SchedulersFacade schedulersFacade) {
    return new LoadCartUseCase(userProfileProvider, userCartServiceProvider, computeCartItemUseCase, computePromotionTypeCartTotalUseCase, processTotalDiscountUseCase, processProductBundleUseCase, updateCartCacheUseCase, cartProvider, appStateProvider, schedulersFacade);
  }
}
