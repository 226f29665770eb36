/*
 * Builds WishListDataSourceFactory objects for dependency injection. get() asks each of its two
 * providers for a value on every call and passes both to newInstance, so each call returns a new
 * object. create wraps the providers in this factory, while newInstance builds the target directly
 * from dependencies already in hand.
 */
package tech.valteno.tops.wishlist.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.wishlist.usecase.LoadWishListItemsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WishListDataSourceFactory_Factory implements Factory<WishListDataSourceFactory> {
  private final Provider<LoadWishListItemsUseCase> loadWishListItemsUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public WishListDataSourceFactory_Factory(
      Provider<LoadWishListItemsUseCase> loadWishListItemsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadWishListItemsUseCaseProvider = loadWishListItemsUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public WishListDataSourceFactory get() {
    // The use case provider is read before the schedulers provider, matching the constructor's
    // argument order.
    return newInstance(loadWishListItemsUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static WishListDataSourceFactory_Factory create(
      Provider<LoadWishListItemsUseCase> loadWishListItemsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new WishListDataSourceFactory_Factory(loadWishListItemsUseCaseProvider, schedulersFacadeProvider);
  }

  public static WishListDataSourceFactory newInstance(
      LoadWishListItemsUseCase loadWishListItemsUseCase, SchedulersFacade schedulersFacade) {
    return new WishListDataSourceFactory(loadWishListItemsUseCase, schedulersFacade);
  }
}
