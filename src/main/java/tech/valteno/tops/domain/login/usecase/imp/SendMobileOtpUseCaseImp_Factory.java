/*
 * Supplies SendMobileOtpUseCaseImp objects to Dagger, each built from a RemoteLogin and a
 * UserProfileProvider. Both providers are stored when the factory is made by create or the
 * constructor. Every get call resolves each provider once and passes the two values to
 * newInstance, which runs the constructor, so a new use case comes back on each call.
 */
package tech.valteno.tops.domain.login.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;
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
public final class SendMobileOtpUseCaseImp_Factory implements Factory<SendMobileOtpUseCaseImp> {
  private final Provider<RemoteLogin> remoteLoginProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public SendMobileOtpUseCaseImp_Factory(Provider<RemoteLogin> remoteLoginProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.remoteLoginProvider = remoteLoginProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public SendMobileOtpUseCaseImp get() {
    // Arguments are evaluated left to right, so the RemoteLogin is fetched before the user
    // profile; a failure in the first stops the second from being fetched.
    return newInstance(remoteLoginProvider.get(), userProfileProvider.get());
  }

  public static SendMobileOtpUseCaseImp_Factory create(Provider<RemoteLogin> remoteLoginProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new SendMobileOtpUseCaseImp_Factory(remoteLoginProvider, userProfileProvider);
  }

  // The parameter order here must match the constructor's, RemoteLogin first and
  // UserProfileProvider second, since both have distinct types and get passes them in that order.
  public static SendMobileOtpUseCaseImp newInstance(RemoteLogin remoteLogin,
      UserProfileProvider userProfileProvider) {
    return new SendMobileOtpUseCaseImp(remoteLogin, userProfileProvider);
  }
}
