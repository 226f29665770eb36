/*
 * Builds ChangeLanguageUseCase objects for the dependency graph by taking a PreferenceProvider and
 * a StoreConfigProvider from their providers and passing both to the use case constructor. The
 * graph wires it through create, then calls get whenever a use case is needed. newInstance is the
 * same construction step without providers, for callers that already hold both dependencies.
 */
package tech.valteno.tops.menu.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLanguageUseCase_Factory implements Factory<ChangeLanguageUseCase> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ChangeLanguageUseCase_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.preferenceProvider = preferenceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ChangeLanguageUseCase get() {
    // Each call builds a new use case. Java evaluates the arguments left to right, so the
    // preference provider is asked before the store config provider.
    return newInstance(preferenceProvider.get(), storeConfigProvider.get());
  }

  public static ChangeLanguageUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ChangeLanguageUseCase_Factory(preferenceProvider, storeConfigProvider);
  }

  public static ChangeLanguageUseCase newInstance(PreferenceProvider preferenceProvider,
      StoreConfigProvider storeConfigProvider) {
    return new ChangeLanguageUseCase(preferenceProvider, storeConfigProvider);
  }
}
