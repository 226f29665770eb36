/*
 * Creates UpdateShownPrimeRenewPopupUseCase objects for Dagger from a single UserProfileProvider
 * provider. get resolves that provider and passes the value to newInstance, which calls the use
 * case constructor, so each get produces a new instance.
 */
package tech.valteno.tops.prime.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateShownPrimeRenewPopupUseCase_Factory implements Factory<UpdateShownPrimeRenewPopupUseCase> {
  // The only dependency; this use case needs neither the Prime service nor the store config.
  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateShownPrimeRenewPopupUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  // Asks the provider for a profile provider on every call, then constructs the use case around
  // it.
  @Override
  public UpdateShownPrimeRenewPopupUseCase get() {
    return newInstance(userProfileProvider.get());
  }

  public static UpdateShownPrimeRenewPopupUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateShownPrimeRenewPopupUseCase_Factory(userProfileProvider);
  }

  // Direct path that wraps an existing profile provider without consulting any Dagger provider.
  public static UpdateShownPrimeRenewPopupUseCase newInstance(
      UserProfileProvider userProfileProvider) {
    return new UpdateShownPrimeRenewPopupUseCase(userProfileProvider);
  }
}
