/*
 * Creates ShouldShowOnBoardingUseCase for Dagger around one PreferenceProvider dependency. create
 * keeps its Provider, and each get resolves it and passes it to newInstance, which calls the
 * constructor, so every get builds a new use case.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShouldShowOnBoardingUseCase_Factory implements Factory<ShouldShowOnBoardingUseCase> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public ShouldShowOnBoardingUseCase_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ShouldShowOnBoardingUseCase get() {
    return newInstance(preferenceProvider.get());
  }

  public static ShouldShowOnBoardingUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new ShouldShowOnBoardingUseCase_Factory(preferenceProvider);
  }

  // Lets code that already holds a PreferenceProvider build the use case without going through a
  // Provider.
  public static ShouldShowOnBoardingUseCase newInstance(PreferenceProvider preferenceProvider) {
    return new ShouldShowOnBoardingUseCase(preferenceProvider);
  }
}
