/*
 * Builds SelectedAccountFromT1UseCaseImp objects from five dependencies: use cases for the local
 * user profile, the user's cart id and the app shortcut, plus networking and API error providers.
 * The factory holds one Provider per dependency. Each time get is called, it resolves all five in
 * constructor order and passes them to newInstance, which calls the constructor, so each get
 * yields a new instance. create wraps Providers without resolving them, and newInstance builds
 * from objects the caller already holds.
 */
package tech.valteno.tops.authentication.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.authentication.usecase.UpdateAppShortcutUseCase;
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase;
import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.launcher.usecase.UpdateUserCartIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedAccountFromT1UseCaseImp_Factory implements Factory<SelectedAccountFromT1UseCaseImp> {
  // Supplies UpdateLocalUserProfileUseCase, the type that UpdateLocalUserProfileUseCase_Factory
  // builds around a UserProfileProvider.
  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  // The cart id and shortcut use cases come from the launcher and authentication packages
  // respectively; both are resolved only inside get.
  private final Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider;

  private final Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider;

  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  // Parameter order here matches the order used in get and create; changing it means changing the
  // constructor call in newInstance to match.
  public SelectedAccountFromT1UseCaseImp_Factory(
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.updateUserCartIdUseCaseProvider = updateUserCartIdUseCaseProvider;
    this.updateAppShortcutUseCaseProvider = updateAppShortcutUseCaseProvider;
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  @Override
  public SelectedAccountFromT1UseCaseImp get() {
    // The five get calls run left to right, starting with the local profile use case and ending
    // with the API error provider.
    return newInstance(updateLocalUserProfileUseCaseProvider.get(), updateUserCartIdUseCaseProvider.get(), updateAppShortcutUseCaseProvider.get(), mmoNetworkingProvider.get(), apiErrorProvider.get());
  }

  public static SelectedAccountFromT1UseCaseImp_Factory create(
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new SelectedAccountFromT1UseCaseImp_Factory(updateLocalUserProfileUseCaseProvider, updateUserCartIdUseCaseProvider, updateAppShortcutUseCaseProvider, mmoNetworkingProvider, apiErrorProvider);
  }

  public static SelectedAccountFromT1UseCaseImp newInstance(
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UpdateUserCartIdUseCase updateUserCartIdUseCase,
      UpdateAppShortcutUseCase updateAppShortcutUseCase,
      MMONetworkingProvider mmoNetworkingProvider, APIErrorProvider apiErrorProvider) {
    return new SelectedAccountFromT1UseCaseImp(updateLocalUserProfileUseCase, updateUserCartIdUseCase, updateAppShortcutUseCase, mmoNetworkingProvider, apiErrorProvider);
  }
}
