/*
 * Builds ChangeStoreUseCase instances for Dagger from ten providers covering an Integer
 * PublishRelay, cart loading and migration, delivery-profile updates, cart, profile, store-config,
 * site and preference providers, and schedulers. The qualifier metadata names javax.inject.Named,
 * so at least one of these dependencies is requested under a @Named qualifier and the binding
 * graph must supply a binding with that name. No scope is recorded, so each get resolves all ten
 * providers and constructs a new use case. Providers are stored as given and are not resolved in
 * the constructor.
 */
package tech.valteno.tops.store_change.usecase;

import com.jakewharton.rxrelay3.PublishRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.SiteServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ChangeStoreUseCase_Factory implements Factory<ChangeStoreUseCase> {
  /**
   * Supplies the RxRelay PublishRelay of Integer values passed to the use case; the relay instance
   * each get receives depends on how its binding is scoped.
   */
  private final Provider<PublishRelay<Integer>> relayProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<MigrateCartUseCase> migrateCartUseCaseProvider;

  private final Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SiteServiceProvider> siteServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  /**
   * Only stores the providers; calling them here would resolve dependencies before they are
   * needed.
   */
  public ChangeStoreUseCase_Factory(Provider<PublishRelay<Integer>> relayProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<MigrateCartUseCase> migrateCartUseCaseProvider,
      Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    this.relayProvider = relayProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.migrateCartUseCaseProvider = migrateCartUseCaseProvider;
    this.updateDeliveryProfileUseCaseProvider = updateDeliveryProfileUseCaseProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulersFacade = schedulersFacade;
  }

  @Override
  public ChangeStoreUseCase get() {
    // Resolves the providers in constructor parameter order, from relay to schedulers, and passes
    // them straight to newInstance; every call builds a new ChangeStoreUseCase, and an exception
    // from any provider stops construction.
    return newInstance(relayProvider.get(), loadCartUseCaseProvider.get(), migrateCartUseCaseProvider.get(), updateDeliveryProfileUseCaseProvider.get(), userCartServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get(), siteServiceProvider.get(), preferenceProvider.get(), schedulersFacade.get());
  }

  /**
   * Static entry point that component code uses to get a factory; it does the same as the
   * constructor.
   */
  public static ChangeStoreUseCase_Factory create(Provider<PublishRelay<Integer>> relayProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<MigrateCartUseCase> migrateCartUseCaseProvider,
      Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    return new ChangeStoreUseCase_Factory(relayProvider, loadCartUseCaseProvider, migrateCartUseCaseProvider, updateDeliveryProfileUseCaseProvider, userCartServiceProvider, userProfileProvider, storeConfigProvider, siteServiceProvider, preferenceProvider, schedulersFacade);
  }

  /**
   * Builds the use case from resolved dependencies without providers; parameter order must match
   * the ChangeStoreUseCase constructor, since several parameters would be swapped silently only if
   * their types matched, which here they do not.
   */
  public static ChangeStoreUseCase newInstance(PublishRelay<Integer> relay,
      LoadCartUseCase loadCartUseCase, MigrateCartUseCase migrateCartUseCase,
      UpdateDeliveryProfileUseCase updateDeliveryProfileUseCase,
      UserCartServiceProvider userCartServiceProvider, UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider, SiteServiceProvider siteServiceProvider,
      PreferenceProvider preferenceProvider, SchedulersFacade schedulersFacade) {
    return new ChangeStoreUseCase(relay, loadCartUseCase, migrateCartUseCase, updateDeliveryProfileUseCase, userCartServiceProvider, userProfileProvider, storeConfigProvider, siteServiceProvider, preferenceProvider, schedulersFacade);
  }
}
