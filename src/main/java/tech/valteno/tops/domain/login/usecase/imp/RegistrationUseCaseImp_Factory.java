/*
 * Produces RegistrationUseCaseImp objects for Dagger, each built around the RemoteRegistration
 * that the stored provider returns at the moment get is called. newInstance holds the single
 * constructor call, and create is a static alternative to the public constructor. No object is
 * reused between calls.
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
public final class RegistrationUseCaseImp_Factory implements Factory<RegistrationUseCaseImp> {
  // Kept as a provider rather than a resolved RemoteRegistration, so building the factory does not
  // create the dependency; it is fetched on each get, and any exception it throws reaches the
  // caller of get.
  private final Provider<RemoteRegistration> remoteRegistrationProvider;

  public RegistrationUseCaseImp_Factory(Provider<RemoteRegistration> remoteRegistrationProvider) {
    this.remoteRegistrationProvider = remoteRegistrationProvider;
  }

  @Override
  public RegistrationUseCaseImp get() {
    return newInstance(remoteRegistrationProvider.get());
  }

  public static RegistrationUseCaseImp_Factory create(
      Provider<RemoteRegistration> remoteRegistrationProvider) {
    return new RegistrationUseCaseImp_Factory(remoteRegistrationProvider);
  }

  public static RegistrationUseCaseImp newInstance(RemoteRegistration remoteRegistration) {
    return new RegistrationUseCaseImp(remoteRegistration);
  }
}
