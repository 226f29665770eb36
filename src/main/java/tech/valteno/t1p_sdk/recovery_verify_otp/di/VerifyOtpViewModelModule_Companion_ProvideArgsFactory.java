/*
 * Supplies the argument Bundle for the OTP verification screen: get fetches the VerifyOtpFragment
 * from its provider on each call and hands it to the module companion's provideArgs.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpFragment;

public final class VerifyOtpViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<VerifyOtpFragment> fragmentProvider;

  public VerifyOtpViewModelModule_Companion_ProvideArgsFactory(
      Provider<VerifyOtpFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The result may be null; it is returned as is, with no default Bundle substituted.
    return provideArgs(fragmentProvider.get());
  }

  public static VerifyOtpViewModelModule_Companion_ProvideArgsFactory create(
      Provider<VerifyOtpFragment> fragmentProvider) {
    return new VerifyOtpViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(VerifyOtpFragment fragment) {
    return VerifyOtpViewModelModule.Companion.provideArgs(fragment);
  }
}
