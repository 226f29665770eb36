/*
 * Hands Dagger a Bundle for the OTP screen's view model. Each get() resolves the OtpFragment from
 * its provider and passes it to OtpViewModelModule.Companion.provideArgs, keeping nothing between
 * calls, so every request reads the arguments anew.
 */
package tech.valteno.t1p_sdk.enter_otp.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.enter_otp.OtpFragment;

public final class OtpViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<OtpFragment> fragmentProvider;

  public OtpViewModelModule_Companion_ProvideArgsFactory(Provider<OtpFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static OtpViewModelModule_Companion_ProvideArgsFactory create(
      Provider<OtpFragment> fragmentProvider) {
    return new OtpViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * The result is marked nullable, so any binding that consumes this Bundle has to accept null.
   */
  @Nullable
  public static Bundle provideArgs(OtpFragment fragment) {
    return OtpViewModelModule.Companion.provideArgs(fragment);
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }
}
