/*
 * Exposes a possibly null Bundle to the dependency graph. On each get() it takes a
 * VerifyExistingOtpFragment from the stored Provider and passes it to provideArgs on the Companion
 * object of VerifyExistingOtpViewModelModule. The static provideArgs lets the same lookup run on a
 * fragment already in hand.
 */
package tech.valteno.t1p_sdk.verify_member_otp.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyExistingOtpViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<VerifyExistingOtpFragment> fragmentProvider;

  public VerifyExistingOtpViewModelModule_Companion_ProvideArgsFactory(
      Provider<VerifyExistingOtpFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // Null is passed through unchanged, so anything injected with this Bundle has to accept null.
    return provideArgs(fragmentProvider.get());
  }

  public static VerifyExistingOtpViewModelModule_Companion_ProvideArgsFactory create(
      Provider<VerifyExistingOtpFragment> fragmentProvider) {
    return new VerifyExistingOtpViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(VerifyExistingOtpFragment fragment) {
    return VerifyExistingOtpViewModelModule.Companion.provideArgs(fragment);
  }
}
