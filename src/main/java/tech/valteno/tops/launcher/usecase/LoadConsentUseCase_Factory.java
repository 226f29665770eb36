/*
 * Provides LoadConsentUseCase objects built from a ConsentServiceProvider and a
 * UserProfileProvider. get() resolves the two providers in that order and passes them to
 * newInstance. create just wraps the constructor for callers that prefer static construction.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.ConsentServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadConsentUseCase_Factory implements Factory<LoadConsentUseCase> {
  // The field name matches its type: Provider<ConsentServiceProvider> yields a
  // ConsentServiceProvider object, not another javax.inject.Provider layer.
  private final Provider<ConsentServiceProvider> consentServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadConsentUseCase_Factory(Provider<ConsentServiceProvider> consentServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.consentServiceProvider = consentServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadConsentUseCase get() {
    return newInstance(consentServiceProvider.get(), userProfileProvider.get());
  }

  public static LoadConsentUseCase_Factory create(
      Provider<ConsentServiceProvider> consentServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadConsentUseCase_Factory(consentServiceProvider, userProfileProvider);
  }

  // The consent service and profile pair also reaches LoadProfileUseCase indirectly, because that
  // use case takes a LoadConsentUseCase as a dependency.
  public static LoadConsentUseCase newInstance(ConsentServiceProvider consentServiceProvider,
      UserProfileProvider userProfileProvider) {
    return new LoadConsentUseCase(consentServiceProvider, userProfileProvider);
  }
}
