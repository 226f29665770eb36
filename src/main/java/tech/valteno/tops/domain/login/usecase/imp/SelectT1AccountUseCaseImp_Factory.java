/*
 * Creates SelectT1AccountUseCaseImp objects for Dagger from a RemoteLogin provider held in a final
 * field. get fetches a RemoteLogin and passes it to newInstance, which calls the constructor, so
 * every get call returns a new use case object.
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
public final class SelectT1AccountUseCaseImp_Factory implements Factory<SelectT1AccountUseCaseImp> {
  private final Provider<RemoteLogin> remoteLoginProvider;

  public SelectT1AccountUseCaseImp_Factory(Provider<RemoteLogin> remoteLoginProvider) {
    this.remoteLoginProvider = remoteLoginProvider;
  }

  @Override
  public SelectT1AccountUseCaseImp get() {
    return newInstance(remoteLoginProvider.get());
  }

  // Does exactly what the public constructor does; the static form lets callers wire the factory
  // without naming the constructor.
  public static SelectT1AccountUseCaseImp_Factory create(
      Provider<RemoteLogin> remoteLoginProvider) {
    return new SelectT1AccountUseCaseImp_Factory(remoteLoginProvider);
  }

  public static SelectT1AccountUseCaseImp newInstance(RemoteLogin remoteLogin) {
    return new SelectT1AccountUseCaseImp(remoteLogin);
  }
}
