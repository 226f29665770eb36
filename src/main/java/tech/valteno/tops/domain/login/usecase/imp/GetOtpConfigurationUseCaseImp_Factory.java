/*
 * Lets Dagger obtain GetOtpConfigurationUseCaseImp objects on demand from a stored RemoteLogin
 * provider. get reads the provider and passes the result to newInstance, which only invokes the
 * constructor. The factory keeps no reference to what it builds, so each get yields a new object.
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
public final class GetOtpConfigurationUseCaseImp_Factory implements Factory<GetOtpConfigurationUseCaseImp> {
  private final Provider<RemoteLogin> remoteLoginProvider;

  public GetOtpConfigurationUseCaseImp_Factory(Provider<RemoteLogin> remoteLoginProvider) {
    this.remoteLoginProvider = remoteLoginProvider;
  }

  @Override
  public GetOtpConfigurationUseCaseImp get() {
    return newInstance(remoteLoginProvider.get());
  }

  public static GetOtpConfigurationUseCaseImp_Factory create(
      Provider<RemoteLogin> remoteLoginProvider) {
    return new GetOtpConfigurationUseCaseImp_Factory(remoteLoginProvider);
  }

  // Callers that already hold a RemoteLogin can build the use case here without a provider; get
  // routes through this method too, so both paths construct it the same way.
  public static GetOtpConfigurationUseCaseImp newInstance(RemoteLogin remoteLogin) {
    return new GetOtpConfigurationUseCaseImp(remoteLogin);
  }
}
