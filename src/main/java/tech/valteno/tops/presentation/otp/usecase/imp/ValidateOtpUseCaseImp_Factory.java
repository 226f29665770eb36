/*
 * Builds ValidateOtpUseCaseImp objects for Dagger. The factory keeps a Provider of RemoteOtp, and
 * each get() asks that provider for a RemoteOtp and passes it to the constructor through
 * newInstance, which callers can also use directly with a RemoteOtp they already hold.
 */
package tech.valteno.tops.presentation.otp.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.presentation.otp.remote.RemoteOtp;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidateOtpUseCaseImp_Factory implements Factory<ValidateOtpUseCaseImp> {
  /**
   * The provider is untyped here, so get() must cast its result to RemoteOtp; the RemoteOtp is
   * only requested when get() runs.
   */
  private final Provider remoteOtpProvider;

  public ValidateOtpUseCaseImp_Factory(Provider<RemoteOtp> remoteOtpProvider) {
    this.remoteOtpProvider = remoteOtpProvider;
  }

  public static ValidateOtpUseCaseImp_Factory create(Provider<RemoteOtp> remoteOtpProvider) {
    return new ValidateOtpUseCaseImp_Factory(remoteOtpProvider);
  }

  public static ValidateOtpUseCaseImp newInstance(RemoteOtp remoteOtp) {
    return new ValidateOtpUseCaseImp(remoteOtp);
  }

  @Override
  public ValidateOtpUseCaseImp get() {
    return newInstance((RemoteOtp) remoteOtpProvider.get());
  }
}
