/*
 * Builds T1RegistrationUseCaseImp objects for Dagger around the RemoteRegistration that the stored
 * provider returns. create and the public constructor both just store that provider, get resolves
 * it and calls newInstance, and newInstance runs the constructor, so each get produces a separate
 * use case.
 */
package tech.valteno.tops.domain.login.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.domain.login.remote.RemoteRegistration;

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
public final class T1RegistrationUseCaseImp_Factory implements Factory<T1RegistrationUseCaseImp> {
  // Final and set only once in the constructor, so every use case this factory builds draws its
  // RemoteRegistration from the same provider.
  private final Provider<RemoteRegistration> remoteRegistrationProvider;

  public T1RegistrationUseCaseImp_Factory(Provider<RemoteRegistration> remoteRegistrationProvider) {
    this.remoteRegistrationProvider = remoteRegistrationProvider;
  }

  @Override
  public T1RegistrationUseCaseImp get() {
    return newInstance(remoteRegistrationProvider.get());
  }

  public static T1RegistrationUseCaseImp_Factory create(
      Provider<RemoteRegistration> remoteRegistrationProvider) {
    return new T1RegistrationUseCaseImp_Factory(remoteRegistrationProvider);
  }

  public static T1RegistrationUseCaseImp newInstance(RemoteRegistration remoteRegistration) {
    return new T1RegistrationUseCaseImp(remoteRegistration);
  }
}
