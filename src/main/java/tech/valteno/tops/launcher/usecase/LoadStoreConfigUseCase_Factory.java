/*
 * Builds LoadStoreConfigUseCase from five collaborators: a SiteServiceProvider, a
 * TopsSiteServiceProvider, the user profile provider, a StoreConfigProvider and a
 * MaintenancePageSplashUseCase from the maintenance package. get() resolves the five providers in
 * order and passes them to newInstance, which calls the constructor, so each call yields a new use
 * case. The two site service types are separate dependencies, injected side by side and each from
 * its own provider.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.SiteServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsSiteServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.maintenance.usecase.MaintenancePageSplashUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadStoreConfigUseCase_Factory implements Factory<LoadStoreConfigUseCase> {
  // Comes first and must stay paired with the first constructor parameter. The neighbouring
  // TopsSiteServiceProvider has a different type, so the two cannot be swapped silently unless one
  // extends the other.
  private final Provider<SiteServiceProvider> siteServiceProvider;

  private final Provider<TopsSiteServiceProvider> topsSiteServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  // This is the only dependency from outside the base and launcher packages, linking store config
  // loading to the maintenance splash use case.
  private final Provider<MaintenancePageSplashUseCase> maintenancePageSplashUseCaseProvider;

  public LoadStoreConfigUseCase_Factory(Provider<SiteServiceProvider> siteServiceProvider,
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<MaintenancePageSplashUseCase> maintenancePageSplashUseCaseProvider) {
    this.siteServiceProvider = siteServiceProvider;
    this.topsSiteServiceProvider = topsSiteServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.maintenancePageSplashUseCaseProvider = maintenancePageSplashUseCaseProvider;
  }

  @Override
  public LoadStoreConfigUseCase get() {
    // All five providers are asked on every call. If one throws, nothing is constructed and the
    // exception reaches the caller of get().
    return newInstance(siteServiceProvider.get(), topsSiteServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get(), maintenancePageSplashUseCaseProvider.get());
  }

  public static LoadStoreConfigUseCase_Factory create(
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<MaintenancePageSplashUseCase> maintenancePageSplashUseCaseProvider) {
    return new LoadStoreConfigUseCase_Factory(siteServiceProvider, topsSiteServiceProvider, userProfileProvider, storeConfigProvider, maintenancePageSplashUseCaseProvider);
  }

  public static LoadStoreConfigUseCase newInstance(SiteServiceProvider siteServiceProvider,
      TopsSiteServiceProvider topsSiteServiceProvider, UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider,
      MaintenancePageSplashUseCase maintenancePageSplashUseCase) {
    // Forwards the five values unchanged, so it can build the use case without any provider, for
    // example from values assembled by hand.
    return new LoadStoreConfigUseCase(siteServiceProvider, topsSiteServiceProvider, userProfileProvider, storeConfigProvider, maintenancePageSplashUseCase);
  }
}
