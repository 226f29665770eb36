/*
 * Builds SendActivationEmailUseCaseImp objects for Dagger. The RemoteLogin provider passed to
 * create or the constructor is stored, and each get call resolves it once and hands the value to
 * newInstance for construction. No result is cached, so each call yields a fresh use case.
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
public final class SendActivationEmailUseCaseImp_Factory implements Factory<SendActivationEmailUseCaseImp> {
  private final Provider<RemoteLogin> remoteLoginProvider;

  public SendActivationEmailUseCaseImp_Factory(Provider<RemoteLogin> remoteLoginProvider) {
    this.remoteLoginProvider = remoteLoginProvider;
  }

  @Override
  public SendActivationEmailUseCaseImp get() {
    // If the provider fails to supply a RemoteLogin, its exception passes straight through and no
    // use case object is created.
    return newInstance(remoteLoginProvider.get());
  }

  public static SendActivationEmailUseCaseImp_Factory create(
      Provider<RemoteLogin> remoteLoginProvider) {
    return new SendActivationEmailUseCaseImp_Factory(remoteLoginProvider);
  }

  public static SendActivationEmailUseCaseImp newInstance(RemoteLogin remoteLogin) {
    return new SendActivationEmailUseCaseImp(remoteLogin);
  }
}
