/*
 * Gives Dagger SocialLoginUseCaseImp objects by resolving the stored RemoteLogin provider and
 * passing the result to newInstance, which calls the constructor. The factory has no other state,
 * so each get call returns a new use case object.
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
public final class SocialLoginUseCaseImp_Factory implements Factory<SocialLoginUseCaseImp> {
  private final Provider<RemoteLogin> remoteLoginProvider;

  public SocialLoginUseCaseImp_Factory(Provider<RemoteLogin> remoteLoginProvider) {
    this.remoteLoginProvider = remoteLoginProvider;
  }

  @Override
  public SocialLoginUseCaseImp get() {
    // Whether successive use cases share a RemoteLogin depends on the binding behind the provider,
    // since it is asked anew each time.
    return newInstance(remoteLoginProvider.get());
  }

  public static SocialLoginUseCaseImp_Factory create(Provider<RemoteLogin> remoteLoginProvider) {
    return new SocialLoginUseCaseImp_Factory(remoteLoginProvider);
  }

  public static SocialLoginUseCaseImp newInstance(RemoteLogin remoteLogin) {
    return new SocialLoginUseCaseImp(remoteLogin);
  }
}
