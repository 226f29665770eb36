/*
 * Builds ManageDeeplinkImp objects for a dependency injection graph. The factory holds one
 * Provider per constructor argument. get() pulls a PreferenceProvider and then a
 * StoreConfigProvider from them and hands both to newInstance, which calls the constructor.
 */
package tech.valteno.tops.base.manager.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

/**
 * The scope metadata is empty, so the type is unscoped and nothing marks ManageDeeplinkImp for one
 * shared instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageDeeplinkImp_Factory implements Factory<ManageDeeplinkImp> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ManageDeeplinkImp_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.preferenceProvider = preferenceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  /**
   * Every call builds a new ManageDeeplinkImp and asks both providers again.
   */
  @Override
  public ManageDeeplinkImp get() {
    return newInstance(preferenceProvider.get(), storeConfigProvider.get());
  }

  public static ManageDeeplinkImp_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ManageDeeplinkImp_Factory(preferenceProvider, storeConfigProvider);
  }

  public static ManageDeeplinkImp newInstance(PreferenceProvider preferenceProvider,
      StoreConfigProvider storeConfigProvider) {
    return new ManageDeeplinkImp(preferenceProvider, storeConfigProvider);
  }
}
