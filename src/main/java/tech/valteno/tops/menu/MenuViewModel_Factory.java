/*
 * Builds a MenuViewModel from twelve dependencies spanning use cases, several providers and
 * SchedulersFacade. Each dependency is reached through a javax.inject Provider stored in a field.
 * create() and the constructor only store these Providers, so nothing is resolved until get()
 * runs. get() reads all twelve and passes them to newInstance(), which calls the MenuViewModel
 * constructor.
 */
package tech.valteno.tops.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.authentication.usecase.LoadT1UserProfileUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider;
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase;
import tech.valteno.tops.menu.usecase.LoadMenuUseCase;
import tech.valteno.tops.menu.usecase.LoadUserTypeUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;
import tech.valteno.tops.t1connect.usecase.TopsT1PassportUnlinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Each Provider field is read only in get(), once per call, in declaration order.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<LoadUserTypeUseCase> loadUserTypeUseCaseProvider;

  private final Provider<LoadMenuUseCase> loadMenuUseCaseProvider;

  private final Provider<LoadT1UserProfileUseCase> loadT1UserProfileUseCaseProvider;

  private final Provider<TopsT1PassportUnlinkUseCase> topsT1PassportUnlinkUseCaseProvider;

  private final Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider;

  private final Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Stores the Providers without calling them, so building this factory never creates any
   * dependency. The parameter order here is shared by create(), get() and newInstance().
   */
  public MenuViewModel_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<LoadUserTypeUseCase> loadUserTypeUseCaseProvider,
      Provider<LoadMenuUseCase> loadMenuUseCaseProvider,
      Provider<LoadT1UserProfileUseCase> loadT1UserProfileUseCaseProvider,
      Provider<TopsT1PassportUnlinkUseCase> topsT1PassportUnlinkUseCaseProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.userProfileProvider = userProfileProvider;
    this.loadUserTypeUseCaseProvider = loadUserTypeUseCaseProvider;
    this.loadMenuUseCaseProvider = loadMenuUseCaseProvider;
    this.loadT1UserProfileUseCaseProvider = loadT1UserProfileUseCaseProvider;
    this.topsT1PassportUnlinkUseCaseProvider = topsT1PassportUnlinkUseCaseProvider;
    this.graphQLT1SyncUseCaseProvider = graphQLT1SyncUseCaseProvider;
    this.topsT1APIErrorProvider = topsT1APIErrorProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.topsT1PassportServiceProvider = topsT1PassportServiceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Java evaluates the twelve get() calls left to right before the constructor runs. A Provider
   * that throws therefore stops construction before any MenuViewModel exists. Each successful call
   * returns a new MenuViewModel, whose dependencies are fresh or shared only as their own bindings
   * make them.
   */
  @Override
  public MenuViewModel get() {
    return newInstance(userProfileProvider.get(), loadUserTypeUseCaseProvider.get(), loadMenuUseCaseProvider.get(), loadT1UserProfileUseCaseProvider.get(), topsT1PassportUnlinkUseCaseProvider.get(), graphQLT1SyncUseCaseProvider.get(), topsT1APIErrorProvider.get(), featureFlagProvider.get(), topsPrimeProvider.get(), storeConfigProvider.get(), topsT1PassportServiceProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same twelve Providers in the same order.
   */
  public static MenuViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<LoadUserTypeUseCase> loadUserTypeUseCaseProvider,
      Provider<LoadMenuUseCase> loadMenuUseCaseProvider,
      Provider<LoadT1UserProfileUseCase> loadT1UserProfileUseCaseProvider,
      Provider<TopsT1PassportUnlinkUseCase> topsT1PassportUnlinkUseCaseProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new MenuViewModel_Factory(userProfileProvider, loadUserTypeUseCaseProvider, loadMenuUseCaseProvider, loadT1UserProfileUseCaseProvider, topsT1PassportUnlinkUseCaseProvider, graphQLT1SyncUseCaseProvider, topsT1APIErrorProvider, featureFlagProvider, topsPrimeProvider, storeConfigProvider, topsT1PassportServiceProvider, schedulersFacadeProvider);
  }

  /**
   * Takes already resolved values, skipping the Providers entirely. Its parameter order must match
   * the MenuViewModel constructor it calls.
   */
  public static MenuViewModel newInstance(UserProfileProvider userProfileProvider,
      LoadUserTypeUseCase loadUserTypeUseCase, LoadMenuUseCase loadMenuUseCase,
      LoadT1UserProfileUseCase loadT1UserProfileUseCase,
      TopsT1PassportUnlinkUseCase topsT1PassportUnlinkUseCase,
      GraphQLT1SyncUseCase graphQLT1SyncUseCase, TopsT1APIErrorProvider topsT1APIErrorProvider,
      FeatureFlagProvider featureFlagProvider, TopsPrimeProvider topsPrimeProvider,
      StoreConfigProvider storeConfigProvider,
      TopsT1PassportServiceProvider topsT1PassportServiceProvider,
      SchedulersFacade schedulersFacade) {
    return new MenuViewModel(userProfileProvider, loadUserTypeUseCase, loadMenuUseCase, loadT1UserProfileUseCase, topsT1PassportUnlinkUseCase, graphQLT1SyncUseCase, topsT1APIErrorProvider, featureFlagProvider, topsPrimeProvider, storeConfigProvider, topsT1PassportServiceProvider, schedulersFacade);
  }
}
