/*
 * Builds LoadDestinationStoreConfigUseCase instances for Dagger from a user profile provider, a
 * Tops site service provider and a preference provider. The providers are kept as given and
 * resolved each time get runs. No scope is recorded, so each get constructs a new use case.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.TopsSiteServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDestinationStoreConfigUseCase_Factory implements Factory<LoadDestinationStoreConfigUseCase> {
  /**
   * Unlike the pickup variant, this factory depends on the user profile provider instead of the
   * plain site service provider.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<TopsSiteServiceProvider> topsSiteServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public LoadDestinationStoreConfigUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.userProfileProvider = userProfileProvider;
    this.topsSiteServiceProvider = topsSiteServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LoadDestinationStoreConfigUseCase get() {
    // Resolves the three providers in constructor order and passes the results to newInstance.
    return newInstance(userProfileProvider.get(), topsSiteServiceProvider.get(), preferenceProvider.get());
  }

  public static LoadDestinationStoreConfigUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new LoadDestinationStoreConfigUseCase_Factory(userProfileProvider, topsSiteServiceProvider, preferenceProvider);
  }

  /**
   * Argument order must match the LoadDestinationStoreConfigUseCase constructor.
   */
  public static LoadDestinationStoreConfigUseCase newInstance(UserProfileProvider userProfileProvider,
      TopsSiteServiceProvider topsSiteServiceProvider, PreferenceProvider preferenceProvider) {
    return new LoadDestinationStoreConfigUseCase(userProfileProvider, topsSiteServiceProvider, preferenceProvider);
  }
}
