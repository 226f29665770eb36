/*
 * Supplies a WishListStoreProvider built by StoreModule.provideWishListStoreProvider from a
 * BoxStore, a MultipleLoadWishListUseCase, a SchedulersFacade and a UserProfileProvider. The
 * factory holds only providers. get() resolves all four at call time and forwards them through the
 * static provideWishListStoreProvider, which can also be called directly with ready values. Any
 * null from the module method ends in an exception.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.store.WishListStoreProvider;
import tech.valteno.tops.wishlist.usecase.MultipleLoadWishListUseCase;

/**
 * No scope is recorded here, so repeated get() calls do not reuse an earlier result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideWishListStoreProviderFactory implements Factory<WishListStoreProvider> {
  private final StoreModule module;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<MultipleLoadWishListUseCase> useCaseProvider;

  private final Provider<SchedulersFacade> schedulersProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * The constructor only stores references. No provider is resolved until get() runs, so the graph
   * can be wired before its parts exist.
   */
  public StoreModule_ProvideWishListStoreProviderFactory(StoreModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<MultipleLoadWishListUseCase> useCaseProvider,
      Provider<SchedulersFacade> schedulersProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.useCaseProvider = useCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public WishListStoreProvider get() {
    // Providers are resolved in the order the module method expects, with the schedulers before
    // the user profile.
    return provideWishListStoreProvider(module, boxStoreProvider.get(), useCaseProvider.get(), schedulersProvider.get(), userProfileProvider.get());
  }

  public static StoreModule_ProvideWishListStoreProviderFactory create(StoreModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<MultipleLoadWishListUseCase> useCaseProvider,
      Provider<SchedulersFacade> schedulersProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new StoreModule_ProvideWishListStoreProviderFactory(module, boxStoreProvider, useCaseProvider, schedulersProvider, userProfileProvider);
  }

  public static WishListStoreProvider provideWishListStoreProvider(StoreModule instance,
      BoxStore boxStore, MultipleLoadWishListUseCase useCase, SchedulersFacade schedulersFacade,
      UserProfileProvider userProfileProvider) {
    // A null return raises NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListStoreProvider(boxStore, useCase, schedulersFacade, userProfileProvider));
  }
}
