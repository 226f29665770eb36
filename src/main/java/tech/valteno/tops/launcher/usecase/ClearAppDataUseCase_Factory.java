/*
 * Constructs ClearAppDataUseCase from a remote config provider, a preference provider, an
 * ObjectBox BoxStore and a TopsDatabase. get() fetches each dependency from its provider in that
 * order and passes them to newInstance. Only providers are held, so the BoxStore and database are
 * not obtained until get() is called.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearAppDataUseCase_Factory implements Factory<ClearAppDataUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  // Kept as a provider, so obtaining the ObjectBox store is deferred until get() runs rather than
  // happening when the factory is created.
  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<TopsDatabase> topsDatabaseProvider;

  public ClearAppDataUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<BoxStore> boxStoreProvider,
      Provider<TopsDatabase> topsDatabaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferenceProvider = preferenceProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.topsDatabaseProvider = topsDatabaseProvider;
  }

  @Override
  public ClearAppDataUseCase get() {
    // The argument order mirrors the ClearAppDataUseCase constructor: remote config, preferences,
    // BoxStore, database. Each has a different declared type, so a swapped pair would fail to
    // compile unless one type extends another.
    return newInstance(remoteConfigProvider.get(), preferenceProvider.get(), boxStoreProvider.get(), topsDatabaseProvider.get());
  }

  public static ClearAppDataUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<BoxStore> boxStoreProvider,
      Provider<TopsDatabase> topsDatabaseProvider) {
    return new ClearAppDataUseCase_Factory(remoteConfigProvider, preferenceProvider, boxStoreProvider, topsDatabaseProvider);
  }

  public static ClearAppDataUseCase newInstance(RemoteConfigProvider remoteConfigProvider,
      PreferenceProvider preferenceProvider, BoxStore boxStore, TopsDatabase topsDatabase) {
    return new ClearAppDataUseCase(remoteConfigProvider, preferenceProvider, boxStore, topsDatabase);
  }
}
