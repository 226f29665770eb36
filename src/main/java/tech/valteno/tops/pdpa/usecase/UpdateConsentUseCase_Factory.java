/*
 * Creates UpdateConsentUseCase objects from a LoadConsentUseCase, a ConsentServiceProvider and a
 * UserProfileProvider. Only the providers are kept; get resolves all three and constructs a new
 * use case, so this factory never returns an instance it built before.
 */
package tech.valteno.tops.pdpa.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.ConsentServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateConsentUseCase_Factory implements Factory<UpdateConsentUseCase> {
  // Final and assigned once in the constructor, so the same providers serve every get call.
  private final Provider<LoadConsentUseCase> loadConsentUseCaseProvider;

  private final Provider<ConsentServiceProvider> consentServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateConsentUseCase_Factory(Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<ConsentServiceProvider> consentServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.loadConsentUseCaseProvider = loadConsentUseCaseProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  // Providers are queried left to right, load-consent first; if one throws, no use case is built
  // and the later providers are not asked.
  @Override
  public UpdateConsentUseCase get() {
    return newInstance(loadConsentUseCaseProvider.get(), consentServiceProvider.get(), userProfileProvider.get());
  }

  public static UpdateConsentUseCase_Factory create(
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<ConsentServiceProvider> consentServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateConsentUseCase_Factory(loadConsentUseCaseProvider, consentServiceProvider, userProfileProvider);
  }

  // Argument order matches the UpdateConsentUseCase constructor; the three parameter types differ,
  // so a mismatch fails to compile instead of wiring the wrong value.
  public static UpdateConsentUseCase newInstance(LoadConsentUseCase loadConsentUseCase,
      ConsentServiceProvider consentServiceProvider, UserProfileProvider userProfileProvider) {
    return new UpdateConsentUseCase(loadConsentUseCase, consentServiceProvider, userProfileProvider);
  }
}
