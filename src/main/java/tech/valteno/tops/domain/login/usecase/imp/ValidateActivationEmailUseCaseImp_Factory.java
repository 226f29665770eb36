/*
 * Lets Dagger create ValidateActivationEmailUseCaseImp objects from a RemoteLogin provider held in
 * a final field. get resolves the provider on each call and hands the value to newInstance, which
 * calls the constructor, so the factory never returns the same use case object twice.
 */
package tech.valteno.tops.domain.login.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.domain.login.remote.RemoteLogin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ValidateActivationEmailUseCaseImp_Factory implements Factory<ValidateActivationEmailUseCaseImp> {
  private final Provider<RemoteLogin> remoteLoginProvider;

  public ValidateActivationEmailUseCaseImp_Factory(Provider<RemoteLogin> remoteLoginProvider) {
    this.remoteLoginProvider = remoteLoginProvider;
  }

  @Override
  public ValidateActivationEmailUseCaseImp get() {
    return newInstance(remoteLoginProvider.get());
  }

  public static ValidateActivationEmailUseCaseImp_Factory create(
      Provider<RemoteLogin> remoteLoginProvider) {
    return new ValidateActivationEmailUseCaseImp_Factory(remoteLoginProvider);
  }

  // Builds the use case directly from a RemoteLogin already in hand, with no provider involved;
  // get uses this method as well.
  public static ValidateActivationEmailUseCaseImp newInstance(RemoteLogin remoteLogin) {
    return new ValidateActivationEmailUseCaseImp(remoteLogin);
  }
}
